/*
 * Declares the injection entry point that fills a LectureRowView's dependencies.
 */
package cc.dranovik.app.ui.views;

public interface LectureRowView_GeneratedInjector {
  void injectLectureRowView(LectureRowView lectureRowView);
}
