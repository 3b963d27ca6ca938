/*
 * A command carrying the Fragment instance its receiver is asked to show.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import androidx.fragment.app.Fragment

import cc.dranovik.common.architecture.Command

class ShowPage(val fragment: Fragment) : Command
