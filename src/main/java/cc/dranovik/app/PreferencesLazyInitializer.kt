/*
 * Opens each named SharedPreferences store only when it is first read, and keeps the main and auth
 * data in encrypted stores. The first read of secretMainPref or authPref opens an
 * EncryptedSharedPreferences file. If that file lacks the migration flag, the listed keys are
 * copied from the plain store and committed together with the flag, and then those keys are
 * removed from the plain store. If the encrypted file cannot be created, it is cleared, deleted
 * and created again; a second failure throws. The Rx wrappers are built lazily on top of these
 * stores.
 */
package cc.dranovik.app

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.common.base.PreferencesKey
import cc.dranovik.common.rxpreferences.RxPreference
import com.google.gson.Gson
import java.io.File
import timber.log.Timber

private const val MIGRATION_TO_SECRET_KEY = "migrationToSecret"

class PreferencesLazyInitializer(val context: Context) {
    init {
        Timber.d("Init PreferencesLazyInitializer")
    }

    /**
     * Plain stores are opened in private mode, and only on first access.
     */
    val surveyPref: SharedPreferences by lazy {
        context.getSharedPreferences("SurveyPref", Context.MODE_PRIVATE)
    }
    val newsPref: SharedPreferences by lazy {
        context.getSharedPreferences("NewsPrefs", Context.MODE_PRIVATE)
    }
    val statsPref: SharedPreferences by lazy {
        context.getSharedPreferences("StatPrefs", Context.MODE_PRIVATE)
    }

    /**
     * Maps each key to the companion object of its type, such as String or Boolean. migrate()
     * picks a copy helper by matching these values, so it handles only the String, Boolean and
     * Float companions.
     */
    private val authPrefMigration: Map<PreferencesKey, Any> by lazy {
        mapOf(
                PreferencesKey.AUTH_PREFS_API_KEY to String,
                PreferencesKey.AUTH_PREFS_UNIQUE_ID to String,
                PreferencesKey.USER to String,
                PreferencesKey.GUEST_USER to Boolean
        )
    }
    /**
     * Uses the same scheme for the default preferences file; both coordinates are copied as
     * floats.
     */
    private val mainPrefMigration: Map<PreferencesKey, Any> by lazy {
        mapOf(
                PreferencesKey.EVENT to String,
                PreferencesKey.MEETING to String,
                PreferencesKey.APPLE_ID_LAST_NAME to String,
                PreferencesKey.APPLE_ID_FIRST_NAME to String,
                PreferencesKey.COUNTRY_CODE to String,
                PreferencesKey.LAST_LONGITUDE to Float,
                PreferencesKey.LAST_LATITUDE to Float
        )
    }

    /**
     * When migration is needed, reading this also creates mainPref, because mainPref is the source
     * of the copy.
     */
    val secretMainPref: SharedPreferences by lazy {
        val preferenceKey = "MainSecretPref".secretPrefix()
        val secretAuthPref = createSecurePreference(preferenceKey)
        if (isMigrationNeeded(secretAuthPref)) {
            Timber.d("Migration needed. Pref name: $preferenceKey")
            migrate(mainPref, secretAuthPref, mainPrefMigration)
        }
        secretAuthPref
    }

    val authPref: SharedPreferences by lazy {
        val preferenceKey = "AuthPrefs".secretPrefix()
        val secretAuthPref = createSecurePreference(preferenceKey)
        if (isMigrationNeeded(secretAuthPref)) {
            // The old store has the same base name without the secret prefix: AuthPrefs is copied
            // into SecretPref_AuthPrefs.
            val oldAuthPref = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
            Timber.d("Migration needed. Pref name: AuthPrefs")
            migrate(oldAuthPref, secretAuthPref, authPrefMigration)
        }
        secretAuthPref
    }

    val agendaPref: SharedPreferences by lazy {
        context.getSharedPreferences("AgendaPrefs", Context.MODE_PRIVATE)
    }

    val messagesPref: SharedPreferences by lazy {
        context.getSharedPreferences("MessagesPrefs", Context.MODE_PRIVATE)
    }

    val rateAppPref: SharedPreferences by lazy {
        context.getSharedPreferences("RatePrefs", Context.MODE_PRIVATE)
    }

    val versionPref: SharedPreferences by lazy {
        context.getSharedPreferences("VersionPrefs", Context.MODE_PRIVATE)
    }

    val statsListPref: SharedPreferences by lazy {
        context.getSharedPreferences("StatPrefsList", Context.MODE_PRIVATE)
    }

    /**
     * The default preferences file, which is also the migration source for secretMainPref.
     */
    val mainPref: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    val notificationPref: SharedPreferences by lazy {
        context.getSharedPreferences("NotificationPref", Context.MODE_PRIVATE)
    }

    val beaconsPref: SharedPreferences by lazy {
        context.getSharedPreferences("BeaconsPref", Context.MODE_PRIVATE)
    }

    val profileWizardPref: SharedPreferences by lazy {
        context.getSharedPreferences("ProfileWizardPref", Context.MODE_PRIVATE)
    }

    /**
     * These wrappers reach through the lazy stores, so their first use can trigger encrypted-file
     * creation and migration.
     */
    val authPrefRx: RxPreference by lazy {
        RxPreference.Creator.create(authPref)
    }
    val mainPrefRx: RxPreference by lazy {
        RxPreference.Creator.create(mainPref)
    }
    val mainSecretPrefRx: RxPreference by lazy {
        RxPreference.Creator.create(secretMainPref)
    }

    val gson: Gson by lazy {
        DranovikService.Creator.provideGson().create()
    }

    val statsGson: Gson by lazy {
        DranovikService.Creator.provideStatsGson()
    }

    /**
     * Copies the key only if the old map has it. A value that is not a String is put as null,
     * which SharedPreferences treats as removing the key.
     */
    private fun SharedPreferences.Editor.migrateString(map: Map<String, Any?>, key: PreferencesKey): SharedPreferences.Editor {
        var current = this
        if (map.containsKey(key.key)) {
            current = putString(key.key, map[key.key] as? String)
        }
        return current
    }

    /**
     * A key that is present but holds a non-Boolean value is stored as false.
     */
    private fun SharedPreferences.Editor.migrateBoolean(map: Map<String, Any?>, key: PreferencesKey): SharedPreferences.Editor {
        var current = this
        if (map.containsKey(key.key)) {
            current = putBoolean(key.key, (map[key.key] as? Boolean) == true)
        }
        return current
    }

    /**
     * A key that is present but holds a non-Float value, such as a String, is stored as 0F.
     */
    private fun SharedPreferences.Editor.migrateFloat(map: Map<String, Any?>, key: PreferencesKey): SharedPreferences.Editor {
        var current = this
        if (map.containsKey(key.key)) {
            current = putFloat(key.key, map[key.key] as? Float ?: 0F)
        }
        return current
    }

    /**
     * Will migrate all preferences specified on the map according to their type,
     * and when finished will remove all preferences specified there from the old
     * preferences.
     */
    private fun migrate(oldSharedPreferences: SharedPreferences,
                        newSharedPreferences: SharedPreferences,
                        map: Map<PreferencesKey, Any>) {
        var preferenceEditor = newSharedPreferences.edit()
        // An entry whose value is none of the three companions falls through the when and is not
        // copied.
        for ((key, value) in map.entries) {
            when (value) {
                String -> preferenceEditor = preferenceEditor.migrateString(oldSharedPreferences.all, key)
                Boolean -> preferenceEditor = preferenceEditor.migrateBoolean(oldSharedPreferences.all, key)
                Float -> preferenceEditor = preferenceEditor.migrateFloat(oldSharedPreferences.all, key)
            }
        }
        // The flag goes into the same commit as the data. If the commit fails, the store stays
        // unflagged and the old keys stay in place, so the next lazy creation runs the migration
        // again.
        if (!preferenceEditor.setMigrationCompleted().commit()) {
            Timber.e("Couldn't save new preferences")
            return
        }

        // We remove all keys listed in the map, not only the ones migrated.
        val editor = oldSharedPreferences.edit()
        for (preferenceKey in map.keys) {
            editor.remove(preferenceKey.key)
        }
        // apply writes asynchronously, and the caller does not wait for the removal to finish.
        editor.apply()
    }

    private fun SharedPreferences.Editor.setMigrationCompleted(): SharedPreferences.Editor {
        val PREFERENCE_MIGRATED = "migrationToSecret"
        return putBoolean(PREFERENCE_MIGRATED, true)
    }

    /**
     * A missing flag key means the encrypted file is either new or one whose earlier migration
     * commit failed.
     */
    private fun isMigrationNeeded(secretAuthPref: SharedPreferences): Boolean {
        return !secretAuthPref.contains("migrationToSecret")
    }

    /**
     * Synchronized so that only one thread at a time builds or rebuilds an encrypted file through
     * this instance.
     */
    @Synchronized
    private fun createSecurePreference(preferenceName: String,
                                       masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                                       fromException: Boolean = false): SharedPreferences {
        // On the first failure this clears and deletes the file, then calls itself with
        // fromException set to true. A second failure throws a RuntimeException that wraps the
        // cause, so the recursion goes at most one level deep.
        return try {
            val sharedPreferences = EncryptedSharedPreferences.create(
                    preferenceName,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            Timber.d("Created preference $preferenceName.")
            sharedPreferences
        } catch (e: Exception) {
            if (fromException) {
                throw RuntimeException("Couldn't create or delete again EncryptedSharedPreference", e)
            }
            Timber.e("Trying to delete pref file and create again from scratch.", e)
            // Emptying and committing the plain-opened store of the same name also empties its
            // in-memory cache before the XML file is deleted.
            context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().commit()
            deletePreferenceFile(preferenceName)
            createSecurePreference(preferenceName, masterKeyAlias, true)
        }
    }

    private fun deletePreferenceFile(preferenceName: String) {
        Timber.d("Attempting to delete preference $preferenceName.")
        // Preference XML files live in shared_prefs next to the files directory, for example
        // shared_prefs/SecretPref_AuthPrefs.xml.
        File(context.filesDir.parentFile, "shared_prefs/$preferenceName.xml").apply {
            if (exists()) {
                if (delete()) {
                    Timber.d("Preference $preferenceName deleted.")
                } else {
                    Timber.d("Preference $preferenceName tried but couldn't be deleted.")
                }
            }
        }
    }

}

/**
 * Gives the name of a store's encrypted counterpart: "AuthPrefs" becomes "SecretPref_AuthPrefs".
 */
fun String.secretPrefix(): String {
    return "SecretPref_$this"
}
