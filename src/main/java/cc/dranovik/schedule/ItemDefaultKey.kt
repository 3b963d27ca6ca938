/*
 * Key function that ignores its item and always yields null.
 */
package cc.dranovik.schedule

object ItemDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
