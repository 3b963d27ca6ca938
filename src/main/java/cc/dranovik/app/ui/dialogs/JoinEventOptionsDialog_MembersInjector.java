/*
 * Sets the vm field of a JoinEventOptionsDialog. On each call, injectMembers pulls a
 * JointEventDialogViewModel from the stored provider and hands it to injectVm, which assigns the
 * field directly.
 */
package cc.dranovik.app.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinEventOptionsDialog_MembersInjector implements MembersInjector<JoinEventOptionsDialog> {
  private final Provider<JointEventDialogViewModel> vmProvider;

  public JoinEventOptionsDialog_MembersInjector(Provider<JointEventDialogViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<JoinEventOptionsDialog> create(
      Provider<JointEventDialogViewModel> vmProvider) {
    return new JoinEventOptionsDialog_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(JoinEventOptionsDialog instance) {
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so the field can be assigned without building an injector.
   */
  public static void injectVm(JoinEventOptionsDialog instance, JointEventDialogViewModel vm) {
    instance.vm = vm;
  }
}
