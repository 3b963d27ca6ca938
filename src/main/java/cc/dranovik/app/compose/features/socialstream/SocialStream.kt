/*
 * Renders social-stream posts as Compose rows and turns post text into styled, link-annotated
 * strings. EventHomeSocialStreamItem picks TwitterRow or InstagramRow from the item's type string.
 * Both rows pass the user tag and message through toSocialAnnotatedString, which uses getInfo to
 * find pattern matches and then colours each match and attaches "URL" annotations to it. Only
 * TwitterRow reads those annotations back on tap and hands the URL to the item's onLinkClicked.
 * The preview functions feed fixed sample items through these paths, including variants with an
 * empty logo or photo.
 */
package cc.dranovik.app.compose.features.socialstream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.BaseImage
import cc.dranovik.app.compose.EventSocialStreamModel
import cc.dranovik.app.compose.R
import cc.dranovik.app.compose.SocialStreamItem
import cc.dranovik.app.compose.SocialStreamSection
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme
import cc.dranovik.app.compose.ui.theme.gray
import kotlinx.datetime.Clock

@Composable
fun SocialStreamSectionPreview() {
    // Although named isRefreshing, this state is handed to the model as sectionVisible, while
    // refreshing gets its own fixed false state.
    val isRefreshing = remember { mutableStateOf(true) }
    // The list sits in remembered state so the model can hold a State; it has one "twitter" and
    // one "instagram" sample, one with an empty logo and one with a drawable.
    val items = remember {
        mutableStateOf(
            listOf(
                SocialStreamItem(
                    name = "ExampleUser",
                    date = "21 kwi 07:09",
                    logo = "",
                    userTag = "Instagram: @ExampleUser",
                    message = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                    icon = Icons.Default.Share,
                    photo = R.drawable.ic_event_logo_preview,
                    type = "twitter"
                ),
                SocialStreamItem(
                    name = "ExampleUser",
                    date = "21 kwi 07:09",
                    logo = R.drawable.ic_event_logo_preview,
                    userTag = "Instagram: @ExampleUser",
                    message = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                    icon = Icons.Default.Share,
                    photo = R.drawable.ic_event_logo_preview,
                    type = "instagram"
                ),
            )
        )
    }
    // The model is rebuilt on every recomposition, but the states it wraps survive because they
    // come from remember and rememberUpdatedState.
    val vm = EventSocialStreamModel(
        refreshing = rememberUpdatedState(false),
        sectionVisible = isRefreshing,
        sectionTitle = "Social stream",
        hashTagsText = "#Twitter #Instagram",
        items = items,
        buttonText = "SHOW ALL",
        refreshContentDescription = "Refresh social stream"
    )
    DranovikAppTheme {
        // The section is placed as a single LazyColumn item, so it is laid out inside a lazy list
        // as it would be on a real screen.
        LazyColumn {
            item {
                SocialStreamSection(vm)
            }
        }
    }
}

/**
 * Twitter layout with an empty photo, so the square photo card is skipped and the row ends after
 * the message.
 */
@Preview
@Composable
fun TwitterRowNoImagePreview() {
    DranovikAppTheme() {
        EventHomeSocialStreamItem(
            streamItem = SocialStreamItem(
                name = "ExampleUser",
                date = "21 kwi 07:09",
                logo = R.drawable.ic_event_logo_preview,
                userTag = "Twitter: @ExampleUser",
                message = "Some long message #costam",
                icon = Icons.Default.Share,
                photo = "",
                type = "twitter",
                timestamp = 0,
            )
        )
    }
}

@Composable
fun String.toSocialAnnotatedString(
    links: List<SocialLink>
): AnnotatedString {
    // The whole text is appended first so that the match ranges from getInfo, which were computed
    // on the same string, index straight into the builder.
    val result = buildAnnotatedString {
        /* Whole message text */
        append(this@toSocialAnnotatedString)

        /* Apply specific styles */
        getInfo(
            this@toSocialAnnotatedString,
            *links.map { it.hashTagPattern }.toTypedArray()
        ).forEach {
            // MatchResult.range is inclusive, while span ends are exclusive, hence last + 1. For
            // example, "#end" at 0..3 is styled over 0 until 4.
            addStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.primary,
                ),
                start = it.range.first,
                end = it.range.last + 1
            )
            // Every link whose sign prefixes the match adds its own annotation, so links with
            // overlapping signs stack several URLs on one span. Only the first character is
            // dropped, so "#costam" becomes hashTagUrl followed by "costam".
            links.forEach { link ->
                if (it.value.startsWith(link.sign)) {
                    addStringAnnotation(
                        tag = "URL",
                        annotation = "${link.hashTagUrl}${it.value.substring(1)}",
                        start = it.range.first,
                        end = it.range.last + 1
                    )
                }
            }
            // This branch runs whatever links were passed. A match starting with "@" therefore
            // also carries a twitter.com profile URL, alongside any link whose sign is "@".
            if (it.value.startsWith("@")) addStringAnnotation(
                tag = "URL",
                annotation = "http://www.twitter.com/${it.value.substring(1)}",
                start = it.range.first,
                end = it.range.last + 1
            )
            // "%24" is the percent-encoded "$", so a match "$ABC" gets the search URL ending in
            // q=%24ABC.
            if (it.value.startsWith("$")) addStringAnnotation(
                tag = "URL",
                annotation = "https://twitter.com/search?q=%24${it.value.substring(1)}",
                start = it.range.first,
                end = it.range.last + 1
            )
        }
    }
    return result
}

/**
 * Each pattern string is compiled again on every call. Matches from different patterns are neither
 * merged nor de-duplicated, so overlapping or identical ranges can all appear. With no patterns
 * the result is empty.
 */
fun getInfo(
    txt: String,
    vararg pattern: String,
): List<MatchResult> {
    val result = mutableListOf<MatchResult>()
    pattern.forEach {
        result.addAll(
            it.toPattern().toRegex().findAll(txt).toList()
        )
    }
    // Ordering is by start index only. sortedBy is stable, so matches with equal starts keep
    // pattern order: all of the first pattern's matches, then the second's.
    return result.sortedBy { it.range.first }
}

/**
 * No type is passed, so this item goes through whatever default type SocialStreamItem has.
 * EventHomeSocialStreamItem sends anything other than "twitter" to InstagramRow.
 */
@Preview
@Composable
fun InstagramRowPreview() {
    DranovikAppTheme() {
        EventHomeSocialStreamItem(
            streamItem = SocialStreamItem(
                name = "ExampleUser",
                date = "21 kwi 07:09",
                logo = R.drawable.account_box,
                userTag = "Instagram: @ExampleUser",
                message = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                photo = R.drawable.ic_event_logo_preview,
                timestamp = Clock.System.now().epochSeconds
            )
        )
    }
}

/**
 * An empty logo makes InstagramRow drop the left avatar column and draw the platform icon inline
 * before the name.
 */
@Preview
@Composable
fun InstagramRowNoUserPreview() {
    DranovikAppTheme() {
        EventHomeSocialStreamItem(
            streamItem = SocialStreamItem(
                name = "ExampleUser",
                date = "21 kwi 07:09",
                logo = "",
                userTag = "Instagram: @ExampleUser",
                message = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                photo = R.drawable.ic_event_logo_preview,
                type = "instagram",
                timestamp = Clock.System.now().epochSeconds
            )
        )
    }
}

/**
 * With both logo and photo empty, neither the avatar column nor the photo card is drawn, leaving
 * only the text.
 */
@Preview
@Composable
fun InstagramRowNoUserAndPicturePreview() {
    DranovikAppTheme() {
        EventHomeSocialStreamItem(
            streamItem = SocialStreamItem(
                name = "ExampleUser",
                date = "21 kwi 07:09",
                logo = "",
                userTag = "Instagram: @ExampleUser",
                message = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                photo = "",
                type = "instagram",
                timestamp = Clock.System.now().epochSeconds
            )
        )
    }
}


/**
 * Timestamp 0 and a message with a plain web address show how the message renders when only the
 * Twitter link patterns decide which spans are styled.
 */
@Preview
@Composable
fun TwitterRowPreview() {
    DranovikAppTheme() {
        EventHomeSocialStreamItem(
            streamItem = SocialStreamItem(
                name = "ExampleUser",
                date = "21 kwi 07:09",
                logo = R.drawable.account_box,
                userTag = "Twitter: @ExampleUser",
                message = "Some long message #costam Check it out! https://aaa.com",
                icon = Icons.Default.Share,
                photo = R.drawable.ic_event_logo_preview,
                type = "twitter",
                timestamp = 0
            )
        )
    }
}

/**
 * The left column always draws the avatar, whatever logo holds, and then a 24dp platform icon. The
 * right column stacks the name and date, the user tag, the message and an optional square photo.
 */
@Composable
fun TwitterRow(vm: SocialStreamItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BaseImage(
                contentDescription = "User photo",
                data = vm.logo,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )
            Spacer(Modifier.size(8.dp))
            BaseImage(
                contentDescription = "Twitter icon",
                data = vm.icon,
                modifier = Modifier.size(24.dp)
            )
        }
        Spacer(Modifier.size(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween with fillMaxWidth pushes the date to the far end of the row, opposite
            // the name.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = vm.name,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    text = vm.date,
                    style = MaterialTheme.typography.caption,
                )
            }
            Spacer(Modifier.size(16.dp))
            // The user tag is scanned with only the nickname link, so hashtag-style links in it
            // are not annotated.
            val userText = vm.userTag.toSocialAnnotatedString(listOf(Social.Twitter.nickNameSocialLink))
            // Tapping looks up the "URL" annotations whose range covers the tapped offset and
            // passes only the first one to onLinkClicked. A tap on plain text finds none and does
            // nothing.
            ClickableText(
                text = userText,
                style = MaterialTheme.typography.caption,
                onClick = { offset ->
                    userText.getStringAnnotations("URL", offset, offset)
                        .firstOrNull()?.let {
                            vm.onLinkClicked(it.item)
                        }
                },
            )
        Spacer(Modifier.size(8.dp))
        // The message uses the full Twitter link set, so every sign those links define becomes a
        // tappable span.
        val messageText = vm.message.toSocialAnnotatedString(Social.Twitter.links)
        ClickableText(
            text = messageText,
            style = MaterialTheme.typography.caption,
            onClick = { offset ->
                messageText.getStringAnnotations("URL", offset, offset)
                    .firstOrNull()?.let {
                        vm.onLinkClicked(it.item)
                    }
            },
        )
            // The photo card is drawn only when photo is not the empty string. aspectRatio(1f)
            // makes it a square as wide as the column, with gray behind it while the image loads
            // or if it is missing.
            if (vm.photo != "") {
                Spacer(Modifier.size(8.dp))
                Card(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(MaterialTheme.shapes.medium)
                        .background(gray),
                    elevation = 4.dp,
                ) {
                    BaseImage(
                        contentDescription = "Photo content",
                        data = vm.photo,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

/**
 * Unlike TwitterRow, the photo comes first, above the name. The user tag and message use plain
 * Text, so their URL annotations are styled but cannot be tapped.
 */
@Composable
fun InstagramRow(vm: SocialStreamItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (vm.logo != "") {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BaseImage(
                    contentDescription = "Instagram user icon",
                    data = vm.logo,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                Spacer(Modifier.size(8.dp))
                BaseImage(
                    contentDescription = "Instagram icon",
                    data = vm.icon,
                )
            }
            Spacer(Modifier.size(16.dp))
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (vm.photo != "") {
                Card(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(MaterialTheme.shapes.medium)
                        .background(gray),
                    elevation = 4.dp,
                ) {
                    BaseImage(
                        contentDescription = "Photo content",
                        data = vm.photo,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            Spacer(Modifier.size(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (vm.logo == "") {
                    BaseImage(
                        contentDescription = "Instagram icon",
                        data = vm.icon,
                    )
                    Spacer(Modifier.size(8.dp))
                }
                // weight(1f) lets the name take the leftover width, which keeps the date at the
                // row's end even though the arrangement is Start.
                Text(
                    text = vm.name,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    text = vm.date,
                    style = MaterialTheme.typography.caption,
                )
            }
            Spacer(Modifier.size(16.dp))
            // The user tag is scanned with only the Instagram nickname link, just as TwitterRow
            // uses its Twitter counterpart.
            Text(
                text = vm.userTag.toSocialAnnotatedString(listOf(Social.Instagram.nickNameSocialLink)),
                style = MaterialTheme.typography.caption
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = vm.message.toSocialAnnotatedString(Social.Instagram.links),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
fun EventHomeSocialStreamItem(
    streamItem: SocialStreamItem,
    modifier: Modifier = Modifier
) {
    // Only the exact, case-sensitive string "twitter" selects TwitterRow. Every other value,
    // including "instagram", any unknown string or the model's default, falls through to
    // InstagramRow.
    if (streamItem.type == "twitter") TwitterRow(
        modifier = modifier,
        vm = streamItem
    ) else
        InstagramRow(
            modifier = modifier,
            vm = streamItem
        )
}
