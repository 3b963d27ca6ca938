/*
 * Hosts the screen for creating a chat with many users. Either afterViews path calls init, which
 * sets the title, reads the event from the launching intent and puts a fragment built from that
 * event into the container. Without an event the activity finishes and adds no fragment.
 */
package cc.dranovik.app.createchat.many

import android.os.Bundle

import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.common.views.updateSystemInsetDatabinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateChatWithManyUsers : Hilt_CreateChatWithManyUsers() {

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun contentId(): Int {
        return R.layout.activity_with_fragment
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    private fun init() {
        setTitle(R.string.create_chat_with_many_users_title)
        val event = intent?.extras?.getEvent(dataManager)
        if (event == null) {
            finish()
            return
        }
        // replace rather than add, so calling init again swaps the fragment in the container
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CreateChatWithManyUsersFragment.newInstance(event, dataManager),
                "RecommendEventFragment")
            .commit()
        toolbar.updateSystemInsetDatabinding(left = true, right = true)
    }
}
