/*
 * Groups link rules by network, where each SocialLink pairs a sign, a regex that captures the word
 * after it, and a base URL. Each companion exposes the rules as links and also offers the nickname
 * rule on its own.
 */
package cc.dranovik.app.compose.features.socialstream

class Social {
    class Instagram {
        companion object {
            /**
             * The lookbehind (?<!\w) blocks a match when the sign follows a word character, so
             * "a#b" gives nothing while "#tag" captures "tag".
             */
            private const val HASHTAG_PATTERN = "(?<!\\w)#([\\w_]+)"
            private const val NICK_NAME_PATTERN = "(?<!\\w)@([\\w._]+)"

            val nickNameSocialLink = SocialLink('@', NICK_NAME_PATTERN, "https://www.instagram.com/")

            val links = listOf(
                SocialLink('#', HASHTAG_PATTERN, "https://www.instagram.com/explore/tags/"),
                nickNameSocialLink
            )
        }
    }

    class Twitter {
        companion object {
            private const val HASHTAG_PATTERN = "(?<!\\w)#([\\w_]+)"
            private const val NICK_NAME_PATTERN = "(?<!\\w)@([\\w._]+)"
            /**
             * In Kotlin source "\\\$" becomes \$ in the regex, which is a literal dollar sign. For
             * example, "$abc" captures "abc".
             */
            private const val SEARCH_PATTERN = "(?<!\\w)\\\$([\\w_]+)"

            val nickNameSocialLink = SocialLink('@', NICK_NAME_PATTERN, "http://www.twitter.com/")

            val links = listOf(
                SocialLink('#', HASHTAG_PATTERN, "http://www.twitter.com/hashtag/"),
                nickNameSocialLink,
                SocialLink('$', SEARCH_PATTERN, "https://twitter.com/search?q=%24")
            )
        }
    }
}
