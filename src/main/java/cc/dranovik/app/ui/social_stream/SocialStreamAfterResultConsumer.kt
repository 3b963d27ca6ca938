/*
 * Hands a load-after page to the paging callback; in loadAfter it only sees the first non-empty
 * list, because filtering and take(1) run first.
 */
package cc.dranovik.app.ui.social_stream

import androidx.paging.ItemKeyedDataSource

import cc.dranovik.app.backend.models.SocialStreamItem

import io.reactivex.rxjava3.functions.Consumer

internal class SocialStreamAfterResultConsumer(private val callback: ItemKeyedDataSource.LoadCallback<SocialStreamItem>) : Consumer<List<SocialStreamItem>> {


    override fun accept(it: List<SocialStreamItem>) {
            callback.onResult(it)
        }
    }
