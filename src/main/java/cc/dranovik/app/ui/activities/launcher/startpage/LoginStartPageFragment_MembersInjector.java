/*
 * Sets the vm and executorFactory fields of a LoginStartPageFragment from two Dagger providers,
 * resolving both on each injectMembers call, view model first. OpenPdfExecutor shares this
 * package, so its nested factory type needs no import.
 */
package cc.dranovik.app.ui.activities.launcher.startpage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginStartPageFragment_MembersInjector implements MembersInjector<LoginStartPageFragment> {
  private final Provider<LoginStartPageViewModel> vmProvider;

  /**
   * Supplies a factory, not an executor, because creating an OpenPdfExecutor requires a Fragment
   * argument.
   */
  private final Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider;

  public LoginStartPageFragment_MembersInjector(Provider<LoginStartPageViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    this.vmProvider = vmProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  public static MembersInjector<LoginStartPageFragment> create(
      Provider<LoginStartPageViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    return new LoginStartPageFragment_MembersInjector(vmProvider, executorFactoryProvider);
  }

  @Override
  public void injectMembers(LoginStartPageFragment instance) {
    injectVm(instance, vmProvider.get());
    // The factory is resolved after the view model; each static setter writes its field directly,
    // so either can also be called alone.
    injectExecutorFactory(instance, executorFactoryProvider.get());
  }

  public static void injectVm(LoginStartPageFragment instance, LoginStartPageViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutorFactory(LoginStartPageFragment instance,
      OpenPdfExecutor.AssistedFactoryOpenPdfExecutor executorFactory) {
    instance.executorFactory = executorFactory;
  }
}
