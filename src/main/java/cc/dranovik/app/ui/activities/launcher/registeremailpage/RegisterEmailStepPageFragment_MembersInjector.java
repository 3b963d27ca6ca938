/*
 * Sets the vm and executorFactory fields of a RegisterEmailStepPageFragment from two Dagger
 * providers. injectMembers takes one value from each provider on every call, view model first. It
 * hands each value to a static setter, and those setters can also be called directly with a ready
 * value.
 */
package cc.dranovik.app.ui.activities.launcher.registeremailpage;

import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailStepPageFragment_MembersInjector implements MembersInjector<RegisterEmailStepPageFragment> {
  private final Provider<RegisterEmailStepPageViewModel> vmProvider;

  /**
   * Holds a factory rather than an executor, because an OpenPdfExecutor needs a Fragment, which
   * only the factory's create method takes.
   */
  private final Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider;

  public RegisterEmailStepPageFragment_MembersInjector(Provider<RegisterEmailStepPageViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    this.vmProvider = vmProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  public static MembersInjector<RegisterEmailStepPageFragment> create(
      Provider<RegisterEmailStepPageViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    return new RegisterEmailStepPageFragment_MembersInjector(vmProvider, executorFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterEmailStepPageFragment instance) {
    // The providers are asked again on every injection, so whether two fragments share one view
    // model depends on how that provider is bound.
    injectVm(instance, vmProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
  }

  public static void injectVm(RegisterEmailStepPageFragment instance,
      RegisterEmailStepPageViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutorFactory(RegisterEmailStepPageFragment instance,
      OpenPdfExecutor.AssistedFactoryOpenPdfExecutor executorFactory) {
    instance.executorFactory = executorFactory;
  }
}
