/*
 * Observable state of one drawer row: the label, text colour, icon resource, and badge counter
 * text and visibility. The text colour and the icon tint are red when the label contains the
 * localized log-in string. Otherwise the text is black87 and the icon tint is white38. The counter
 * fields start empty and invisible and are later filled by NavigationDrawerViewModel.handleChange.
 * The data manager supplies strings, colours and drawables, and setDataManager can replace it.
 */
package cc.dranovik.app.ui.navigationdrawer;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.common.viewmodels.BaseItemViewModel;

public class NavigationDrawerRowViewModel extends BaseItemViewModel<NavigationDrawerRow>
    implements EndlessRecyclerViewModel.DataManagerIntegration {

  public final ObservableField<String> item;
  public final ObservableInt itemTextColor;
  public final ObservableField<Integer> itemIcon;
  public final int icon;
  public DataManager dataManager;
  /**
   * counterText starts with no value and counterVisibility starts INVISIBLE. handleChange later
   * switches the counter to GONE or VISIBLE.
   */
  public ObservableField<String> counterText;
  public ObservableField<Integer> counterVisibility;

  /**
   * icons is a single drawable resource id, stored both as icon and in itemIcon.
   */
  public NavigationDrawerRowViewModel(String item, int icons, DataManager dataManager) {
    super();
    icon = icons;
    this.dataManager = dataManager;
    itemTextColor = new ObservableInt();
    this.item = new ObservableField<>(item);
    itemIcon = new ObservableField<>();
    counterText = new ObservableField<>();
    counterVisibility = new ObservableField<>(View.INVISIBLE);
    itemIcon.set(icons);

    // The match is on a substring, so any label that contains the log-in text gets the red colour.
    if (item.contains(dataManager.getString(R.string.log_in)) || item
        .contains(dataManager.getString(R.string.log_in))) {
      itemTextColor.set(dataManager.getColor(R.color.red));
    } else {
      itemTextColor.set(dataManager.getColor(R.color.black87));
    }
  }

  /**
   * Reads itemTextColor, item, itemIcon and icon in that order, which must match the order the
   * parcel was written in. dataManager and the counter fields stay null, so getIcon needs
   * setDataManager to be called first.
   */
  protected NavigationDrawerRowViewModel(Parcel in) {
    itemTextColor = in.readParcelable(ObservableInt.class.getClassLoader());
    item = (ObservableField<String>) in.readSerializable();
    itemIcon = (ObservableField<Integer>) in.readSerializable();
    icon = in.readInt();
  }

  public Drawable getIcon() {
    return setDrawableAppropriateColor(dataManager.getDrawable(icon));
  }

  private Drawable setDrawableAppropriateColor(Drawable drawable) {
    // mutate() gives this drawable its own state, so the colour filter does not tint other
    // drawables loaded from the same resource.
    final Drawable mutableDrawable = drawable.mutate();

    // The label field can hold null, so it is checked before matching, and a null label falls
    // through to the white38 tint.
    final String itemText = item.get();
    if (itemText != null && (itemText.contains(dataManager.getString(R.string.log_in)) || itemText
        .contains(dataManager.getString(R.string.log_in)))) {
      mutableDrawable.setColorFilter(dataManager.getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
    } else {
      mutableDrawable.setColorFilter(dataManager.getColor(R.color.white38), PorterDuff.Mode.SRC_ATOP);
    }

    return mutableDrawable;
  }

  @Override
  public void setDataManager(DataManager dataManager) {
    this.dataManager = dataManager;
  }
}
