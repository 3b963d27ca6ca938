/*
 * Chains puts into a single Bundle created with the builder; each put returns this, and build
 * hands back that same instance, so puts made after build still change the returned Bundle.
 */
package cc.dranovik.common.bundle;

import android.os.Bundle;

/**
 * Simple Bundle builder.
 */
public class BundleBuilder {

    private Bundle bundle = new Bundle();

    public BundleBuilder putString(String key, String value){
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value){
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Bundle build(){
        return bundle;
    }
}
