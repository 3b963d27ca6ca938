/*
 * Supplies a LocalViewModelProvider by passing a ViewModelProvider.Factory to
 * ViewModelModule.INSTANCE.provideLocalViewModelProvider. The factory it needs has the same type
 * that ViewModelModule.provideViewModelFactory returns. Those types come from
 * cc.dranovik.common.architecture, not from the platform library.
 */
package cc.dranovik.app.di;

import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.architecture.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLocalViewModelProviderFactory implements Factory<LocalViewModelProvider> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ViewModelModule_ProvideLocalViewModelProviderFactory(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LocalViewModelProvider get() {
    // The Factory is resolved on each get(), so each LocalViewModelProvider is built around
    // whatever that provider returns at that moment.
    return provideLocalViewModelProvider(factoryProvider.get());
  }

  public static ViewModelModule_ProvideLocalViewModelProviderFactory create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ViewModelModule_ProvideLocalViewModelProviderFactory(factoryProvider);
  }

  public static LocalViewModelProvider provideLocalViewModelProvider(
      ViewModelProvider.Factory factory) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideLocalViewModelProvider(factory));
  }
}
