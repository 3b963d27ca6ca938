/*
 * Provides null-safe emptiness checks and a lazily built, process-wide Gson that uses the shared
 * timestamp date format.
 */
package cc.dranovik.app

import cc.dranovik.common.utils.DateManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object ModelUtils {

    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }

    fun isEmpty(c: Collection<*>?): Boolean = c == null || c.isEmpty()

    @Volatile
    private var GSON: Gson? = null

    fun provideGson(): Gson {
        // The fast path reads the volatile field without locking, and the synchronized block
        // checks it again so only one Gson is built and published.
        GSON?.let { return it }

        return synchronized(this) {
            GSON ?: run {
                GsonBuilder()
                    .setDateFormat(DateManager.TIMESTAMP_FORMAT)
                    .create().also {
                        GSON = it
                    }
            }
        }
    }


}
