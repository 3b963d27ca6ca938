/*
 * Marker type with no members, used for the commands an Executor runs.
 */
package cc.dranovik.common.architecture

interface Command {

}
