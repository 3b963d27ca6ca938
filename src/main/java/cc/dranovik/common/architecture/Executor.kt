/*
 * Runs commands; clear is optional and does nothing by default.
 */
package cc.dranovik.common.architecture

interface Executor{

    fun execute(command: Command)

    fun clear(){}

}
