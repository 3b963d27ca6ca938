/*
 * Lets the component fill a LectureDetailsActivity's injected fields in place.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

public interface LectureDetailsActivity_GeneratedInjector {
  void injectLectureDetailsActivity(LectureDetailsActivity lectureDetailsActivity);
}
