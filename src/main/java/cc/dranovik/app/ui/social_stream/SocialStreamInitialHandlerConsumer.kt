/*
 * Updates the view model after the first page has loaded on the main thread. It sets the empty
 * state, asks the navigator to scroll when there is a scroll target, and records the newest item
 * time that later load-before pages compare against.
 */
package cc.dranovik.app.ui.social_stream

import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.base.command

import io.reactivex.rxjava3.functions.Consumer

internal class SocialStreamInitialHandlerConsumer(private val viewModel: SocialStreamViewModel, private val requestedInitialKey: Long?) : Consumer<List<SocialStreamItem>> {


                override fun accept(it: List<SocialStreamItem>) {
                    viewModel.handleEmptyState(it)

                    if (!(viewModel.scrollToItem <= 0) && !it.isEmpty()) {
                        viewModel.navigator?.command(SocialStreamViewModel.ScrollCommand(viewModel.scrollToItem))
                    }
                    // newestItemTime is set only on a load with no requested key, and it is taken
                    // from the first item in the list.
                    if (requestedInitialKey == null && !it.isEmpty()) {
                        viewModel.newestItemTime = it.first().createdAt?.time ?: 0L
                    }

                }
            }
