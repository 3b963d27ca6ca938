/*
 * Common contract for user types: a mutable Long identifier.
 */
package cc.dranovik.app.model

interface BaseUser {
    var id: Long
}
