/*
 * Supplies display values for one event in a list card: name, location, ticket label, dates,
 * images and visibility flags. Each value falls back to an empty or hidden result while no event
 * is set. Status label values are delegated to a nested status view model, which setItem and
 * setDataManager keep in step with this model's own event and data manager.
 */
package cc.dranovik.app.ui.events;

import android.view.View;

import androidx.databinding.BaseObservable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.ui.fragments.EventStatusViewModel;
import cc.dranovik.common.utils.Utils;

public class MainEventRowViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration {

  protected DataManager dataManager;

  private Event item;

  private EventStatusViewModel eventStatusViewModel;

  public MainEventRowViewModel(DataManager dataManager) {
    this.dataManager = dataManager;
    eventStatusViewModel = new EventStatusViewModel(dataManager);
    // item is still null at this point, so the status model starts without an event until setItem
    // is called.
    eventStatusViewModel.setEvent(item);
  }

  public String getEventName() {
    return item == null ? "" : item.getName();
  }

  public int getEventLocationVisibility() {
    // Visibility follows the location text, so a missing event or empty place text hides the
    // location.
    return Utils.isEmpty(getEventLocation()) ? View.GONE : View.VISIBLE;
  }

  public String getEventLocation() {
    return item == null ? "" : item.getFullPlaceText(dataManager);
  }

  public int getTicketsLabelVisibility() {
    if (item == null) return View.GONE;
    return item.getTicketed() ? View.VISIBLE : View.GONE;
  }

  public String getTicketsLabelText() {
    if (item == null) return "";
    String ticketsButtonTextType = item.getTicketsButtonTextType();
    if (ticketsButtonTextType == null) return "";
    // Only the type "register" gets the registration text; any other non-null type, including
    // unknown ones, falls back to the ticket-available text.
    switch (ticketsButtonTextType) {
      case "register":
        return dataManager.getString(R.string.registration_is_on);
    }
    return dataManager.getString(R.string.ticket_available);
  }

  public String getDateAndPlace() {
    // Unlike the other text getters, these two return null rather than an empty string when no
    // event is set.
    return item != null ? item.getDateAndPlace(dataManager, false) : null;
  }

  public String getDateText() {
    return item != null ? item.getDateText() : null;
  }

  public int getAttendingLabelVisibility() {
    return item != null && item.isAttendee() ? View.VISIBLE : View.GONE;
  }

  public int getRecommendedLabelVisibility() {
    return eventStatusViewModel.statusLabelVisibility();
  }

  public String getRecommendedLabelText() {
    return eventStatusViewModel.getStatusText();
  }

  public int getRecommendedLabelColor() {
    return eventStatusViewModel.getStatusColor();
  }

  /**
   * The cover URL is chosen by the screen density from the data manager; an event without a cover
   * photo yields an empty string.
   */
  public String getDiscoverPhotoUrl() {
    return item != null && item.getCoverPhoto() != null ? item.getCoverPhoto()
        .getMatchingCover(dataManager.getDensity()) : "";
  }

  public String getLogo() {
    return item != null ? item.getLogo() : "";
  }

  public Event getItem() {
    return item;
  }

  /**
   * No change notification is raised, so a bound view shows the new event only once it is bound
   * again, as MainEventRow.setData does.
   */
  public void setItem(Event item) {
    eventStatusViewModel.setEvent(item);
    this.item = item;
  }

  @Override
  public void setDataManager(DataManager dataManager) {
    this.dataManager = dataManager;
    eventStatusViewModel.setDataManager(dataManager);
  }
}
