/*
 * Renders the event home screen in Compose from an EventHomeFragmentViewModel that keeps its data
 * in data-binding observables and RecyclerView list adapters. display sets the content of a
 * ComposeView, reads the view model into one model per section and hands them all to HomeScreen,
 * and clicks call back into view model methods. The asState, asSate and asStateStyle helpers
 * bridge the two systems. Each one creates a Compose state holding the current value and registers
 * a listener that writes every later change into it, so a change in the view model recomposes
 * whatever reads that state. Because every helper call registers one more listener, several call
 * sites wrap it in remember so that one state and one listener outlive recomposition. The file
 * also converts social stream posts to and from their Compose form and builds the TextView for the
 * expandable HTML description.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context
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
import cc.dranovik.app.backend.models.SocialStreamType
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
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.addOnPropertyChanged

/**
 * Each composition rebuilds every section model from the view model's current values. Values read
 * through get() or plain fields are snapshots taken at that composition, while states from the
 * asState helpers make the screen recompose when their observable changes.
 */
fun display(composeView: ComposeView, dataManager: DataManager, viewModel: EventHomeFragmentViewModel) = with(composeView) {
    setContent {
        // Captured here because the click lambdas below run outside composition, where
        // LocalContext cannot be read; shortcut creation and the website and social buttons need
        // it.
        val context = LocalContext.current
        // A null logo, cover or name becomes an empty string; the cover URL is chosen by
        // getMatchingCover for the density held by the view model's data manager.
        val eventModel = EventModel(
            loading = viewModel.loadingJoinInfo,
            eventLogo = viewModel.logo ?: "",
            eventCover = viewModel.coverPhoto?.getMatchingCover(viewModel.dataManager.density) ?: "",
            eventName = viewModel.eventName ?: "",
            eventDate = viewModel.mainEventRowViewModel.dateText,
            placeText = viewModel.mainEventRowViewModel.eventLocation,
            attendingText = viewModel.attendingText,
            attendingTextVisible = viewModel.attendingLabelVisible.asState(),
            eventActionsModel = with(viewModel) {
                // The status chip is left out by passing null when statusLabelVisibility() reports
                // View.GONE; any other visibility produces text and color from the view model.
                EventActionsModel(
                    createLauncherIcon = painterResource(id = R.drawable.ic_baseline_add_to_home_screen_24px),
                    registrationTooltip = registrationTooltip,
                    eventStatus = if (statusLabelVisibility() == View.GONE) null else EventStatus(getStatusText(), getStatusColor()),
                    joinCommunityAction = joinCommunityButtonViewModel.apply {
                        // The join button's visibility is set from joinStatusVisibility before
                        // toModel bridges it, so the resulting model starts from that value; the
                        // assignment runs again on every recomposition.
                        visibility.set(joinStatusVisibility)
                    }.toModel { onJoinNowButtonClick() },
                    ticketsAction = buyTicketButtonViewModel.toModel { onBuyTicketClicked() },
                    createLauncherVisible = createShortcutButtonVisible.asState(),
                    onCreateLauncherClicked = {
                        createShortcut(context)
                    }
                )
            },
            logoPhotoPlaceholder = R.drawable.ic_dranovik,
            coverPhotoPlaceholder = R.drawable.image_placeholder
        )

        // Scroll offset and index are read once per composition with get(). Several section values
        // are wrapped as remember { mutableStateOf(...) }, and such a state keeps the value from
        // the first composition because nothing in this function writes it again. States from the
        // asState helpers follow their observables instead.
        HomeScreen(
            scrollState = viewModel.scrollY.get(),
            scrollPosition = viewModel.scrollYIndex.get(),
            onScrollChanged = EventHomeScrollListener(viewModel),
            model = eventModel,
            attendeeDescriptionModel = AttendeeDescriptionModel(
                loading = viewModel.attendeeDescriptionViewModel.progressViewModel,
                emptyStateActionText = viewModel.attendeeDescriptionViewModel.emptyStateActionText,
                attendeeDescriptionEmptyText = viewModel.attendeeDescriptionViewModel.emptyStateText,
                emptyStateAction = { viewModel.attendeeDescriptionViewModel.onActionClicked() },
                sectionVisible = viewModel.isAttendeeDescriptionEnabled.asState(),
                sectionTitle = viewModel.attendeeDescriptionViewModel.sectionTitle,
                editIconPainter = R.drawable.ic_baseline_edit_24px_accent,
                editIconContentDescription = dataManager.getString(R.string.attendee_note_dialog_title)
            ),
            onlineMeetingsList = OnlineMeetingSection(
                remember {
                    // remember keeps one list state and one adapter observer across
                    // recompositions. Each adapter item is converted by OnlineMeetingMapper, and
                    // the whole list is mapped again when the adapter reports a data set change.
                    viewModel.onlineMeetingsEventHomeViewModel.baseRecyclerSectionListViewModel.adapter.asState {
                        OnlineMeetingMapper(viewModel)(it)
                    }
                },
                viewAllButtonText = viewModel.dataManager
                    .getString(R.string.view_all_online_meetings).uppercase(viewModel.dataManager.locale),
                sectionVisible = viewModel.onlineMeetingsSectionVisible.asState(),
                sectionTitle = viewModel.onlineMeetingsSectionTitle,
                viewAllButtonVisible = viewModel.onlineMeetingsEventHomeViewModel.viewAllButtonVisibility.asState { it == View.VISIBLE },
                onViewAllClicked = {
                    viewModel.onlineMeetingsEventHomeViewModel.onViewAllClicked()
                }
            ),
            detailsSectionModel = EventDetailsSectionModel(
                maxDescriptionHeightDp = viewModel.maxDescriptionHeightDp,
                description = viewModel.description ?: "",
                expanded = viewModel.expandedDescription.asState(),
                expandable = viewModel.expandable,
                actions = mutableListOf<IconButton>().apply {
                    // The state built from the observable is remembered across compositions. Reading its
                    // value here makes this scope recompose when the observable changes, and the
                    // button list is then rebuilt.
                    if (remember { viewModel.recommendEventButtonVisibility.asState() }.value) {
                        // Buttons are appended in a fixed order (share, website, Twitter,
                        // Facebook, LinkedIn), so the row keeps that order whatever subset is
                        // enabled; with all flags false the actions list is empty.
                        add(
                            IconButton(
                                data = painterResource(R.drawable.ic_share_accent_24dp),
                                contentDescription = viewModel.shareButtonText,
                                onClick = {
                                    viewModel.onRecommendEventClick()
                                }
                            )
                        )
                    }
                    if (remember { viewModel.websiteEnabled.asState() }.value) {
                        add(
                            IconButton(
                                data = painterResource(R.drawable.ic_web_accent_24dp),
                                contentDescription = viewModel.websiteButtonText,
                                onClick = {
                                    viewModel.onEventWebsiteClicked(context)
                                }
                            )
                        )
                    }
                    if (remember { viewModel.twitterEnabled.asState() }.value) {
                        add(
                            IconButton(
                                data = painterResource(R.drawable.ic_twitter_24),
                                contentDescription = viewModel.twitterButtonText,
                                onClick = {
                                    viewModel.onTwitterClicked(context)
                                }
                            )
                        )
                    }
                    if (remember { viewModel.facebookEnabled.asState() }.value) {
                        add(
                            IconButton(
                                data = painterResource(R.drawable.ic_facebook_accent),
                                contentDescription = viewModel.facebookButtonText,
                                onClick = {
                                    viewModel.onFacebookClicked(context)
                                }
                            )
                        )
                    }
                    if (viewModel.linkedinEnabled.value) {
                        add(
                            IconButton(
                                data = painterResource(R.drawable.ic_linkedin_24),
                                contentDescription = viewModel.linkedinButtonText,
                                onClick = {
                                    viewModel.onLinkedinClicked(context)
                                }
                            )
                        )
                    }
                },
                androidView = expandableAndroidView(
                    viewModel,
                    viewModel.expandable,
                    viewModel.expandedDescription
                ),
                sectionVisible = remember { mutableStateOf(viewModel.eventDetailsSectionVisible) },
                sectionTitle = viewModel.eventDetailsSectionTitle,
                collapseText = stringResource(id = R.string.read_less),
                expandText = stringResource(id = R.string.read_more),
                onToggle = viewModel.onToggleDescription
            ),
            eventLocationSectionModel = EventLocationSectionModel(
                mainAddress = viewModel.place ?: "",
                subAddress = viewModel.fullPlace,
                sectionVisible = viewModel.eventLocationSectionVisible.asState(),
                sectionTitle = viewModel.eventLocationSectionTitle,
                mapUrl = viewModel.customMapViewModel.mapUrl.asSate(),
                mapErrorMessage = viewModel.customMapViewModel.errorText.asState { text ->
                    text ?: ""
                },
                mapErrorActionText = viewModel.customMapViewModel.errorActionText.asState(RetryTextProvider(viewModel)),
                mapError = viewModel.customMapViewModel.mapErrorLayoutVisibility.asState(),
                onMapClicked = {
                    viewModel.onMapClicked(dataManager, viewModel.customMapViewModel)
                },
                uberButton = BaseAndroidViewWithComposable(
                    AndroidView<View>(createView = {
                        WebView(it)
                    }, updateView = {
                        // no op
                    }),
                    drawDefaultCompose = @Composable {
                        // no op
                    }
                ),
                mapErrorAction = {
                    viewModel.customMapViewModel.onErrorActionClicked()
                }
            ),
            eventOrganizerSectionModel = EventOrganizerSectionModel(
                name = viewModel.organizerName,
                text = viewModel.organizerText,
                website = viewModel.organizationWebsiteUrl,
                websiteEnabled = remember { viewModel.organizerWebsiteButtonVisibility.asState() }.value,
                onWebsiteClick = {
                    viewModel.onOrganizerWebsiteButtonClicked(context)
                },
                email = ButtonActionModel(
                    text = remember { mutableStateOf(viewModel.organizerContactEmailText) },
                    visible = remember { mutableStateOf(viewModel.organizerEmailButtonVisibility) },
                    onClick = {
                        viewModel.onEmailClicked()
                    }
                ),
                chat = ButtonActionModel(
                    text = remember { mutableStateOf(viewModel.organizerChatText) },
                    visible = remember { mutableStateOf(viewModel.organizerChatButtonVisibility) },
                    onClick = {
                        viewModel.onChatButtonClicked()
                    }
                ),
                sectionVisible = remember { mutableStateOf(viewModel.organizerSectionVisibility) },
                sectionTitle = viewModel.organizerSectionText
            ),
            eventFriendsSectionViewModel = EventFriendsSectionModel(
                total = viewModel.totalFriendsCount,
                urls = viewModel.avatarsUsers?.map { it.logo ?: "" }?.toList() ?: listOf(),
                sectionVisible = viewModel.friendsSectionVisible.asState(),
                sectionTitle = viewModel.friendsSectionTitle(),
                placeholderRes = R.drawable.user_placeholder,
                onFriendsClicked = {
                    viewModel.onAvatarsClicked()
                }
            ),
            eventSocialStreamModel = EventSocialStreamModel(
                sectionVisible = viewModel.socialStreamSectionVisible.asState(),
                sectionTitle = viewModel.socialStreamSectionTitle,
                hashTagsText = viewModel.socialStreamHashTagText,
                items = viewModel.socialStreamItems.asState { list ->
                    list.orEmpty().map { item ->
                        item.toComposeItem(dataManager, viewModel, context)
                    }
                },
                buttonText = stringResource(id = R.string.show_all),
                showAllClick = {
                    viewModel.onShowAllClicked()
                },
                onRefreshClick = {
                    viewModel.socialStreamItemsHomeViewModel.onRefreshClickedClicked()
                },
                refreshing = viewModel.socialStreamItemsHomeViewModel.buttonAnimating.asState(),
                refreshContentDescription = stringResource(id = R.string.refresh)
            ),
            reportEventModel = ButtonActionModel(
                text = remember { mutableStateOf(viewModel.reportAbuseButtonText) },
                onClick = {
                    viewModel.onReportAbuseClick()
                }
            ),
            leaveEventModel = ButtonActionModel(
                text = remember { mutableStateOf(viewModel.leaveEventButtonText) },
                visible = viewModel.leaveEventButtonVisibility.asState(),
                onClick = {
                    viewModel.onLeaveCommunity()
                }
            ),
            eventChatModel = EventChatSectionModel(
                sectionVisible = viewModel.chatEnabled.asState(),
                sectionTitle = viewModel.eventChatTitle,
                sectionDescription = viewModel.eventChatDescription,
                ctaText = viewModel.eventChatCtaText,
                chatAction = {
                    viewModel.onEventChatClicked()
                }
            ),
            eventTagsModel = TagsSectionModel(
                viewModel.myTagsViewModel.loadingViewModel,
                viewModel.isTagSectionVisible.asState(),
                viewModel.tagsSectionTitle,
                onViewAllClicked = {
                    viewModel.onSelectTagClick()
                },
                emptyActionText = viewModel.tagsEmptyActionText().uppercase(),
                emptyText = viewModel.tagsEmptyText(),
                editIconRes = R.drawable.ic_baseline_edit_24px_accent,
                editIconContentDescription = dataManager.getString(R.string.select_your_tags)
            )
        )
    }
}

/**
 * Builds the description view, a TextView that renders the HTML description with linkified text.
 * It writes into expandable whether its measured height exceeds the collapsed limit, and display
 * passes that same state to EventDetailsSectionModel as expandable.
 */
@Composable
private fun ComposeView.expandableAndroidView(
    viewModel: EventHomeFragmentViewModel,
    expandable: MutableState<Boolean>,
    expandableHasChanged: ObservableBoolean
): AndroidView<TextView> {
    // createView builds and configures the TextView, while updateView only reapplies the
    // description and links. Settings such as layout params, ellipsize and the movement method are
    // therefore made in createView alone.
    return AndroidView<TextView>(
        createView = {
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val context = this@expandableAndroidView.context
            object : TextView(context) {
                /**
                 * Runs after layout whenever the view's size changes, so expandable is recomputed
                 * each time the text rewraps or the description changes height. Example:
                 * maxDescriptionHeightDp 150 at density 2.0 gives a 300 px limit; a height of 420
                 * px sets expandable to true, and 280 px sets it to false.
                 */
                override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                    super.onSizeChanged(w, h, oldw, oldh)
                    // the description can be expanded only when it is taller than the collapsed height
                    expandable.value = h > viewModel.maxDescriptionHeightDp * resources.displayMetrics.density
                }
            }.apply {
                // Full width with wrap-content height lets the view measure to the whole text, and
                // that height is what onSizeChanged compares against the limit.
                layoutParams = lp
                setTextHtml(viewModel.description)
                // Linkify works on the text already set, so it must follow setTextHtml.
                // Linkify.ALL covers the web address, email, phone number and map address
                // patterns.
                Linkify.addLinks(this, Linkify.ALL)
                // No ellipsis is applied, so the full text is laid out and measured; any
                // shortening is left to the section's collapsed height.
                ellipsize = null
                // Link spans in a TextView respond to taps only when a movement method is set, and
                // the application controller's linkHandler supplies it.
                movementMethod = ApplicationController.getInstance().linkHandler
            }
        },
        updateView = { textView ->
            textView.setTextHtml(viewModel.description)
            Linkify.addLinks(textView, Linkify.ALL)
        }
    )
}

/**
 * The home screen's form of a stream post; texts come from the same row model as the social
 * stream list, and a tap hands the post back to the home social stream view model.
 */
private fun SocialStreamItem.toComposeItem(
    dataManager: DataManager,
    viewModel: EventHomeFragmentViewModel,
    context: Context
): cc.dranovik.app.compose.SocialStreamItem {
    // The row view model supplies userFullName, userName, userLogo and date from this post; only
    // its model is set, and the other two constructor arguments are null.
    val row = SocialStreamItemViewModel(dataManager, null, null).also { it.model = this }
    // Only the Twitter type is checked, so every other type gets the Instagram icon and the
    // instagram type string.
    val twitter = isType(SocialStreamType.TYPE_TWITTER)
    // The timestamp prefers createdAt's time and falls back to timeStamp when createdAt is null.
    // The row built above is also kept by the link click handler.
    return cc.dranovik.app.compose.SocialStreamItem(
        id = id,
        name = row.userFullName ?: "",
        date = row.date,
        logo = row.userLogo.orEmpty(),
        userTag = row.userName.orEmpty(),
        message = text.orEmpty(),
        icon = if (twitter) R.drawable.twitter else R.drawable.instagram,
        photo = image.orEmpty(),
        type = if (twitter) "twitter" else "instagram",
        timestamp = createdAt?.time ?: timeStamp,
        shortCode = shortCode.orEmpty(),
        userName = user?.name.orEmpty(),
        onLinkClicked = SocialLinkClick(row),
        onItemClicked = SocialStreamItemClick(viewModel, context)
    )
}

/**
 * Rebuilds a backend post from the Compose item, carrying only id, text, image, type, short code
 * and user name. photo must hold a non-null String, or the cast throws.
 */
internal fun cc.dranovik.app.compose.SocialStreamItem.toItem(): SocialStreamItem {
    return SocialStreamItem(
        id = id,
        text = message,
        image = photo as String,
        type = type,
        shortCode = shortCode,
        user = SocialStreamUser(
            name = userName,
        )
    )
}

/**
 * The state is new and tied to no source, so it keeps this string until something writes it; each
 * call returns a separate state.
 */
internal fun String.toState(): State<String> {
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
    // Items are mapped once right away, so the state is usable before any notification arrives.
    // Every call registers another observer and nothing here removes one, which is why display
    // wraps its call in remember.
    val listState = mutableStateOf(this.items.map(map))
    this.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

        // Only onChanged is overridden, so the list is mapped again on whole data set
        // notifications. Item range inserts, moves, changes and removals leave the state as it
        // was.
        override fun onChanged() {
            super.onChanged()

            // Assigning a new list to the state is what makes readers recompose. The adapter's
            // full item list is mapped again, so three items give three mapped entries.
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
    // The cast is unchecked and erased, so an empty field passes null straight to map. A mapper
    // for a field that may be empty must handle null, as the map error text mapper does by turning
    // null into an empty string.
    val state = mutableStateOf(map.invoke(this.get() as VH))
    // On each notification the field is read again instead of taking a value from the callback,
    // and the listener stays attached for the field's lifetime because nothing here removes it.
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
    this.addOnPropertyChanged {
        state.value = this@asState.get()
    }
    return state
}

/**
 * Bridges four button properties into one Compose model (text, stroke width as a fill or stroke
 * style, visibility and enabled flag), and the click lambda is passed through unchanged.
 */
private fun MaterialButtonViewModel.toModel(onClick: () -> Unit): ButtonActionModel {
    return ButtonActionModel(
        text = this.text.asSate(),
        style = this.strokeWidth.asStateStyle(),
        visible = this.visibility.asState(),
        enabled = this.enabled.asState(),
        onClick = onClick
    )
}

/**
 * Unlike asState, this takes no mapper and returns a read-only State. The listener reads the new
 * value from the notifying sender, and the unchecked cast lets a null field value through.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ObservableField<T>.asSate(): State<T> {
    return mutableStateOf(this@asSate.get() as T).apply {
        this@asSate.addOnPropertyChanged { sender ->
            value = sender.get() as T
        }
    }
}

/**
 * The Int counterpart of asSate: the state starts from the current value and then takes the value
 * from the sender on every change.
 */
private fun ObservableInt.asState(): State<Int> {
    return mutableStateOf(this@asState.get())
        .apply {
            this@asState.addOnPropertyChanged {
                value = it.get()
            }
        }
}

/**
 * Maps a stroke width to a button style name. Exactly 0 gives fill and any other value, negatives
 * included, gives stroke; for example 0 gives fill and 2 gives stroke.
 */
private fun ObservableInt.asStateStyle(): State<String> {
    fun mapToStyle(oi: ObservableInt): String {
        return if (oi.get() == 0) "fill"
        else "stroke"
    }
    return mutableStateOf(mapToStyle(this@asStateStyle))
        .apply {
            // Recomputes from the receiver on each change, so the style flips whenever the width
            // moves between zero and nonzero.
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
    // Example from display: viewAllButtonVisibility is mapped with it == View.VISIBLE, so VISIBLE
    // (0) gives true while INVISIBLE (4) and GONE (8) give false. Passing a lambda selects this
    // overload instead of the private asState without a mapper.
    val state = mutableStateOf(map(this.get()))
    this.addOnPropertyChanged {
        state.value = map(this@asState.get())
    }
    return state
}
