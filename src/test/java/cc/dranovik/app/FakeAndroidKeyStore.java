// A stand-in for a device's "AndroidKeyStore" (Robolectric has none): keeps AES keys in memory, so
// MasterKeys and EncryptedSharedPreferences (PreferencesManager's secret files) work in tests.
package cc.dranovik.app;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Lets code that asks JCA for an "AndroidKeyStore" KeyStore, or for an AES KeyGenerator from that
 * provider, run on the JVM. Both are served from one static map of alias to key, so a key
 * generated under an alias can later be read back through the KeyStore.
 */
public final class FakeAndroidKeyStore {

    private static final String NAME = "AndroidKeyStore";
    /**
     * Shared by every Store and AesGenerator instance. install() does not clear it, so keys
     * outlive a reinstall within the loaded class.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
    }

    /** Registers the provider (again, so it belongs to the current Robolectric class loader). */
    public static void install() {
        // Security.addProvider does nothing when a provider of that name is already present, so
        // the old one is removed first.
        Security.removeProvider(NAME);
        Security.addProvider(new Provider(NAME, "1.0", "In-memory AndroidKeyStore for tests") {
            {
                // JCA creates these classes by name, so they must stay public with public
                // no-argument constructors. getName() gives the binary names of the nested
                // classes, which that lookup needs.
                put("KeyStore." + NAME, Store.class.getName());
                put("KeyGenerator.AES", AesGenerator.class.getName());
            }
        });
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when the generator is initialised with only a SecureRandom.
         */
        private int size = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("KeyGenParameterSpec expected");
            // The alias decides where the key is stored, and the size comes from the spec's key
            // size.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            size = ((KeyGenParameterSpec) params).getKeySize();
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            size = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming the JDK's SunJCE provider keeps the lookup from resolving back to this
                // generator.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(size);
                SecretKey key = aes.generateKey();
                // A key made without a spec has no alias, so it is returned without being stored.
                if (alias != null) KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                // engineGenerateKey cannot throw checked exceptions, so failures are wrapped.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are held, so there are no certificates to return.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Entries keep no timestamp, so a known alias reports the current time.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are ignored, and an existing alias is overwritten.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates a live view of the map's keys, which can change while it is being read.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, so this gives the same answer as engineContainsAlias.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * KeyStore.load must be called before a KeyStore can be used. Here it has nothing to read,
         * because the entries already sit in the map.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
