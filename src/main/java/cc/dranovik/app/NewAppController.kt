/*
 * Application class; the annotation makes Hilt generate its base class and dependency graph.
 */
package cc.dranovik.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class NewAppController : Hilt_NewAppController() {

}
