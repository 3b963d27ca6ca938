/*
 * Declares a wrapper over android.os.Bundle for reading and writing typed values by string key.
 * newInstance is the factory, returning a CustomBundle backed by a new empty Bundle. Getters that
 * take a default return it when the key is absent, and getBundle exposes the underlying Bundle for
 * passing back to platform APIs.
 */
package cc.dranovik.common.bundle

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Saving data in Activities and fragments almost always required usage of [android.os.Bundle] class
 */
interface BundleI {

    fun get(key: String): Any?

    fun getString(key: String, default:String? = ""): String?

    fun getInt(key: String): Int

    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String): Long
    fun getLong(key: String, defaultValue: Long): Long
    fun getLongArray(key: String): LongArray?
    fun <T : Parcelable> getParcelable(key: String): T?
    fun getBoolean(key: String, default:Boolean?): Boolean?
    fun getDouble(key: String, default:Double?): Double?
    fun getBundle(): Bundle?
    fun <T : Parcelable> getParcelableArrayList(key: String): ArrayList<T>?
    fun getSerializable(key: String): Serializable?

    fun containsKey(key: String): Boolean

    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putLongArray(key: String, value: LongArray?)
    fun putString(key: String, value: String?)
    fun putBoolean(key: String, value: Boolean)
    fun putDouble(key: String, value: Double)
    fun <T : Parcelable> putParcelable(key: String, value: T?)
    fun <T : Parcelable> putParcelableArrayList(key: String, value: ArrayList<T>?)
    fun putSerializable(key: String, value: Serializable?)

    companion object {

        // Callers get the interface type, so their code depends on BundleI rather than the
        // concrete CustomBundle.
        fun newInstance(): BundleI {
            return CustomBundle()
        }
    }

}
