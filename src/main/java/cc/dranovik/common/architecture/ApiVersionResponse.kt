/*
 * Holds one compatible flag, which is false unless the payload sets it.
 */
package cc.dranovik.common.architecture

data class ApiVersionResponse(
        var compatible: Boolean = false
)
