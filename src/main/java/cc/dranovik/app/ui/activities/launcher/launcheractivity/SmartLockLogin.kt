/*
 * A field-free command that receivers handle by its type alone.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import cc.dranovik.common.architecture.Command

class SmartLockLogin : Command
