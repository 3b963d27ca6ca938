/*
 * Sets the vm and executorFactory fields of a RegisterNameStepFragment from two Dagger providers.
 * injectMembers takes one value from each provider per call, view model first. It passes each
 * value to a static setter that can also be used on its own with a ready value.
 */
package cc.dranovik.app.ui.activities.launcher.registernamepage;

import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterNameStepFragment_MembersInjector implements MembersInjector<RegisterNameStepFragment> {
  private final Provider<RegisterNameStepViewModel> vmProvider;

  /**
   * A factory is injected rather than an executor, since an OpenPdfExecutor can only be made once
   * a Fragment is passed to create.
   */
  private final Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider;

  public RegisterNameStepFragment_MembersInjector(Provider<RegisterNameStepViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    this.vmProvider = vmProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  public static MembersInjector<RegisterNameStepFragment> create(
      Provider<RegisterNameStepViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    return new RegisterNameStepFragment_MembersInjector(vmProvider, executorFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterNameStepFragment instance) {
    // Both providers are queried on every injection, so repeated injections may or may not share
    // objects, depending on the bindings.
    injectVm(instance, vmProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
  }

  public static void injectVm(RegisterNameStepFragment instance, RegisterNameStepViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutorFactory(RegisterNameStepFragment instance,
      OpenPdfExecutor.AssistedFactoryOpenPdfExecutor executorFactory) {
    instance.executorFactory = executorFactory;
  }
}
