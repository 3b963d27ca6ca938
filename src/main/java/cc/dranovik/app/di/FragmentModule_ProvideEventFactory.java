/*
 * Supplies an Event by giving FragmentModule.provideEvent both the DataManager and the Fragment.
 * get() resolves them in that order on every call, so the Event is not cached here. A null from
 * the module throws NullPointerException.
 */
package cc.dranovik.app.di;

import androidx.fragment.app.Fragment;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideEventFactory implements Factory<Event> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideEventFactory(Provider<DataManager> dataManagerProvider,
      Provider<Fragment> fragmentProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Event get() {
    // The DataManager is resolved before the Fragment, matching the order of the module's
    // parameters.
    return provideEvent(dataManagerProvider.get(), fragmentProvider.get());
  }

  public static FragmentModule_ProvideEventFactory create(
      Provider<DataManager> dataManagerProvider, Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideEventFactory(dataManagerProvider, fragmentProvider);
  }

  public static Event provideEvent(DataManager dataManager, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideEvent(dataManager, fragment));
  }
}
