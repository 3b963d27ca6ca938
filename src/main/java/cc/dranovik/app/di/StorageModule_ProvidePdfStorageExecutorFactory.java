/*
 * Supplies a SavePDFExecutor by passing the Application from contextProvider into
 * StorageModule.providePdfStorageExecutor. The get() path and the static provide path share one
 * body, so both apply the same null check, and a null executor throws here instead of reaching an
 * injection site.
 */
package cc.dranovik.app.di;

import android.app.Application;

import cc.dranovik.app.store.SavePDFExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePdfStorageExecutorFactory implements Factory<SavePDFExecutor> {
  private final StorageModule module;

  private final Provider<Application> contextProvider;

  public StorageModule_ProvidePdfStorageExecutorFactory(StorageModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SavePDFExecutor get() {
    // The Application is fetched again on every call, so whether the same context is reused
    // depends on how contextProvider itself is bound.
    return providePdfStorageExecutor(module, contextProvider.get());
  }

  public static StorageModule_ProvidePdfStorageExecutorFactory create(StorageModule module,
      Provider<Application> contextProvider) {
    return new StorageModule_ProvidePdfStorageExecutorFactory(module, contextProvider);
  }

  public static SavePDFExecutor providePdfStorageExecutor(StorageModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfStorageExecutor(context));
  }
}
