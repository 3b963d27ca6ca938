/*
 * Dagger factory for SchedulePagerAdapter. Each call to get draws a FragmentManager and data
 * manager from their providers and passes both through newInstance to the adapter's constructor.
 */
package cc.dranovik.app.ultimateagenda;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePagerAdapter_Factory implements Factory<SchedulePagerAdapter> {
  /**
   * Each adapter gets whatever FragmentManager this provider yields at build time, so which
   * manager it uses depends on where the provider is bound.
   */
  private final Provider<FragmentManager> fmProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SchedulePagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fmProvider = fmProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SchedulePagerAdapter get() {
    return newInstance(fmProvider.get(), dataManagerProvider.get());
  }

  public static SchedulePagerAdapter_Factory create(Provider<FragmentManager> fmProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SchedulePagerAdapter_Factory(fmProvider, dataManagerProvider);
  }

  /**
   * Static, so the adapter can be built directly when both values are already at hand.
   */
  public static SchedulePagerAdapter newInstance(FragmentManager fm, DataManager dataManager) {
    return new SchedulePagerAdapter(fm, dataManager);
  }
}
