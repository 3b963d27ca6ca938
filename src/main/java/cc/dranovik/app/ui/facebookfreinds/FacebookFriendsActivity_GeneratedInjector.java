/*
 * Entry point a component implements to fill the injected fields of a FacebookFriendsActivity.
 */
package cc.dranovik.app.ui.facebookfreinds;

public interface FacebookFriendsActivity_GeneratedInjector {
  void injectFacebookFriendsActivity(FacebookFriendsActivity arg0);
}
