/*
 * Implements AssistedFactoryViewModel by forwarding each create(Event) call to
 * ChooseMeetingParticipantViewModel_Factory.get. That method combines the caller's Event with a
 * DataManager taken from its provider.
 */
package cc.dranovik.app.ui.meeting.choosemeetingpartivipant;

import cc.dranovik.app.backend.models.Event;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChooseMeetingParticipantViewModel_AssistedFactoryViewModel_Impl implements ChooseMeetingParticipantViewModel.AssistedFactoryViewModel {
  private final ChooseMeetingParticipantViewModel_Factory delegateFactory;

  ChooseMeetingParticipantViewModel_AssistedFactoryViewModel_Impl(
      ChooseMeetingParticipantViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseMeetingParticipantViewModel create(Event event) {
    return delegateFactory.get(event);
  }

  public static Provider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel> create(
      ChooseMeetingParticipantViewModel_Factory delegateFactory) {
    // The static create wraps one implementation in an InstanceFactory, so the returned provider
    // hands out that same factory object on every get().
    return InstanceFactory.create(new ChooseMeetingParticipantViewModel_AssistedFactoryViewModel_Impl(delegateFactory));
  }
}
