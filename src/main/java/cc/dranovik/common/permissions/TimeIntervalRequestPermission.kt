/*
 * Tracks, per key, when a permission or its rationale was last denied, so a later request can be
 * held back for a number of app launches and a length of time. The deny methods store the denial
 * type, the launch count from TotalAppLaunchProvider and a timestamp in one SharedPreferences
 * file. shouldShowUI and shouldShowDeniedUI compare these with the current launch count and clock,
 * and onPermissionGranted erases the key's record. RequestPermissionHelper calls shouldShowUI
 * before a request and calls the grant or permission-deny hook after the result.
 */
package cc.dranovik.common.permissions

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

/**
 * Thresholds come in pairs, one for rationale denials and one for permission denials. Both the
 * launch count and the time of a pair must pass to end the cool-down.
 */
class TimeIntervalRequestPermission(
    val key: String,
    context: Context,
    private val timesPermissionRational: Int,
    private val timeIntervalRational: Long,
    private val timeIntervalUnitRational: TimeUnit,
    private val timesPermissionDenied: Int,
    private val timeIntervalDenied: Long,
    private val timeIntervalUnitDenied: TimeUnit,
    var knowPermissionContext: Boolean = false,
    private val totalAppLaunchProvider: TotalAppLaunchProvider
) {

    /**
     * All instances share one file, so two instances with the same key read and write the same
     * entries.
     */
    private val sharedPreferences: SharedPreferences =
        createSharedPreference(context)

    /**
     * NONE means no cool-down is in effect; the other two name the last recorded denial.
     */
    enum class Type {
        NONE,
        RATIONAL_DENIED,
        PERMISSION_DENIED
    }

    private fun setTimes(type: Type, key: String, times: Long) {
        val timesKey = getTimesKey(type, key)
        sharedPreferences.edit().putLong(timesKey, times).apply()
    }

    private fun getTimes(type: Type, key: String): Long {
        val timesKey = getTimesKey(type, key)
        // -1 marks a missing launch count.
        return sharedPreferences.getLong(timesKey, -1)
    }

    /**
     * Only the type entry decides which cool-down applies, so this replaces an earlier permission
     * denial as the active one.
     */
    fun onPermissionRationalDenied() {
        setTimes(
            Type.RATIONAL_DENIED,
            key,
            totalAppLaunchProvider.getAppLaunchNumber()
        )
        sharedPreferences.edit().putString(getTypeKey(key), Type.RATIONAL_DENIED.name).apply()
        sharedPreferences.edit()
            .putLong(getTimeStampKey(Type.RATIONAL_DENIED, key), System.currentTimeMillis()).apply()
    }

    fun onPermissionDenied() {
        setTimes(
            Type.PERMISSION_DENIED,
            key,
            totalAppLaunchProvider.getAppLaunchNumber()
        )
        sharedPreferences.edit().putString(getTypeKey(key), Type.PERMISSION_DENIED.name).apply()
        sharedPreferences.edit()
            .putLong(getTimeStampKey(Type.PERMISSION_DENIED, key), System.currentTimeMillis())
            .apply()
    }

    /**
     * Returns NONE when nothing was denied or when both thresholds for the saved type have passed.
     * Otherwise it returns that type, which RequestPermissionHelper treats as a reason to suppress
     * the request.
     */
    fun shouldShowUI(): Type {
        val launches: Long = totalAppLaunchProvider.getAppLaunchNumber()
        return when (getSavedType()) {
            Type.RATIONAL_DENIED -> {
                return if (isOkToShowTimesCondition(
                        Type.RATIONAL_DENIED,
                        launches,
                        timesPermissionRational
                    ) && isOkToShowTimeCondition(
                        Type.RATIONAL_DENIED,
                        timeIntervalUnitRational,
                        timeIntervalRational
                    )
                ) {
                    Type.NONE
                } else {
                    Type.RATIONAL_DENIED
                }
            }
            Type.PERMISSION_DENIED -> {
                return if (isOkToShowTimesCondition(
                        Type.PERMISSION_DENIED,
                        launches,
                        timesPermissionDenied
                    ) && isOkToShowTimeCondition(
                        Type.PERMISSION_DENIED,
                        timeIntervalUnitDenied,
                        timeIntervalDenied
                    )
                ) {
                    Type.NONE
                } else {
                    Type.PERMISSION_DENIED
                }
            }
            else -> {
                Type.NONE
            }
        }
    }

    private fun getSavedType(): Type {
        // A stored string that is not an enum name makes valueOf throw IllegalArgumentException.
        return Type.valueOf(
            sharedPreferences.getString(
                getTypeKey(key),
                Type.NONE.name
            )!!
        )
    }

    /**
     * True only after a permission denial whose cool-down has fully run out; a rationale denial or
     * no record gives false.
     */
    fun shouldShowDeniedUI(): Boolean {
        val launches = totalAppLaunchProvider.getAppLaunchNumber()
        return getSavedType() == Type.PERMISSION_DENIED && isOkToShowTimesCondition(
            Type.PERMISSION_DENIED,
            launches,
            timesPermissionDenied
        )
                && isOkToShowTimeCondition(
            Type.PERMISSION_DENIED,
            timeIntervalUnitDenied,
            timeIntervalDenied
        )
    }

    private fun isOkToShowTimesCondition(
        type: Type,
        totalLaunchTimes: Long,
        times: Int
    ): Boolean {
        // A missing record passes. For example, denied at launch 5 with times 3: at launch 7, 7 -
        // 5 = 2 fails; at launch 8 it passes.
        val savedTimes = getTimes(type, this.key)
        return savedTimes == -1L || totalLaunchTimes - savedTimes >= times
    }

    private fun isOkToShowTimeCondition(
        type: Type,
        timeUnit: TimeUnit,
        duration: Long
    ): Boolean {
        // A missing timestamp reads as 0, so the elapsed time is the whole epoch time and the
        // check passes. For example, 2 with TimeUnit.DAYS needs 172,800,000 ms since the denial.
        return System.currentTimeMillis() - getTimestamp(type) >= timeUnit.toMillis(
            duration
        )
    }

    private fun getTimestamp(type: Type): Long {
        return sharedPreferences.getLong(getTimeStampKey(type, key), 0)
    }

    fun onPermissionGranted() {
        // This removes only this key's denial history from the shared file.
        val editor = sharedPreferences.edit().remove(getTypeKey(key))
        // Iterating every Type also covers NONE, for which nothing is ever stored.
        for (type in Type.values()) {
            editor.remove(getTimesKey(type, key)).remove(getTimeStampKey(type, key))
        }
        editor.apply()
    }

    companion object {

        fun getTimeStampKey(type: Type, key: String): String {
            return prefixKey("time_stamp_$type", key)
        }

        fun getTimesKey(type: Type, key: String): String {
            return prefixKey("times_$type", key)
        }

        fun getTypeKey(key: String): String {
            return prefixKey("type", key)
        }

        private fun prefixKey(
            prefix: String,
            key: String
        ): String {
            // The key comes first, so key camera with PERMISSION_DENIED gives
            // camera_times_PERMISSION_DENIED, camera_time_stamp_PERMISSION_DENIED and camera_type.
            return "${key}_${prefix}"
        }

        fun createSharedPreference(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "TimeIntervalRequestPermission",
                Context.MODE_PRIVATE
            )
        }

        /**
         * Erases every key's record in the shared file, not just one instance's.
         */
        fun clear(context: Context) {
            clear(createSharedPreference(context))
        }

        private fun clear(
            sharedPreferences: SharedPreferences
        ) {
            sharedPreferences.edit().clear().apply()
        }
    }
}
