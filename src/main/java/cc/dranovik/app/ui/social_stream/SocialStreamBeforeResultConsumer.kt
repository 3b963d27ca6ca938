/*
 * Counts the items in a load-before page that are newer than the view model's newest known item,
 * updates the new-items label, and then hands the page to the paging callback.
 */
package cc.dranovik.app.ui.social_stream

import androidx.paging.ItemKeyedDataSource

import cc.dranovik.app.backend.models.SocialStreamItem

import io.reactivex.rxjava3.functions.Consumer

internal class
SocialStreamBeforeResultConsumer(private val viewModel: SocialStreamViewModel, private val callback: ItemKeyedDataSource.LoadCallback<SocialStreamItem>) : Consumer<List<SocialStreamItem>> {
            override fun accept(it: List<SocialStreamItem>) {
                // A null createdAt counts as 0. With newestItemTime 1000 and item times 1500, 900
                // and null, one item is added to the running total.
                viewModel.counterNewItems += it.filter { it.createdAt?.time ?: 0L > viewModel.newestItemTime }.size
                // The counter is only added to here, so the label stays hidden only until some
                // newer item has been counted.
                if (viewModel.counterNewItems == 0) {
                    viewModel.newItemsLabelVisibility.set(false)
                } else {
                    viewModel.newItemsText.set(viewModel.getNewItemsText(viewModel.counterNewItems))
                    viewModel.newItemsLabelVisibility.set(true)
                }

                callback.onResult(it)
            }
        }
