/*
 * Data-binding adapters and view helpers for Android: link and button spans in text, two-way
 * binding for an auto-complete field, Picasso image loading, RecyclerView, SwipeRefreshLayout and
 * DrawerLayout bindings, a reveal-or-fade animation, and Observable callbacks wrapped as
 * Disposables. Each two-way attribute (textFixed, refreshing, openStart, openEnd) has a setter
 * adapter, an inverse getter and a listener adapter that calls the InverseBindingListener after
 * the wrapped listener. handleCustomLinks records the positions of custom link matches, then
 * setButtonSpans replaces those positions with button-drawn text. The textFixed setter and its
 * text watcher share the view's tag as a flag that marks programmatic text changes.
 */
package cc.dranovik.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cc.dranovik.common.R
import cc.dranovik.common.architecture.Injection
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern
import kotlin.math.roundToInt

fun ObservableBoolean.toggle() {
  set(!get())
}

/**
 * Null text becomes an empty string; standard web, email, phone and map links are added first,
 * then each custom pattern adds its own links over the same builder.
 */
fun TextView.handleCustomLinks(text: String?, customLinks: List<CustomTextSpan>) {
  val span = SpannableStringBuilder(text ?: "")
  Linkify.addLinks(span, Linkify.ALL)
  customLinks.forEach {
    // The match filter accepts every match and records its start and end in the CustomTextSpan;
    // the transform filter takes capture group 1 as the link text after the scheme, so each regexp
    // needs at least one group.
    Linkify.addLinks(span, Pattern.compile(it.regexp), it.scheme, { m, s, e ->
      it.addRange(s, e)
      true
    }, {match, s -> match.group(1)} )
  }
  // Must run after every addLinks call, because setButtonSpans only converts recorded ranges that
  // already carry a URLSpan.
  setButtonSpans(this, customLinks, span, this)
  setText(span)
}

@BindingAdapter("adapter")
fun MaterialAutoCompleteTextView.setAdapterBinding(listAdapter: SpinnerAdapter) {
  setAdapter(listAdapter)
}

@BindingAdapter("textFixed")
fun MaterialAutoCompleteTextView.setTextBinding(text: String?) {
  // The tag is true only while this setText runs, so the watcher installed in onTextChanged
  // ignores this change and does not echo it back to the binding; filter=true lets the dropdown
  // filter against the new text.
  tag = true
  setText(text, true)
  tag = false
}

@InverseBindingAdapter(attribute = "textFixed")
fun MaterialAutoCompleteTextView.getTextBinding(): String = text?.toString().orEmpty()

@BindingAdapter(requireAll = false, value = ["textChangedListener", "textFixedAttrChanged"])
fun MaterialAutoCompleteTextView.onTextChanged(
  changeListener: TextWatcher?,
  inverseBindingListener: InverseBindingListener?,
) {
  // Without two-way binding the given watcher is attached unchanged and receives all three
  // callbacks.
  if (inverseBindingListener == null) {
    addTextChangedListener(changeListener)
  } else {
    addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // In this branch only afterTextChanged is forwarded to changeListener; its other two
        // callbacks are not called.
        if (tag == true) return
        changeListener?.afterTextChanged(s)
        inverseBindingListener.onChange()
      }
    })
  }
}

@BindingAdapter("gradientBackgroundStrokeColor")
fun View.backgroundStrokeColor(color: Int) {
  // The background must be a LayerDrawable or the cast throws; only its first layer gets the
  // stroke, and only when that layer is a GradientDrawable.
  val background = (background as LayerDrawable).getDrawable(0)
  (background as? GradientDrawable)?.setStroke(Utils.convertDpToPixel(1f), color)
}

@BindingAdapter("textHtml")
fun TextView.setTextHtml(text: String) {
  // Style blocks are removed non-greedily and across line breaks, so two blocks with text between
  // them are removed separately; the placeholder image, the callback and a 320 dp size in pixels
  // go to Utils.linkifyHtml.
  setText(Utils.linkifyHtml(
    context,
    text.replace("<style>.*?</style>".toRegex(RegexOption.DOT_MATCHES_ALL), ""),
    Linkify.ALL,
    ContextCompat.getDrawable(context, R.drawable.image_placeholder),
    object : OnLoadedDrawable {
      override fun reloadText() {
        val view = this@setTextHtml
        // Setting the text to itself makes the view lay out and draw again once an image has
        // loaded.
        view.text = view.text
      }

      override fun getViewSize(): Int {
        return measuredWidth
      }
    },
    320f.convertDpToPixel()
  ))
}

@Deprecated("Context is redundant", ReplaceWith("convertDpToPixel()"))
fun Float.convertDpToPixel(context: Context): Int {
  val resources = context.resources
  val metrics = resources.displayMetrics
  // Uses the density of the given context, e.g. 16 dp at density 2.5 gives 40 px.
  return (this * metrics.density).roundToInt()
}

fun Float.convertDpToPixel(): Int {
  val metrics = Resources.getSystem().displayMetrics
  // Uses the system display density, not a context's, e.g. 1.5 dp at density 3 is 4.5, which
  // roundToInt makes 5.
  return (this * metrics.density).roundToInt()
}

/**
 * The extension above also compiles to a static convertDpToPixel(float), so this function needs
 * another JVM name to avoid a signature clash.
 */
@JvmName("convertDpToPixelOf")
fun convertDpToPixel(dp: Float): Int = dp.convertDpToPixel()

@BindingAdapter("toolbarImage", "toolbarImageSize", "toolbarImageVisible")
fun Toolbar.loadImage(url: String?, sizeInDp: Int, visibleIcon: Boolean) {
  // All three attributes are required; a hidden icon clears the logo and starts no load.
  if (!visibleIcon) {
    logo = null
    return
  }
  val context = context
  // The same pixel size is used for Picasso's resize and for the rescale in onBitmapLoaded.
  val sizePx = sizeInDp.toFloat().convertDpToPixel(context)

  val target = object : Target {
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
      // The placeholder is shown while loading; onBitmapFailed does nothing, so a failed load
      // keeps it.
      setLogo(R.drawable.user_placeholder)
    }

    override fun onBitmapFailed(errorDrawable: Drawable?) {
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
      // Rescales to an exact square of sizePx after the circular transformation.
      val scaledBitmap = Bitmap.createScaledBitmap(bitmap, sizePx, sizePx, false)
      val drawable = BitmapDrawable(this@loadImage.resources, scaledBitmap)
      logo = drawable
    }
  }
  Picasso.with(context).load(url)
    .resize(sizePx, sizePx)
    .transform(Utils.picassoCircularTransformations)
    .into(target)
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
  // A null or empty URL leaves the current image in place instead of clearing it.
  if (url.isNullOrEmpty()) return

  Picasso.with(view.context)
    .load(url)
    .into(view)
}

@BindingAdapter("src")
fun loadImage(view: ImageButton, src: Int) {
  // -1 leaves the button unchanged, 0 swaps in a drawable that draws nothing, and any other value
  // is used as a resource id.
  if (src != -1) {
    if (src == 0) {
      val currentDrawable = view.drawable
      if (currentDrawable != null) {
        // The empty drawable reports the old intrinsic size, so the button keeps its dimensions
        // while showing nothing; with no current drawable nothing changes.
        view.setImageDrawable(object : Drawable() {
          override fun getIntrinsicHeight() = currentDrawable.intrinsicHeight
          override fun getIntrinsicWidth() = currentDrawable.intrinsicWidth
          override fun draw(canvas: Canvas) {}
          override fun getOpacity() = PixelFormat.OPAQUE
          override fun setAlpha(alpha: Int) {}
          override fun setColorFilter(colorFilter: ColorFilter?) {}
        })
      }
    } else {
      view.setImageResource(src)
    }
  }
}

@BindingAdapter("imageCircleUrl")
fun loadCircleImage(view: ImageView, url: String?) {
  Injection.provideImageApi().loadImage(view, true, url)
}

/**
 * Each access builds a new Transformation, but the key is constant, so Picasso's cache treats them
 * all as the same transformation.
 */
val picassoCircularTransformations: Transformation
  get() = object : Transformation {
    override fun transform(source: Bitmap): Bitmap {
      return Utils.getCircularBitmapImage(source)
    }

    override fun key(): String {
      return "picasso_circular"
    }

  }

@BindingAdapter("adapter")
fun adapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
  recyclerView.adapter = adapter
}

@BindingAdapter("columns")
fun columns(recyclerView: RecyclerView, columns: Int) {
  (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = columns
}

@BindingAdapter("enabledRefreshing")
fun setRefreshingEnabled(swipeRefreshLayout: SwipeRefreshLayout, refreshingEnabled: Boolean) {
  swipeRefreshLayout.isEnabled = refreshingEnabled
}

@BindingAdapter("refreshing")
fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
  swipeRefreshLayout.isRefreshing = refreshing
}

@InverseBindingAdapter(attribute = "refreshing")
fun isRefreshing(swipeRefreshLayout: SwipeRefreshLayout): Boolean {
  return swipeRefreshLayout.isRefreshing
}

@BindingAdapter(requireAll = false, value = ["refreshingListener", "refreshingAttrChanged"])
fun refreshingListener(
  swipeRefreshLayout: SwipeRefreshLayout,
  changeListener: SwipeRefreshLayout.OnRefreshListener?,
  inverseBindingListener: InverseBindingListener?
) {
  if (inverseBindingListener == null) {
    // setOnRefreshListener holds one listener, so each call replaces the previous one.
    swipeRefreshLayout.setOnRefreshListener(changeListener)
  } else {
    swipeRefreshLayout.setOnRefreshListener {
      // The caller's listener runs first, then the binding reads isRefreshing, which is true after
      // a user pull.
      changeListener?.onRefresh()
      inverseBindingListener.onChange()
    }
  }
}

@InverseBindingAdapter(attribute = "openStart")
fun isDrawerOpenStart(drawerLayout: DrawerLayout): Boolean {
  return drawerLayout.isDrawerOpen(Gravity.START)
}

@BindingAdapter("openStart")
fun setDrawerOpenStart(drawerLayout: DrawerLayout, isOpen: Boolean) {
  if (isOpen) {
    drawerLayout.openDrawer(Gravity.START)
  } else {
    drawerLayout.closeDrawer(Gravity.START)
  }
}

@BindingAdapter(requireAll = false, value = ["drawerListener", "openStartAttrChanged"])
fun drawerStateListenerStart(
  drawerLayout: DrawerLayout,
  drawerListener: DrawerLayout.DrawerListener?,
  inverseBindingListener: InverseBindingListener?
) {
  // When two-way binding is active, the given listener is wrapped; only the opened and closed
  // events reach it.
  var listener = drawerListener
  if (inverseBindingListener != null) {
    listener = object : DrawerLayout.DrawerListener {
      override fun onDrawerOpened(drawerView: View) {
        drawerListener?.onDrawerOpened(drawerView)
        inverseBindingListener.onChange()
      }

      override fun onDrawerClosed(drawerView: View) {
        drawerListener?.onDrawerClosed(drawerView)
        inverseBindingListener.onChange()
      }

      // Slide and state-change events are not forwarded to drawerListener.
      override fun onDrawerStateChanged(newState: Int) {}

      override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    }
  }
  listener?.let { drawerLayout.addDrawerListener(it) }
}

@InverseBindingAdapter(attribute = "openEnd")
fun isDrawerOpen(drawerLayout: DrawerLayout): Boolean {
  return drawerLayout.isDrawerOpen(Gravity.END)
}

@BindingAdapter("openEnd")
fun setDrawerOpen(drawerLayout: DrawerLayout, isOpen: Boolean) {
  if (isOpen) {
    drawerLayout.openDrawer(Gravity.END)
  } else {
    drawerLayout.closeDrawer(Gravity.END)
  }
}

/**
 * Same wrapping as drawerStateListenerStart, but it notifies the openEnd inverse binding.
 */
@BindingAdapter(requireAll = false, value = ["drawerListener", "openEndAttrChanged"])
fun drawerStateListener(
  drawerLayout: DrawerLayout,
  drawerListener: DrawerLayout.DrawerListener?,
  inverseBindingListener: InverseBindingListener?
) {
  var listener = drawerListener
  if (inverseBindingListener != null) {
    listener = object : DrawerLayout.DrawerListener {
      override fun onDrawerOpened(drawerView: View) {
        drawerListener?.onDrawerOpened(drawerView)
        inverseBindingListener.onChange()
      }

      override fun onDrawerClosed(drawerView: View) {
        drawerListener?.onDrawerClosed(drawerView)
        inverseBindingListener.onChange()
      }

      override fun onDrawerStateChanged(newState: Int) {}

      override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    }
  }
  listener?.let { drawerLayout.addDrawerListener(it) }
}

fun animateCircularReveal(
  view: View,
  show: Boolean,
  cx: Int,
  cy: Int,
  radius: Int,
  animatorListenerAdapter: AnimatorListenerAdapter? = null
) {
  // The view is made visible before the animation so the reveal, or the fade from alpha 0, is
  // seen.
  if (show) {
    view.visibility = View.VISIBLE

    val animator: Animator = if (shouldCreateCircularRevealAnimation(view)) {
      ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius.toFloat())
    } else {
      ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
          val alpha = it.animatedValue as Float
          view.alpha = alpha
        }
      }
    }.apply {
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
          view.visibility = View.VISIBLE
        }
      })
      // Both animations last 300 ms.
      duration = 300
      // The caller's listener is added after the internal one that sets the visibility.
      animatorListenerAdapter?.let { addListener(it) }
    }

    animator.start()
  } else {
    // Hiding also starts from VISIBLE so the shrink or fade is shown; only the end callback sets
    // INVISIBLE, which keeps the view's layout space.
    view.visibility = View.VISIBLE

    val animator: Animator = if (shouldCreateCircularRevealAnimation(view)) {
      ViewAnimationUtils.createCircularReveal(view, cx, cy, radius.toFloat(), 0f)
    } else {
      ValueAnimator.ofFloat(1f, 0f).apply {
        addUpdateListener {
          val alpha = it.animatedValue as Float
          view.alpha = alpha
        }
      }
    }.apply {
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
          view.visibility = View.INVISIBLE
        }
      })
      duration = 300
      animatorListenerAdapter?.let { addListener(it) }
    }

    animator.start()
  }
}

// Circular reveal is used only below API 26 on attached views; otherwise the view fades.
fun shouldCreateCircularRevealAnimation(view: View): Boolean {
  return view.isAttachedToWindow && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
}

inline fun <T : Observable> T.addOnPropertyChanged(
  crossinline callback: (T) -> Unit
): Disposable {
  val observer = object : Observable.OnPropertyChangedCallback() {
    // The sender is cast to T without a check; any exception from the cast or the callback is
    // caught and dropped, so it never reaches the Observable's notification.
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      try {
        callback(sender as T)
      } catch (it: Exception) {

      }
    }
  }
  addOnPropertyChangedCallback(observer)
  // The Single never emits, so the subscription stays open until disposed; disposing it runs the
  // cancellable, which removes the callback.
  return Single.create<Any> { it.setCancellable { removeOnPropertyChangedCallback(observer) } }
    .subscribeOn(Schedulers.io())
    .subscribe()
}

inline fun <T : Observable> T.addOnPropertyChangedBinding(
  crossinline callback: (Int) -> Unit
): Disposable {
  val observer = object : Observable.OnPropertyChangedCallback() {
    // Unlike addOnPropertyChanged, this passes only the property id and does not catch exceptions.
    override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
      callback(propertyId)
    }
  }
  addOnPropertyChangedCallback(observer)
  return Single.create<Any> { it.setCancellable { removeOnPropertyChangedCallback(observer) } }
    .subscribeOn(Schedulers.io())
    .subscribe()
}

/**
 * diff is the running length change from earlier replacements and prefix insertions, used to
 * shift later ranges.
 * Example: range 10..20 replaced by a 2-character text makes diff -8, so a later range at 30 is
 * replaced at 22.
 */
private fun setButtonSpans(
  view: TextView,
  customLinks: List<CustomTextSpan>,
  builder: SpannableStringBuilder,
  textView: TextView
) {
  var diff = 0
  // Links are handled in list order and each link's ranges in recorded order; the shift by diff is
  // correct only when each later range lies after the ones already changed.
  customLinks.forEach { c ->
    val w = c.customText
    val p = c.prefix
    c.range.forEach { r ->
      var s = r.start
      var e = r.end
      if (p.isNotEmpty()) {
        // The prefix is inserted at the start for every range, so all following text moves
        // right by its length.
        builder.insert(0, p)
        diff += p.length
      }

      // A range without a URLSpan at its shifted position is skipped and leaves diff unchanged,
      // although any prefix has already been inserted.
      builder.getSpans(s + diff, e + diff, URLSpan::class.java).firstOrNull()?.let {
        if (s == -1 || e == -1) {
          return@let
        }
        // The link text is replaced by customText, and the three spans below cover exactly the new
        // text.
        builder.replace(s + diff, e + diff, w)

        // The drawable span draws customText as a button with the view's paint, small spacing,
        // white text, a rounded green background and the link's top margin, aligned to the bottom
        // of the line.
        builder.setSpan(object : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BOTTOM) {
          override fun getDrawable() =
            ButtonDrawable(
              w,
              textView.paint,
              view.context.resources.getDimensionPixelSize(R.dimen.spacing_small),
              ContextCompat.getColor(view.context, R.color.white),
              ContextCompat.getDrawable(view.context, R.drawable.green_button_rect_round_bg)!!,
              c.topMargin
            )
        }, s + diff, w.length + s + diff, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Setting the existing URLSpan again moves it onto the new text, so the button still opens
        // the link.
        builder.setSpan(it, s + diff, w.length + s + diff, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Text under the button is enlarged by 1.5, drawn white and not underlined.
        builder.setSpan(
          object : RelativeSizeSpan(1.5f) {
            override fun updateDrawState(ds: TextPaint) {
              super.updateDrawState(ds)
              ds.isUnderlineText = false
              ds.color = ContextCompat.getColor(view.context, R.color.white)
            }
          },
          s + diff, w.length + s + diff, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // A longer replacement makes diff grow, e.g. range 4..6 replaced by a 5-character text
        // adds 3.
        diff -= (e - s - w.length)
      }
    }
  }
}
