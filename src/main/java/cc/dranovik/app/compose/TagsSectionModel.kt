/*
 * Holds the state and callbacks for the tags section. The tag list arrives through a loading view
 * model. There are texts for the empty case and an edit icon resource with its description.
 */
package cc.dranovik.app.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class TagsSectionModel(
    val loadingViewModel: LoadingViewModel<List<Tag>>,
    override var sectionVisible: State<Boolean> = mutableStateOf(true),
    override var sectionTitle: String,
    val onViewAllClicked: (() -> Unit) = {},
    val emptyActionText: String,
    val emptyText: String,
    @DrawableRes val editIconRes: Int,
    val editIconContentDescription: String?,
) : Section
