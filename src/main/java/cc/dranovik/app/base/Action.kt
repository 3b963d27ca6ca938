/*
 * Open base class that app actions extend so a navigator can carry them as commands.
 */
package cc.dranovik.app.base

open class Action : cc.dranovik.common.architecture.Command
