/*
 * Command that carries one URL string and compares by value.
 */
package cc.dranovik.common.architecture

data class OpenWebsite(val url: String) : Command
