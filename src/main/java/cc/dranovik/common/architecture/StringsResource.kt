/*
 * Looks up plain, array and plural strings by resource id without exposing a Context; the vararg
 * overloads also take format arguments.
 */
package cc.dranovik.common.architecture

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringsResource {

    fun getString(@StringRes id: Int): String
    fun getStringArray(@ArrayRes id: Int): Array<String>
    fun getQuantityString(@PluralsRes idRes: Int, quantity: Int): String
    fun getQuantityString(@PluralsRes idRes: Int, quantity: Int, vararg args: Any): String
    fun getString(@StringRes id: Int, vararg args: Any): String
}
