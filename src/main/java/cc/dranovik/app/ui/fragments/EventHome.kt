package cc.dranovik.app.ui.fragments

import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.backend.models.SocialStreamUser
import cc.dranovik.app.compose.AndroidView
import cc.dranovik.app.compose.BaseAndroidViewWithComposable
import cc.dranovik.app.compose.ButtonActionModel
import cc.dranovik.app.compose.EventActionsModel
import cc.dranovik.app.compose.EventChatSectionModel
import cc.dranovik.app.compose.EventDetailsSectionModel
import cc.dranovik.app.compose.EventFriendsSectionModel
import cc.dranovik.app.compose.EventModel
import cc.dranovik.app.compose.EventOrganizerSectionModel
import cc.dranovik.app.compose.EventSocialStreamModel
import cc.dranovik.app.compose.EventStatus
import cc.dranovik.app.compose.HomeScreen
import cc.dranovik.app.compose.IconButton
import cc.dranovik.app.compose.OnlineMeetingSection
import cc.dranovik.app.compose.TagsSectionModel
import cc.dranovik.app.compose.features.eventhome.AttendeeDescriptionModel
import cc.dranovik.app.compose.features.eventhome.EventLocationSectionModel
import cc.dranovik.app.setTextHtml
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.addOnPropertyChanged

/**
 * All event home sections are built inside one setContent block. Values read with get() or plain
 * properties are snapshots taken at composition, while values wrapped with asState follow their
 * observables.
 */
fun ComposeView.display(dataManager: DataManager, viewModel: EventHomeFragmentViewModel) {
    setContent {
        val context = LocalContext.current
        val eventModel = EventModel(
            bannerUrl = viewModel.loadingJoinInfo,
            logo = viewModel.logo ?: "",
            matchingCover = viewModel.coverPhoto?.getMatchingCover(viewModel.dataManager.density) ?: "",
            eventName = viewModel.eventName ?: "",
            eventDate = viewModel.mainEventRowViewModel.dateText,
            eventLocation = viewModel.mainEventRowViewModel.eventLocation,
            attending = viewModel.attendingText,
            attendingVisible = viewModel.attendingLabelVisible.asState(),
            actionsModel = with(viewModel) {
                EventActionsModel(
                    createShortcutButtonIcon = painterResource(id = R.drawable.ic_baseline_add_to_home_screen_24px),
                    registerButtonText = registrationTooltip,
                    eventStatus = if (statusLabelVisibility() == View.GONE) null else EventStatus(statusText, statusColor),
                    joinCommunityButtonModel = joinCommunityButtonViewModel.apply {
                        // The view model's visibility is overwritten before conversion on every
                        // composition. This way the join button's state starts from
                        // joinStatusVisibility, not from its previous value.
                        visibility.set(joinStatusVisibility)
                    }.toModel { onJoinCommunityClick() },
                    buyTicketButtonModel = buyTicketButtonViewModel.toModel { onOpenProductsClick() },
                    createShortcutButtonVisible = createShortcutButtonVisible.asState(),
                    onCreateShortcutClick = {
                        onCreateShortcutClick(context)
                    }
                )
            },
            noLogoIconRes = R.drawable.ic_dranovik,
            errorImageRes = R.drawable.image_placeholder
        )

        HomeScreen(
            scrollY = viewModel.scrollY.get(),
            scrollYIndex = viewModel.scrollYIndex.get(),
            onScroll = { scrollY, scrollYIndex -> viewModel.onScrollChanged(scrollY, scrollYIndex) },
            eventModel = eventModel,
            attendeeDescriptionModel = AttendeeDescriptionModel(
                progressViewModel = viewModel.attendeeDescriptionViewModel.progressViewModel,
                emptyStateActionText = viewModel.attendeeDescriptionViewModel.emptyStateActionText,
                emptyStateText = viewModel.attendeeDescriptionViewModel.emptyStateText,
                onActionClick = { viewModel.onAttendeeDescriptionActionClick() },
                sectionVisible = viewModel.isAttendeeDescriptionEnabled().asState(),
                title = viewModel.attendeeDescriptionViewModel.sectionTitle,
                actionIcon = R.drawable.ic_baseline_edit_24px_accent,
                actionIconDescription = dataManager.getString(R.string.select_your_tags)
            ),
            onlineMeetingsSection = OnlineMeetingSection(
                viewModel.onlineMeetingsEventHomeViewModel.baseRecyclerSectionListViewModel.adapter.asState {
                    // Each online meeting item view model is turned into its display model
                    // whenever the adapter reports a full change.
                    it.displayModel()
                },
                viewAllOnlineMeetingsText = viewModel.dataManager
                    .getString(R.string.view_all_online_meetings).uppercase(viewModel.dataManager.locale),
                onlineMeetingsSectionVisible = viewModel.onlineMeetingsSectionVisible.asState(),
                sectionTitle = viewModel.onlineMeetingsSectionTitle,
                viewAllButtonVisible = viewModel.onlineMeetingsEventHomeViewModel.viewAllButtonVisibility.asState(),
                onViewAllClick = {
                    viewModel.onOnlineMeetingsViewAllClick()
                }
            ),
            eventDetailsSection = EventDetailsSectionModel(
                maxDescriptionHeightDp = viewModel.maxDescriptionHeightDp,
                description = viewModel.description,
                expandedDescription = viewModel.expandedDescription.asState(),
                expandable = viewModel.expandable,
                buttonModels = mutableListOf<IconButton>().apply {
                    // A fresh state is built from the observable on each composition. Reading its
                    // value here makes this scope recompose when the observable changes, and the
                    // button list is then rebuilt.
                    if (viewModel.recommendEventButtonVisibility.asState().value) {
                        add(
                            IconButton(
                                icon = painterResource(R.drawable.ic_share_accent_24dp),
                                buttonText = viewModel.shareButtonText,
                                onClick = {
                                    viewModel.onShareClicked()
                                }
                            )
                        )
                    }
                    if (viewModel.websiteEnabled.asState().value) {
                        add(
                            IconButton(
                                icon = painterResource(R.drawable.ic_web_accent_24dp),
                                buttonText = viewModel.websiteButtonText,
                                onClick = {
                                    viewModel.onWebsiteClicked(context)
                                }
                            )
                        )
                    }
                    if (viewModel.twitterEnabled.asState().value) {
                        add(
                            IconButton(
                                icon = painterResource(R.drawable.ic_twitter_24),
                                buttonText = viewModel.twitterButtonText,
                                onClick = {
                                    viewModel.onTwitterClicked(context)
                                }
                            )
                        )
                    }
                    if (viewModel.facebookEnabled.asState().value) {
                        add(
                            IconButton(
                                icon = painterResource(R.drawable.ic_facebook_accent),
                                buttonText = viewModel.facebookButtonText,
                                onClick = {
                                    viewModel.onFacebookClicked(context)
                                }
                            )
                        )
                    }
                    // linkedinEnabled is already a Compose state, so its value is read directly
                    // without conversion.
                    if (viewModel.linkedinEnabled.value) {
                        add(
                            IconButton(
                                icon = painterResource(R.drawable.ic_linkedin_24),
                                buttonText = viewModel.linkedinButtonText,
                                onClick = {
                                    viewModel.onLinkedinClicked(context)
                                }
                            )
                        )
                    }
                },
                descriptionContent = expandableAndroidView(
                    viewModel,
                    viewModel.expandable,
                    viewModel.expandedDescription
                ),
                sectionVisible = remember { mutableStateOf(viewModel.eventDetailsSectionVisible) },
                sectionTitle = viewModel.eventDetailsSectionTitle,
                readLessText = stringResource(id = R.string.read_less),
                readMoreText = stringResource(id = R.string.read_more),
                onToggleDescription = viewModel.onToggleDescription
            ),
            eventLocationSection = EventLocationSectionModel(
                place = viewModel.place ?: "",
                fullPlace = viewModel.fullPlace,
                sectionVisible = viewModel.eventLocationSectionVisible.asState(),
                sectionTitle = viewModel.eventLocationSectionTitle,
                mapUris = viewModel.customMapViewModel.mapUrl.asSate(),
                mapErrorText = viewModel.customMapViewModel.errorText.asState { text ->
                    text ?: ""
                },
                mapErrorActionText = viewModel.customMapViewModel.errorActionText.asState {
                    // The error action holds a string resource id, which is turned into text each
                    // time it changes.
                    viewModel.dataManager.getString(it)
                },
                mapErrorLayoutVisibility = viewModel.customMapViewModel.mapErrorLayoutVisibility.asState(),
                onOpenMapClick = {
                    viewModel.onOpenMapClick()
                },
                mapWebView = BaseAndroidViewWithComposable(
                    AndroidView(factory = {
                        WebView(it)
                    }, update = {
                        // no op
                    }),
                    content = @Composable {
                        // no op
                    }
                ),
                onMapErrorActionClick = {
                    viewModel.onMapErrorActionClick(dataManager)
                }
            ),
            organizerSection = EventOrganizerSectionModel(
                organizerName = viewModel.organizerName,
                organizerText = viewModel.organizerText,
                organizationWebsiteUrl = viewModel.organizationWebsiteUrl,
                websiteButtonVisibility = viewModel.organizerWebsiteButtonVisibility.asState().value,
                onWebsiteClick = {
                    viewModel.onOrganizerWebsiteClick(context)
                },
                emailButton = ButtonActionModel(
                    text = remember { mutableStateOf(viewModel.organizerContactEmailText) },
                    visibility = remember { mutableStateOf(viewModel.organizerEmailButtonVisibility) },
                    onClick = {
                        viewModel.onOrganizerEmailButtonClick()
                    }
                ),
                chatButton = ButtonActionModel(
                    text = remember { mutableStateOf(viewModel.organizerChatText) },
                    visibility = remember { mutableStateOf(viewModel.organizerChatButtonVisibility) },
                    onClick = {
                        viewModel.onOrganizerChatButtonClick()
                    }
                ),
                organizationSectionVisible = remember { mutableStateOf(viewModel.organizerSectionVisibility) },
                organizationSectionTitle = viewModel.organizerSectionText
            ),
            friendsSectionModel = EventFriendsSectionModel(
                friendsCount = viewModel.totalFriendsCount,
                friendsAvatars = viewModel.avatarsUsers?.map { it.logo }?.toList() ?: listOf(),
                friendsSectionVisible = viewModel.friendsSectionVisible.asState(),
                friendsSectionTitle = viewModel.friendsSectionTitle(),
                userPlaceholderLogo = R.drawable.user_placeholder,
                onClick = {
                    viewModel.onFriendsSectionTap()
                }
            ),
            socialStreamSection = EventSocialStreamModel(
                socialStreamSectionVisible = viewModel.socialStreamSectionVisible.asState(),
                socialStreamSectionTitle = viewModel.socialStreamSectionTitle,
                hashTagText = viewModel.socialStreamHashTagText,
                socialStreamItems = viewModel.socialStreamItems.asState { list ->
                    list.map { item ->
                        item.toComposeItem(dataManager, viewModel, context)
                    }
                },
                showAllText = stringResource(id = R.string.show_all),
                onShowAllClick = {
                    viewModel.onShowAllSocialStreamClick()
                },
                onRefreshClick = {
                    viewModel.onRefreshSocialStreamClick()
                },
                socialStreamLoadingVisibility = viewModel.socialStreamItemsHomeViewModel.buttonAnimating.asState(),
                refreshText = stringResource(id = R.string.refresh)
            ),
            reportAbuseTextButtonModel = ButtonActionModel(
                text = remember { mutableStateOf(viewModel.reportAbuseButtonText) },
                onClick = {
                    viewModel.onReportAbuseButtonClick()
                }
            ),
            leaveEventTextButtonModel = ButtonActionModel(
                text = remember { mutableStateOf(viewModel.leaveEventButtonText) },
                visibility = viewModel.leaveEventButtonVisibility.asState(),
                onClick = {
                    viewModel.onLeaveEventButtonClick()
                }
            ),
            chatSectionModel = EventChatSectionModel(
                chatEnabled = viewModel.chatEnabled.asState(),
                chatTitle = viewModel.eventChatTitle,
                chatDescription = viewModel.eventChatDescription,
                buttonText = viewModel.eventChatCtaText,
                onChatClick = {
                    viewModel.openEventChat()
                }
            ),
            tagsSectionModel = TagsSectionModel(
                viewModel.myTagsViewModel.loadingViewModel,
                viewModel.isTagSectionVisible().asState(),
                viewModel.tagsSectionTitle,
                onAddTagClick = {
                    viewModel.onTagsChangeClick()
                },
                viewModel.tagsEmptyActionText().uppercase(),
                viewModel.tagsEmptyText(),
                actionIcon = R.drawable.ic_baseline_edit_24px_accent,
                actionIconDescription = dataManager.getString(R.string.select_your_tags)
            )
        )
    }
}

@Composable
private fun ComposeView.expandableAndroidView(
    viewModel: EventHomeFragmentViewModel,
    expandable: MutableState<Boolean>,
    expandableHasChanged: ObservableBoolean
): AndroidView<TextView> {
    return AndroidView<TextView>(
        factory = {
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val context = this@expandableAndroidView.context
            object : TextView(context) {
                /**
                 * maxDescriptionHeightDp is in dp while h is in pixels, so it is scaled by the
                 * screen density first. For example, 150 dp at density 2.0 is 300 px, so a 320 px
                 * tall description becomes expandable.
                 */
                override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                    super.onSizeChanged(w, h, oldw, oldh)
                    // the description can be expanded only when it is taller than the collapsed height
                    expandable.value = h > viewModel.maxDescriptionHeightDp * resources.displayMetrics.density
                }
            }.apply {
                layoutParams = lp
                // In the factory the HTML text is set before Linkify runs, so links are added to
                // the text that is finally shown.
                setTextHtml(viewModel.description)
                Linkify.addLinks(this, Linkify.ALL)
                // With no ellipsize the full text is laid out, so the measured height reflects the
                // whole description.
                ellipsize = null
                // Linkify.addLinks installs its own movement method when it finds links, so the
                // app link handler must be set after it or Linkify's would stay in place.
                movementMethod = ApplicationController.getInstance().linkHandler
            }
        },
        update = { textView ->
            Linkify.addLinks(textView, Linkify.ALL)
            textView.setTextHtml(viewModel.description)
        }
    )
}

private fun cc.dranovik.app.compose.SocialStreamItem.toItem(): SocialStreamItem {
    return SocialStreamItem(
        id = id,
        itemHtml = message,
        itemHtmlImage = photo as String,
        shortCode = shortCode,
        user = SocialStreamUser(
            name = userName,
        )
    )
}

private fun String.toState(): State<String> {
    return mutableStateOf(this)
}

/**
 * an extension function on [ListAdapter] with a mapping function which maps the adapter items
 * to a Compose state and updates it whenever the adapter data changes
 *
 * @param map is the mapping function
 *
 * @return a [MutableState<List<M>>] with the mapped items
 */
private fun <VH : ItemViewModel, M : Any?> ListAdapter<VH>.asState(map: (value: VH) -> M): MutableState<List<M>> {
    // The list is mapped once now and again on every full change, so map runs over all items each
    // time, not only over the changed ones.
    val listState = mutableStateOf(this.items.map(map))
    this.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

        // Only full onChanged notifications refresh the list; range notifications such as item
        // inserts or removals call the empty default handlers and leave the state as it was.
        override fun onChanged() {
            super.onChanged()

            listState.value = this@asState.items.map(map)
        }
    })
    return listState
}

/**
 * an extension function on Observable field with a mapping function which maps the
 * observable value to a Compose state and keeps it updated on every property change
 *
 * @param map is the mapping function
 *
 * @return a [MutableState<M>] mapped value to a Compose state
 */
@Suppress("UNCHECKED_CAST")
fun <VH, M> ObservableField<VH>.asState(
    map: (value: VH) -> M
): MutableState<M> {
    // The cast is not checked at run time, so a null field value is passed to map as it is.
    // Callers such as the map error text replace null with "" inside map.
    val state = mutableStateOf(map.invoke(this.get() as VH))
    // Each call adds a new property-changed callback to the field. The returned state follows the
    // field only through that callback.
    this.addOnPropertyChanged {
        state.value = map.invoke(this@asState.get() as VH)
    }
    return state
}

/**
 * an extension function on ObservableBoolean which keeps a Compose state updated on every
 * property change
 *
 * @receiver - an Observable boolean
 *
 * @return a [MutableState<Boolean>]
 */
fun ObservableBoolean.asState(): MutableState<Boolean> {
    val state = mutableStateOf(this.get())
    // Each call adds a new callback, so every state returned by this function follows the same
    // boolean on its own.
    this.addOnPropertyChanged {
        state.value = this@asState.get()
    }
    return state
}

/**
 * Each button property becomes its own state that follows its observable, so changes to text,
 * stroke, visibility or enabled reach Compose separately.
 */
private fun MaterialButtonViewModel.toModel(onClick: () -> Unit): ButtonActionModel {
    return ButtonActionModel(
        text = this.text.asSate(),
        strokeWidthInfo = this.strokeWidth.asStateStyle(),
        visibility = this.visibility.asState(),
        enabled = this.enabled.asState(),
        onClick = onClick
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> ObservableField<T>.asSate(): State<T> {
    return mutableStateOf(this@asSate.get() as T).apply {
        this@asSate.addOnPropertyChanged { sender ->
            value = sender.get() as T
        }
    }
}

private fun ObservableInt.asState(): State<Int> {
    return mutableStateOf(this@asState.get())
        .apply {
            this@asState.addOnPropertyChanged {
                // The sender passed to the callback is this ObservableInt, so its current value is
                // copied into the state.
                value = it.get()
            }
        }
}

private fun ObservableInt.asStateStyle(): State<String> {
    fun mapToStyle(oi: ObservableInt): String {
        // Any non-zero stroke width maps to a stroked button. For example, 0 gives "fill" and 2
        // gives "stroke".
        return if (oi.get() == 0) "fill"
        else "stroke"
    }
    return mutableStateOf(mapToStyle(this@asStateStyle))
        .apply {
            this@asStateStyle.addOnPropertyChanged {
                value = mapToStyle(this@asStateStyle)
            }
        }
}

/**
 * an extension function on ObservableInt with a mapping function which maps the
 * observable value to a Compose state and keeps it updated on every property change
 *
 * @param map is the mapping function
 *
 * @return a [MutableState<M>] mapped value to a Compose state
 */
fun <M> ObservableInt.asState(map: (value: Int) -> M): MutableState<M> {
    val state = mutableStateOf(map(this.get()))
    // The mapping runs once for the initial value and again on every change, never on a cached
    // result.
    this.addOnPropertyChanged {
        state.value = map(this@asState.get())
    }
    return state
}
