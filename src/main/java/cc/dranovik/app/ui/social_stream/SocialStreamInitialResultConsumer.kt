/*
 * Passes the first loaded page to the initial paging callback. loadInitial runs this before
 * switching to the main thread.
 */
package cc.dranovik.app.ui.social_stream

import androidx.paging.ItemKeyedDataSource

import cc.dranovik.app.backend.models.SocialStreamItem

import io.reactivex.rxjava3.functions.Consumer

internal class SocialStreamInitialResultConsumer(private val callback: ItemKeyedDataSource.LoadInitialCallback<SocialStreamItem>) : Consumer<List<SocialStreamItem>> {


        override fun accept(it: List<SocialStreamItem>) {
            callback.onResult(it)
        }
    }
