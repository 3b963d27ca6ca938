/*
 * Exposes an integer type code for an object.
 */
package cc.dranovik.common.viewmodels

interface Typeable {
    fun getType(): Int
}
