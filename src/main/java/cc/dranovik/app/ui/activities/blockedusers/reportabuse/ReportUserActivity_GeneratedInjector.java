/*
 * Declares one method that sets a ReportUserActivity's injected fields.
 */
package cc.dranovik.app.ui.activities.blockedusers.reportabuse;

public interface ReportUserActivity_GeneratedInjector {
  void injectReportUserActivity(ReportUserActivity reportUserActivity);
}
