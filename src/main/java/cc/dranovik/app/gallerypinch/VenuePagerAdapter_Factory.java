/*
 * Builds VenuePagerAdapter instances for Dagger. Each get draws a FragmentManager from the
 * Provider and returns a new adapter, and newInstance lets callers use the constructor directly.
 */
package cc.dranovik.app.gallerypinch;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VenuePagerAdapter_Factory implements Factory<VenuePagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public VenuePagerAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public VenuePagerAdapter get() {
    return newInstance(fmProvider.get());
  }

  public static VenuePagerAdapter_Factory create(Provider<FragmentManager> fmProvider) {
    return new VenuePagerAdapter_Factory(fmProvider);
  }

  public static VenuePagerAdapter newInstance(FragmentManager fm) {
    return new VenuePagerAdapter(fm);
  }
}
