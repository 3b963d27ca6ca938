/*
 * Wraps a list in one object; covariant, so Items<Sub> counts as Items<Super>.
 */
package cc.dranovik.app.backend.models

data class Items<out T>(val items: List<T>)
