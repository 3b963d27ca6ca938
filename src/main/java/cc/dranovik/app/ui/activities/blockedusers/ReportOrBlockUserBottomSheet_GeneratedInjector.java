/*
 * Declares one method that sets a ReportOrBlockUserBottomSheet's injected fields.
 */
package cc.dranovik.app.ui.activities.blockedusers;

public interface ReportOrBlockUserBottomSheet_GeneratedInjector {
  void injectReportOrBlockUserBottomSheet(
      ReportOrBlockUserBottomSheet reportOrBlockUserBottomSheet);
}
