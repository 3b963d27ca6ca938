/*
 * Contract through which a component injects the dependencies of a
 * ChooseMeetingParticipantActivity.
 */
package cc.dranovik.app.ui.meeting.choosemeetingpartivipant;

public interface ChooseMeetingParticipantActivity_GeneratedInjector {
  void injectChooseMeetingParticipantActivity(
      ChooseMeetingParticipantActivity chooseMeetingParticipantActivity);
}
