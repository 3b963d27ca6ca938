/*
 * Hosts the friends screen fragment declared in the container layout and sets the screen title. It
 * forwards the launch intent's extras to that fragment both as arguments and through its view
 * model's setBundle. getStartBundle builds such extras with the FRIEND_INV flag set.
 */
package cc.dranovik.app.ui.friends

import android.os.Bundle

import cc.dranovik.app.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendsActivity : Hilt_FriendsActivity() {

    override fun contentId(): Int {
        return R.layout.activity_friends_fragment_container
    }

    override fun afterViews() {
        super.afterViews()
        setTitle(getString(R.string.friends))
        // Without a fragment in the container, the extras are not forwarded.
        val frags = supportFragmentManager.findFragmentById(R.id.fragment) ?: return
        intent?.extras?.let {
            // The cast is optional, so a fragment of another type only receives the arguments.
            frags.arguments = it
            (frags as? UserFriendsFragment)?.viewModel?.setBundle(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        supportFragmentManager.findFragmentById(R.id.fragment)?.let {
            supportFragmentManager.saveFragmentInstanceState(it)
        }
    }

    companion object {
        fun getStartBundle() : Bundle {
            val bundle = Bundle()
            bundle.putBoolean("FRIEND_INV", true)
            return bundle
        }
    }
}
