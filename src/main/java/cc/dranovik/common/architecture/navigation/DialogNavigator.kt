/*
 * Lets the Navigation component open DialogFragment destinations. When a graph is inflated, each
 * destination reads its fragment class name from the android:name attribute. navigate then builds
 * a fresh instance of that class, attaches the args and shows it through the held FragmentManager.
 * Nothing is recorded on the navigation back stack.
 */
package cc.dranovik.common.architecture.navigation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.R

@Navigator.Name("dialog_fragment")
class DialogNavigator(private val fragmentManager: FragmentManager) : Navigator<DialogNavigator.Destination>() {

    /**
     * Returns true without touching the FragmentManager, so a pop reports success while any shown
     * dialog stays open.
     */
    override fun popBackStack(): Boolean {
        return true
    }

    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        destination.createFragment(args).show(fragmentManager, "DIALOG_TAG")
        // Returning null tells the NavController that no destination was added to its back stack.
        return null
    }

    class Destination(navigator: Navigator<out NavDestination>) : NavDestination(navigator) {

        private var fragmentClass: Class<out DialogFragment>? = null

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            val array = context.resources.obtainAttributes(attrs, R.styleable.FragmentNavigator)
            val string = array.getString(R.styleable.FragmentNavigator_android_name)
            if (string != null) {
                // Runs during graph inflation; Class.forName throws if the name cannot be found,
                // and asSubclass throws ClassCastException if the class is not a DialogFragment.
                fragmentClass = Class.forName(string).asSubclass(DialogFragment::class.java)
            }
            array.recycle()
        }

        fun createFragment(args: Bundle?): DialogFragment {
            // Throws when inflation saw no android:name; newInstance needs a public no-argument
            // constructor.
            val fragment = fragmentClass?.newInstance() ?: throw RuntimeException("Couldn't create fragment.")
            fragment.arguments = args
            return fragment
        }
    }

}
