package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Placed in SearchView's package so it can reach package-private members such as
 * mSearchSrcTextView.
 */
open class BaseSearchView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defAttr: Int = 0
) : SearchView(context, attrs, defAttr) {

	// Need to keep a reference to the OnCloseListener in order to access it from
	//  the overridden onActionViewCollapsed method
	private var onCloseListener: OnCloseListener? = null

	fun selectAll() = mSearchSrcTextView.selectAll()

	override fun onCloseClicked() = super.onCloseClicked()

	override fun setOnCloseListener(listener: OnCloseListener?) {
		super.setOnCloseListener(listener)
		this.onCloseListener = listener
	}

	override fun onActionViewCollapsed() {
		super.onActionViewCollapsed()
		// The stored listener also fires on collapse, not only on a close click.
		onCloseListener?.onClose()
	}
}
