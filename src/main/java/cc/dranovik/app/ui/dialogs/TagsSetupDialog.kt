/*
 * Keeps a list dialog built from the view model's adapter in step with five observable flags on
 * MyTagsViewModel: visibility, positive-button enablement, scroll bar, full progress and action
 * progress. The constructor builds the dialog and registers the callbacks. show() sets visible to
 * true, and on the first call or after release() init takes the dialog's ListView and its
 * container, styles the list and applies the current button, visibility and progress flags. Full
 * progress swaps the list in its container for the LoadingView, while action progress adds the
 * LoadingView in a centred CardView with id progress_bar on top of the list. release() undoes both
 * swaps, removes the callbacks and clears the view references, so the progress handlers do nothing
 * until the next init.
 */
package cc.dranovik.app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable

import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.views.LoadingView
import cc.dranovik.app.viewmodels.MyTagsViewModel

/**
 * Shows the tag list from myTagsViewModel in a list dialog and mirrors the view model's flags onto
 * it. The five callbacks registered here stay on the view model until release() is called; a
 * later show() registers them again.
 */
class TagsSetupDialog(
        private val myTagsViewModel: MyTagsViewModel,
        private val context: Context,
        onClickListener: DialogInterface.OnClickListener) {

    /**
     * Created once here and reused across release() and show(), so release() neither dismisses nor
     * rebuilds it.
     */
    private val listDialog: androidx.appcompat.app.AlertDialog
    /**
     * Null until init finds the dialog's list, and again after release(); the progress handlers
     * treat a null value as "not set up" and return.
     */
    private var listView: ListView? = null

    private var loadingView: LoadingView? = null
    /**
     * The container the list sat in when init ran; it stays set while the list is swapped out, so
     * it can be put back.
     */
    private var parent: ViewGroup? = null

    /**
     * Each callback ignores propertyId and re-reads its own flag, so a handler always shows the
     * latest value whatever triggered it.
     */
    private val actionProgressVisibleChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            handleActionProgressVisible()
        }
    }

    private val progressVisibleChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            handleProgressVisible()
        }
    }

    private val positiveButtonEnableChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            handlePositiveButtonEnable()
        }
    }

    private val onShowProperChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            handleVisible()
        }
    }

    private val scrollBarVisibilityChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            handleScrollBarVisible()
        }
    }


    init {
        // The `as BaseAdapter` cast throws ClassCastException if the view model's adapter is of
        // another type.
        listDialog = DialogFactory.createListDialog(
                context
                , context.getString(R.string.setup_tags_dialog_title)
                , context.getString(R.string.cancel)
                , context.getString(R.string.SAVE)
                , onClickListener
                , myTagsViewModel.adapter as BaseAdapter)

        bindToViewModel()
    }

    /**
     * Builds the loading view and registers the five callbacks. The constructor runs it, and init
     * runs it again after release().
     */
    private fun bindToViewModel() {
        loadingView = LoadingView(context)
        // The same LoadingView serves both progress modes, so only one mode can hold it at a time.
        loadingView?.bind(myTagsViewModel.actionDecorator)

        // getDimension returns float pixels and toInt truncates, e.g. 16.5 becomes 16.
        val p = context.resources.getDimension(R.dimen.spacing_medium).toInt()
        loadingView?.setPadding(p, p, p, p)

        myTagsViewModel.actionProgressVisible.addOnPropertyChangedCallback(actionProgressVisibleChangedCallback)
        myTagsViewModel.progressVisible.addOnPropertyChangedCallback(progressVisibleChangedCallback)
        myTagsViewModel.positiveButtonEnable.addOnPropertyChangedCallback(positiveButtonEnableChangedCallback)
        myTagsViewModel.visible.addOnPropertyChangedCallback(onShowProperChangeCallback)
        myTagsViewModel.scrollBarVisibility.addOnPropertyChangedCallback(scrollBarVisibilityChangedCallback)
    }

    private fun handleActionProgressVisible() {
        if (myTagsViewModel.actionProgressVisible.get()) {
            showActionProgress()
        } else {
            hideActionProgress()
        }
    }

    private fun handleProgressVisible() {
        if (myTagsViewModel.progressVisible.get()) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    private fun handlePositiveButtonEnable() {
        listDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).isEnabled = myTagsViewModel.positiveButtonEnable.get()
    }

    private fun handleVisible() {
        if (myTagsViewModel.visible.get()) {
            // The isShowing checks let this run several times in a row, from a callback and then
            // from show(), without showing or dismissing twice.
            if (!listDialog.isShowing) {
                listDialog.show()
            }
        } else {
            if (listDialog.isShowing) {
                listDialog.dismiss()
            }
        }
    }

    /**
     * Runs after the dialog has been shown; if the dialog has no list view yet it returns with
     * listView still null, so the next show() tries again.
     */
    private fun init(dataManager: DataManager) {
        listView = listDialog.listView

        if (listView == null) {
            return
        }

        // After release() the loading view and the callbacks are set up again.
        if (loadingView == null) {
            bindToViewModel()
        }

        listView?.setDivider(ContextCompat.getDrawable(ApplicationController.getInstance() as Context, R.drawable.divider_fill_width))
        // The height is truncated to whole pixels, like the padding in bindToViewModel.
        listView?.dividerHeight = ApplicationController.getInstance().resources.getDimension(R.dimen.divider_size).toInt()

        listView?.setFooterDividersEnabled(true)
        // An empty footer view, so with footer dividers enabled a divider is also drawn below the
        // last tag. After release() the list keeps the one added before.
        if (listView?.footerViewsCount == 0) {
            listView?.addFooterView(View(listView?.context))
        }

        listView?.setPadding(0, dataManager.getDimensionInPixelSize(R.dimen.dialog_title_margin_bottom), 0, 0)


        // The bar starts off here and only a later change of scrollBarVisibility turns it on.
        listView?.isVerticalScrollBarEnabled = false

        // This container is where the progress views are swapped in; the cast throws if the list
        // has no parent.
        parent = listView?.parent as ViewGroup

        // Now that the views exist, the current flag values are applied, because earlier changes
        // hit the null guards and were dropped.
        handlePositiveButtonEnable()
        handleVisible()
        handleProgressVisible()
        handleActionProgressVisible()

    }

    /**
     * A change that arrives while listView is null is lost; nothing records it for later.
     */
    private fun handleScrollBarVisible() {
        if (myTagsViewModel.scrollBarVisibility.get()) {
            if (listView != null) {
                listView?.isVerticalScrollBarEnabled = true
            }
        } else {
            if (listView != null) {
                listView?.isVerticalScrollBarEnabled = false
            }
        }
    }


    fun showProgress() {
        if (listView == null || loadingView == null || parent == null) {
            return
        }

        // The parent checks let repeated calls do nothing, since addView throws on a child that
        // already has a parent.
        if (listView?.parent != null) {
            parent?.removeView(listView)
        }
        if (loadingView?.parent == null) {
            parent?.addView(loadingView)
        }
    }

    fun hideProgress() {
        if (listView == null || loadingView == null || parent == null) {
            return
        }

        if (loadingView?.parent != null) {
            parent?.removeView(loadingView)
        }
        // addView without an index appends, so the list returns as the container's last child.
        if (listView?.parent == null) {
            parent?.addView(listView)
        }
    }


    /**
     * Nothing happens when the loading view already has a parent, that is while full progress
     * shows it or a card already holds it.
     */
    private fun showActionProgress() {
        if (listView == null || loadingView == null || parent == null) {
            return
        }


        if (loadingView?.parent == null) {
            val context = loadingView?.context ?: return
            val cw = CardView(context)

            // The id lets hideActionProgress find the card later without keeping a reference to
            // it.
            cw.id = R.id.progress_bar

            val pp = ApplicationController.getInstance().resources.getDimension(R.dimen.spacing_medium).toInt()

            cw.setPadding(pp, pp, pp, pp)
            cw.addView(loadingView)
            cw.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            val fLayout = cw.layoutParams as FrameLayout.LayoutParams
            fLayout.gravity = Gravity.CENTER

            // Appended last, so the card is drawn above the list.
            parent?.addView(cw)
        }
    }

    private fun hideActionProgress() {
        if (listView == null || loadingView == null || parent == null) {
            return
        }
        // The loading view is taken out of the card first, so it has no parent and showProgress or
        // a new card can add it again.
        if (parent?.findViewById<View>(R.id.progress_bar) != null) {
            (parent?.findViewById<View>(R.id.progress_bar) as? CardView)?.removeView(loadingView)
            parent?.removeView(parent?.findViewById(R.id.progress_bar))
        }
    }

    fun release() {
        // The list is put back in its container first, so a later init finds it there.
        hideActionProgress()
        hideProgress()
        // All five callbacks come off the view model, so flag changes no longer reach this dialog
        // until bindToViewModel runs again.
        myTagsViewModel.visible.removeOnPropertyChangedCallback(onShowProperChangeCallback)
        myTagsViewModel.scrollBarVisibility.removeOnPropertyChangedCallback(scrollBarVisibilityChangedCallback)
        myTagsViewModel.positiveButtonEnable.removeOnPropertyChangedCallback(positiveButtonEnableChangedCallback)
        myTagsViewModel.progressVisible.removeOnPropertyChangedCallback(progressVisibleChangedCallback)
        myTagsViewModel.actionProgressVisible.removeOnPropertyChangedCallback(actionProgressVisibleChangedCallback)
        // With these cleared, the next show() runs init, which sees loadingView is null and calls
        // bindToViewModel.
        parent = null
        loadingView = null
        listView = null
    }



    fun show(dataManager: DataManager) {
        myTagsViewModel.visible.set(true)
        // Calling handleVisible directly shows the dialog even when no callback fires, as after
        // release() when none are registered.
        handleVisible()
        // Only the first show, a show after release(), or a show after init found no list view
        // runs init.
        if (listView == null) {
            init(dataManager)
        }
    }
}
