/*
 * Implements BundleI by forwarding each call to one Bundle, either passed in or created empty.
 * Writes made through the wrapper are seen by anyone holding that Bundle, and the other way round.
 * Equality, hash and string form also come from that Bundle, and the getters with nullable
 * defaults turn a null default into false or 0.0 before calling the platform getter.
 */
package cc.dranovik.common.bundle

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class CustomBundle(private val mainBundle: Bundle = Bundle()) : BundleI {

    override fun getBundle(): Bundle {
        return mainBundle
    }

    override fun putInt(key: String, value: Int) {
        mainBundle.putInt(key, value)
    }

    override fun getInt(key: String): Int {
        return mainBundle.getInt(key)
    }

    override fun getLong(key: String): Long {
        return mainBundle.getLong(key)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return mainBundle.getLong(key, defaultValue)
    }

    override fun putLongArray(key: String, value: LongArray?) {
        return mainBundle.putLongArray(key, value)
    }

    override fun getLongArray(key: String): LongArray? {
        return mainBundle.getLongArray(key)
    }

    override fun putSerializable(key: String, value: Serializable?) {
        mainBundle.putSerializable(key, value)
    }

    override fun putString(key: String, value: String?) {
        // The string is stored with putSerializable rather than putString; the map holds the same
        // String object, so getString still reads it back.
        mainBundle.putSerializable(key, value as Serializable?)
    }

    override fun putLong(key: String, value: Long) {
        mainBundle.putLong(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mainBundle.putBoolean(key, value)
    }

    override fun putDouble(key: String, value: Double) {
        mainBundle.putDouble(key, value)
    }

    override fun <T : Parcelable> putParcelable(key: String, value: T?) {
        mainBundle.putParcelable(key, value)
    }

    override fun <T : Parcelable> putParcelableArrayList(key: String, value: ArrayList<T>?) {
        mainBundle.putParcelableArrayList(key, value)
    }

    override fun equals(other: Any?): Boolean {
        // True for another CustomBundle whose Bundle equals this one's, or for a raw Bundle equal
        // to it. Bundle does not override equals, so both cases compare by identity, and two
        // wrappers are equal only when they share one Bundle instance.
        return (other is CustomBundle && mainBundle == other.mainBundle) || mainBundle == other
    }

    override fun hashCode(): Int {
        return mainBundle.hashCode()
    }

    override fun toString(): String {
        return mainBundle.toString()
    }

    override fun containsKey(key: String): Boolean {
        return mainBundle.containsKey(key)
    }

    override fun get(key: String): Any? {
        return mainBundle.get(key)
    }

    override fun getSerializable(key: String): Serializable? {
        return mainBundle.getSerializable(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return mainBundle.getInt(key, defaultValue)
    }

    override fun getString(key: String, default: String?): String? {
        // Bundle.getString returns the default when the key is missing or maps to null.
        return mainBundle.getString(key, default)
    }

    override fun getBoolean(key: String, default: Boolean?): Boolean? {
        // A null default becomes false, so this never returns null even though the type allows it;
        // for example, getBoolean("k", null) on a missing key gives false.
        return mainBundle.getBoolean(key, default ?: false)
    }

    override fun getDouble(key: String, default: Double?): Double? {
        return mainBundle.getDouble(key, default ?: 0.0)
    }


    override fun <T : Parcelable> getParcelable(key: String): T? {
        return mainBundle.getParcelable(key)
    }

    override fun <T : Parcelable> getParcelableArrayList(key: String): ArrayList<T>? {
        return mainBundle.getParcelableArrayList(key)
    }
}
