package cc.dranovik.app.di;

import cc.dranovik.app.base.toast.ImageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an ImageApi from a module instance held in a field, unlike the factories here that call
 * a module's shared INSTANCE. get() calls provideImageApi on that same module every time and
 * rejects a null result.
 */
public final class ImageApiModule_ProvideImageApiFactory implements Factory<ImageApi> {
  /**
   * Set once at construction and reused by every get().
   */
  private final ImageApiModule module;

  public ImageApiModule_ProvideImageApiFactory(ImageApiModule module) {
    this.module = module;
  }

  @Override
  public ImageApi get() {
    return provideImageApi(module);
  }

  public static ImageApiModule_ProvideImageApiFactory create(ImageApiModule module) {
    return new ImageApiModule_ProvideImageApiFactory(module);
  }

  public static ImageApi provideImageApi(ImageApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageApi());
  }
}
