package com.evvalia.sis.annotations;

/**
 * The enum is used to assign a {@link Bundle} method used for saving and restoring data for {@link SisField @SisField} annotation.
 */
@SuppressWarnings("unused")
public enum Type {

    /**
     * Depending on the type, a proper method will be used. The logic is same as for {@link Bundle} methods.
     */
    DEFAULT,

    /**
     * It assumes that the data object implements {@link Parcelable} interface and uses {@link Bundle#getParcelable(String)}
     * and {@link Bundle#putParcelable(String, Parcelable)} methods to save and restore data.
     */
    PARCELABLE,

    /**
     * It assumes that the data object implements {@link java.io.Serializable} interface and uses {@link Bundle#getSerializable(String)}
     * and {@link Bundle#putSerializable(String, java.io.Serializable)} methods to save and restore data.
     */
    SERIALIZABLE
}
