package cc.dranovik.app.base

import cc.dranovik.common.architecture.Navigator

/**
 * Returns false without sending when the navigator is null, so callers can detect an undelivered
 * action.
 */
fun Navigator?.command(action: cc.dranovik.common.architecture.Command): Boolean{
    if(this != null){
        moveForward(Navigator.Options.MAIN_COMMAND, action)
        return true
    }
    return false
}

// A command is passed as the first data element of a MAIN_COMMAND navigation.
fun getCommand(option: Navigator.Options, data: Array<out Any?>): cc.dranovik.common.architecture.Command? =
    if(option.isCommand()) data[0] as cc.dranovik.common.architecture.Command else null

fun Navigator.Options.isCommand(): Boolean = this == Navigator.Options.MAIN_COMMAND

@JvmName("getCommandFrom")
fun Navigator.Options.getCommand(vararg data: Any?): cc.dranovik.common.architecture.Command? = cc.dranovik.app.base.getCommand(this, data)

@JvmName("getCommandFromArray")
fun Navigator.Options.getCommand(data: Array<out Any?>): cc.dranovik.common.architecture.Command? = cc.dranovik.app.base.getCommand(this, data)

@JvmName("commandOf")
fun command(navigator: Navigator?, command: cc.dranovik.common.architecture.Command): Boolean = navigator.command(command)

// Recreates the activity behind the navigator (the activity itself, or the one holding the fragment).
fun Navigator.recreate() {
    when (this) {
        is android.app.Activity -> recreate()
        is androidx.fragment.app.Fragment -> activity?.recreate()
    }
}
