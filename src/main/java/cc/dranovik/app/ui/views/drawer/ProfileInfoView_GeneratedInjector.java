/*
 * Declares the hook that injects a ProfileInfoView's fields.
 */
package cc.dranovik.app.ui.views.drawer;

public interface ProfileInfoView_GeneratedInjector {
  void injectProfileInfoView(ProfileInfoView view);
}
