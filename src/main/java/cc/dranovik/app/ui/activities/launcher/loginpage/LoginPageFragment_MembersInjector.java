/*
 * Fills a LoginPageFragment's view model field and PDF executor factory field from two Dagger
 * providers. The instance entry point, injectMembers, pulls one value from each provider and
 * passes it to a static setter. Each static setter can also be called on its own to set just that
 * field.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage;

import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPageFragment_MembersInjector implements MembersInjector<LoginPageFragment> {
  // The providers are stored, not resolved; get() runs once per injectMembers call, so each
  // injection asks the provider again.
  private final Provider<LoginPageViewModel> vmProvider;

  private final Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider;

  public LoginPageFragment_MembersInjector(Provider<LoginPageViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    this.vmProvider = vmProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  public static MembersInjector<LoginPageFragment> create(Provider<LoginPageViewModel> vmProvider,
      Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> executorFactoryProvider) {
    return new LoginPageFragment_MembersInjector(vmProvider, executorFactoryProvider);
  }

  @Override
  public void injectMembers(LoginPageFragment instance) {
    // The view model is fetched and assigned before the executor factory. If the first provider
    // throws, neither field is set; if the second throws, only vm is set.
    injectVm(instance, vmProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
  }

  // Writes the field directly, so LoginPageFragment.vm must stay visible to this package (not
  // private) and keep this type. A null vm is stored as is, and the same holds for executorFactory
  // below.
  public static void injectVm(LoginPageFragment instance, LoginPageViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutorFactory(LoginPageFragment instance,
      OpenPdfExecutor.AssistedFactoryOpenPdfExecutor executorFactory) {
    instance.executorFactory = executorFactory;
  }
}
