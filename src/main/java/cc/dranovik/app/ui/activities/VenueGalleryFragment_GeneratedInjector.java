/*
 * Entry point a component implements to inject VenueGalleryFragment's members.
 */
package cc.dranovik.app.ui.activities;

public interface VenueGalleryFragment_GeneratedInjector {
  void injectVenueGalleryFragment(VenueGalleryFragment venueGalleryFragment);
}
