/*
 * Injection entry point for ChoosePhotoBottomSheet instances.
 */
package cc.dranovik.app.ui.activities.editprofile;

public interface ChoosePhotoBottomSheet_GeneratedInjector {
  void injectChoosePhotoBottomSheet(ChoosePhotoBottomSheet choosePhotoBottomSheet);
}
