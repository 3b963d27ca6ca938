package cc.dranovik.chat

import cc.dranovik.common.architecture.StringsResource

fun String.removeVideoCallLink(stringsResource: StringsResource): String {
    return replace(Regex("video://(\\d+)"), stringsResource.getString(R.string.video_call))
}
