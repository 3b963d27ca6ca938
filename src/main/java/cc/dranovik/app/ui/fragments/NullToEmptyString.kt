/*
 * Maps a nullable string to a non-null one, turning null into empty.
 */
package cc.dranovik.app.ui.fragments

internal object NullToEmptyString : Function1<String?, String> {

    override fun invoke(string: String?): String {
        return string.orEmpty()
    }
}
