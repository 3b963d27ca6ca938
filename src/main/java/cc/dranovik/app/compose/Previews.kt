/*
 * Builds an event home screen as one lazily scrolled column of sections, along with several small
 * reusable controls. HomeScreen wraps Home in the app theme and a background surface. Home seeds a
 * LazyListState from the caller's saved item index and pixel offset, then emits the sections in a
 * fixed order. Each time its scroll reporter composes, it sends the current offset and index back
 * through onScrollChanged. SocialButton and IconWithWord draw primary-tinted icons with a small
 * caption from ControlWord, which keeps that caption out of accessibility semantics.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cc.dranovik.app.compose.features.EventInfo
import cc.dranovik.app.compose.features.RoundImagesList
import cc.dranovik.app.compose.features.eventhome.AttendeeDescriptionSection
import cc.dranovik.app.compose.features.eventhome.EventActionsSection
import cc.dranovik.app.compose.features.eventhome.EventDetailsSection
import cc.dranovik.app.compose.features.eventhome.EventLocationSection
import cc.dranovik.app.compose.features.eventhome.EventOrganizerSection
import cc.dranovik.app.compose.features.eventhome.AttendeeDescriptionModel
import cc.dranovik.app.compose.features.eventhome.EventLocationSectionModel
import cc.dranovik.app.compose.features.eventhome.HomeSection
import cc.dranovik.app.compose.features.eventhome.onlineMeetingsSectionBody
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme

/**
 * Entry point for the screen. scrollState is the first visible item's pixel offset and
 * scrollPosition is its index, the same pair that onScrollChanged later receives in that order.
 */
@Composable
fun HomeScreen(
    scrollState: Int,
    scrollPosition: Int,
    onScrollChanged: (Int, Int) -> Unit,
    model: EventModel,
    attendeeDescriptionModel: AttendeeDescriptionModel,
    onlineMeetingsList: OnlineMeetingSection,
    detailsSectionModel: EventDetailsSectionModel,
    eventLocationSectionModel: EventLocationSectionModel,
    eventOrganizerSectionModel: EventOrganizerSectionModel,
    eventFriendsSectionViewModel: EventFriendsSectionModel,
    eventSocialStreamModel: EventSocialStreamModel,
    reportEventModel: ButtonActionModel,
    leaveEventModel: ButtonActionModel,
    eventChatModel: EventChatSectionModel,
    eventTagsModel: TagsSectionModel
) = DranovikAppTheme(false) {
    // The surface paints the theme's background colour behind the whole list.
    Surface(color = MaterialTheme.colors.background) {
        // The arguments are reordered here to match Home's parameter list, where eventTagsModel
        // comes sixth rather than last.
        Home(
            scrollState,
            scrollPosition,
            onScrollChanged,
            model,
            attendeeDescriptionModel,
            eventTagsModel,
            onlineMeetingsList,
            detailsSectionModel,
            eventLocationSectionModel,
            eventOrganizerSectionModel,
            eventFriendsSectionViewModel,
            eventSocialStreamModel,
            reportEventModel,
            leaveEventModel,
            eventChatModel
        )
    }
}

@Suppress("LongMethod")
@Composable
fun Home(
    scrollState: Int,
    scrollPosition: Int,
    onScrollChanged: (Int, Int) -> Unit,
    model: EventModel,
    attendeeDescriptionModel: AttendeeDescriptionModel,
    eventTagsModel: TagsSectionModel,
    onlineMeetingSection: OnlineMeetingSection,
    detailsSectionModel: EventDetailsSectionModel,
    eventLocationSectionModel: EventLocationSectionModel,
    eventOrganizerSectionModel: EventOrganizerSectionModel,
    eventFriendsSectionViewModel: EventFriendsSectionModel,
    eventSocialStream: EventSocialStreamModel,
    reportEventModel: ButtonActionModel,
    leaveEventModel: ButtonActionModel,
    eventChatModel: EventChatSectionModel,
    ) {
    // rememberLazyListState uses these initial values only when the state is first created, so
    // later changes to scrollPosition or scrollState do not move an already shown list.
    val scrollRestorationState: LazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = scrollPosition,
            initialFirstVisibleItemScrollOffset = scrollState
        )
    LazyColumn(state = scrollRestorationState) {

        item {
            EventInfo(model)
        }

        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        // This receives the LazyListScope itself so it can add its own items straight into this
        // list, between the spacer and the attendee section.
        onlineMeetingsSectionBody(this, onlineMeetingSection)

        item {
            AttendeeDescriptionSection(attendeeDescriptionModel)
        }

        item {
            EventHomTagsSection(eventTagsModel)
        }

        item {
            EventDetailsSection(detailsSectionModel)
        }

        item {
            EventLocationSection(eventLocationSectionModel)
        }

        item {
            EventChatSection(eventChatModel)
        }

        item {
            EventOrganizerSection(eventOrganizerSectionModel)
        }

        item {
            FriendsSection(eventFriendsSectionViewModel)
        }

        // Reading the State's value here means the header and every stream item are added or
        // dropped together when visibility changes.
        if (eventSocialStream.sectionVisible.value) {
            item {
                SocialStreamSection(vm = eventSocialStream)
            }

            // The flag is computed once and shared by every item, so with 9 items no item gets
            // true, and with 10 or more every item gets true.
            val showViewAll = eventSocialStream.items.value.size >= 10
            // These are captured as locals so the items lambda below uses the same list and model
            // that the flag was computed from.
            val value = eventSocialStream.items.value
            val model = eventSocialStream
            items(value) { item ->
                SocialStreamItem(
                    item,
                    showViewAll,
                    model
                )
            }
        }

        item {
            EventActionsSection(
                reportEventModel = reportEventModel,
                leaveEventModel = leaveEventModel,
            )
        }
    }
    // This runs after the list is declared so that it reads the same state object the list
    // scrolls.
    ScrollInvalidation(onScrollChanged, scrollRestorationState)
}


/**
 * Renders the show-all button with a fixed label and a click that does nothing.
 */
@Composable
private fun SocialStreamShowAllButtonPreview() {
    DranovikAppTheme {
        SocialStreamShowAllButton(
            buttonText = "Show All",
            modifier = Modifier,
            onClick = {}
        )
    }
}

/**
 * The caller's modifier is applied to the button only, while the surrounding box always takes the
 * full width.
 */
@Composable
internal fun SocialStreamShowAllButton(
    buttonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Aligning the caller's modifier to the centre places the button in the middle of the
        // full-width box.
        BaseOutlinedButton(buttonText, modifier.align(Alignment.Center), onClick = onClick)
    }
}


/**
 * Reports scroll position from composition, not from an effect. It passes the pixel offset first
 * and the item index second, matching how Home's scrollState and scrollPosition are fed back in.
 */
@Composable
private fun ScrollInvalidation(
    onScrollChanged: (Int, Int) -> Unit,
    state: LazyListState
) {
    onScrollChanged.invoke(
        state.firstVisibleItemScrollOffset,
        state.firstVisibleItemIndex,
    )
}

/**
 * Builds a header row with the hashtag text filling the spare width and a fixed slot at the end
 * that shows either a spinner or a refresh button.
 */
@Composable
fun SocialStreamSection(vm: EventSocialStreamModel) {
    HomeSection(title = vm.sectionTitle, visible = vm.sectionVisible, false) {
        Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = vm.hashTagsText,
                modifier = Modifier.weight(1f),
            )
            // The slot stays 24dp either way, so swapping the spinner for the button does not
            // shift the text.
            Box(modifier = Modifier.size(24.dp)) {
                if (vm.refreshing.value) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp).align(Alignment.Center), strokeWidth = 2.dp)
                } else {
                    IconButton(onClick = vm.onRefreshClick, modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)) {
                        // SocialStreamRefreshIcon returns a composable function, which is invoked
                        // at once to draw the icon inside the button.
                        SocialStreamRefreshIcon(vm)()
                    }
                }
            }
        }
    }
}

/**
 * Clicking the section calls model.onFriendsClicked. The same placeholderRes serves both as the
 * painter shown while loading and as the error resource.
 */
@Composable
internal fun FriendsSection(model: EventFriendsSectionModel) {
    HomeSection(
        title = model.sectionTitle,
        visible = model.sectionVisible,
        onSectionClick = model.onFriendsClicked,
    ) {
        RoundImagesList(
            urls = model.urls,
            total = model.total,
            placeholder = painterResource(model.placeholderRes),
            errorRes = model.placeholderRes
        )
    }
}

/**
 * Nothing is emitted unless sectionVisible is true, even though the same state is also handed to
 * HomeSection.
 */
@Composable
fun EventChatSection(model: EventChatSectionModel) {
    if (model.sectionVisible.value) {
        HomeSection(
            title = model.sectionTitle, visible = model.sectionVisible
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = model.sectionDescription)
                Spacer(Modifier.height(16.dp))
                // The button's click goes through eventChatButtonClick, which forwards to the
                // model's chatAction.
                Button(onClick = { eventChatButtonClick(model) }) { EventChatButtonContent(model) }
            }
        }
    }
}

private fun eventChatButtonClick(model: EventChatSectionModel) = model.chatAction()

@Composable
fun EventChatButtonContent(model: EventChatSectionModel) {
    Text(model.ctaText)
}

/**
 * Builds the model from three strings and leaves every other constructor argument at its default.
 */
@Composable
fun EventChatSectionPreview() {
    EventChatSection(
        model = EventChatSectionModel(
            sectionTitle = "Event chat",
            sectionDescription = "Join the conversation with other attendees",
            ctaText = "VIEW EVENT CHAT",
        ),
    )
}

@Composable
fun EventChatPreview() {
    // Runs the chat preview under DranovikAppTheme with false as its argument, the same call
    // HomeScreen makes.
    DranovikAppTheme(false) {
        EventChatSectionPreview()
    }
}

/**
 * SocialButton of shape round, with decorated border and the given icon.
 * @param imageVector is a Painter or ImageVector
 * @param onClick is a function to call when button is clicked.
 * @param contentDescription: accessibility
 */
@Suppress("MagicNumber")
@Composable
fun SocialButton(
    imageVector: Any,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // The outer primary circle is padded by 1dp, so the inner background circle leaves a 1dp
    // primary ring visible around the button.
    val iconModifier = Modifier
        .clip(CircleShape)
        .background(MaterialTheme.colors.primary)
        .padding(1.dp)
    val backModifier = Modifier
        .clip(CircleShape)
        .background(MaterialTheme.colors.background)

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = iconModifier) {
            Box(modifier = backModifier) {
                IconButton(onClick = onClick) {
                    // The parameter is typed Any, so the branch chooses the Icon overload at
                    // runtime. Any other type throws IllegalArgumentException during composition.
                    if (imageVector is Painter) {
                        Icon(
                            painter = imageVector,
                            contentDescription = contentDescription,
                            tint = MaterialTheme.colors.primary,
                        )
                    } else if (imageVector is ImageVector) {
                        Icon(
                            imageVector = imageVector,
                            contentDescription = contentDescription,
                            tint = MaterialTheme.colors.primary,
                        )
                    } else {
                        throw IllegalArgumentException("Should be painter or ImageVector")
                    }
                }
            }
        }
        ControlWord(
            text = contentDescription,
            // The word may overhang into the row's spacing, so it never widens the round button.
            modifier = Modifier.layout { measurable, _ ->
                val placeable = measurable.measure(Constraints(maxWidth = 64.dp.roundToPx()))
                // A 0 width is reported, so the column centres a zero-width slot under the icon.
                // Placing at minus half the width centres the text on it: a 50dp word is placed at
                // -25dp and spans -25dp to +25dp. The text is measured with a 64dp width limit and
                // none of the incoming constraints.
                layout(0, placeable.height) { placeable.place(-placeable.width / 2, 0) }
            },
            maxLines = 2
        )
    }
}

/**
 * A control's word, small under its icon and left out of semantics, as the icon already carries it.
 */
@Composable
fun ControlWord(text: String, modifier: Modifier = Modifier, maxLines: Int = 1) {
    // The empty clearAndSetSemantics block removes this text from the accessibility tree. fontSize
    // 10.sp overrides the size from the caption style.
    Text(
        text = text,
        modifier = modifier.clearAndSetSemantics { },
        style = MaterialTheme.typography.caption,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        maxLines = maxLines
    )
}

/**
 * A primary-tinted icon with its content description as its word under it.
 */
@Composable
fun IconWithWord(painter: Painter, contentDescription: String?) {
    // A null description gives an icon without a description and an empty word under it, through
    // orEmpty.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painter = painter, contentDescription = contentDescription, tint = MaterialTheme.colors.primary)
        ControlWord(contentDescription.orEmpty())
    }
}
