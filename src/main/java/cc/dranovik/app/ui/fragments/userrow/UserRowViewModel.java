/*
 * Wraps a UserRowI as a bindable row model, so the data-binding getters and the
 * LogoDoubleTextViewModel interface read from the same object. Each getter reads the wrapped model
 * on every call and stores nothing. The interface methods delegate to the bindable getters, so
 * both views of the row stay in step.
 */
package cc.dranovik.app.ui.fragments.userrow;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.utils.KotlinUtilsKt;
import cc.dranovik.common.utils.Utils;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public class UserRowViewModel extends BaseObservable implements Serializable, EndlessRecyclerViewModel.DataManagerIntegration,  LogoDoubleTextViewModel<UserRowI> {


  private UserRowI model;
  /**
   * Set once in the constructor. The one-argument constructor leaves it false, which hides the
   * second name line entirely.
   */
  private final boolean displayKanji;

  public UserRowViewModel(UserRowI model) {
    this.model = model;
    this.displayKanji = false;
  }

  public UserRowViewModel(UserRowI model, boolean displayKanji) {
    this.model = model;
    this.displayKanji = displayKanji;
  }


  @Override
  public void setDataManager(DataManager dataManager) {
  }

  @Bindable
  public String getName() {
    return model.getDisplayName();
  }

  @Bindable
  public String getHeadline() {
    return model.getHeadline();
  }


  @Bindable
  public int getHeadlineVisibility() {
    String headline = model.getHeadline();
    // A whitespace-only headline counts as absent: "  " trims to empty and gives INVISIBLE, which
    // still keeps the row's space.
    return headline != null && !TextUtils.isEmpty(headline.trim()) ? View.VISIBLE : View.INVISIBLE;
  }

  @Bindable
  public String getPhotoUrl() {
    return model.getImageUrl();
  }



  @Override
  public String getPhoto() {
    return getPhotoUrl();
  }

  @Override
  public String getMainText() {
    return getName();
  }

  @Override
  public String getSubText() {
    return getHeadline();
  }

  @Override
  public int getSubTextVisibility() {
    // Here emptiness is judged by Utils.isTextEmpty on the untrimmed headline, and an empty
    // headline gives GONE, which removes its space.
    return Utils.isTextEmpty(getHeadline()) ? View.GONE : View.VISIBLE;
  }


  @Override
  public UserRowI getModel() {
    return model;
  }


  @Override
  public int getTextStyle() {
    return 0;
  }

  @NotNull
  @Override
  public String getMain2Text() {
    // The kanji name is returned only when this row opted in and the app locale is Japanese;
    // otherwise the empty string is returned.
    if (displayKanji && Utils.isJaLocaleInApp()) {
      return model.getKanjiName();
    }
    return "";
  }

  @Override
  public int getMain2Visibility() {
    if (displayKanji) {
      // With kanji enabled, visibility is mapped from whether getMain2Text produced any text, so a
      // non-Japanese locale leads to the empty-text case.
      return KotlinUtilsKt.mapToVisibility(!getMain2Text().isEmpty());
    }
    return View.GONE;
  }
}
