/*
 * Entry point a component implements to fill the injected fields of a RequestMeetingActivity.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

public interface RequestMeetingActivity_GeneratedInjector {
  void injectRequestMeetingActivity(RequestMeetingActivity arg0);
}
