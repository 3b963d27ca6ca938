/*
 * Declares a Hilt entry point in the view component with a single method that injects the members
 * of a SpeakerLectureView, linked to that class by the originating-element annotation.
 */
package cc.dranovik.app.ui.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = SpeakerLectureView.class
)
public interface SpeakerLectureView_GeneratedInjector {
  void injectSpeakerLectureView(SpeakerLectureView speakerLectureView);
}
