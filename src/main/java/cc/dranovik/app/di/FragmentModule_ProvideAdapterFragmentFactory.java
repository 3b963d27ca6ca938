/*
 * Supplies a FragmentManager for a Fragment through FragmentModule.provideAdapterFragment, the
 * fragment-level counterpart to ActivityModule's FragmentManager factory. get() resolves the
 * Fragment and delegates to the static method, which throws NullPointerException if the module
 * returns null.
 */
package cc.dranovik.app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see FragmentModule#provideAdapterFragment(Fragment)
 */
public final class FragmentModule_ProvideAdapterFragmentFactory implements Factory<FragmentManager> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideAdapterFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // The Fragment is fetched on each call, so the manager follows whichever fragment the provider
    // yields.
    return provideAdapterFragment(fragmentProvider.get());
  }

  public static FragmentModule_ProvideAdapterFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideAdapterFragmentFactory(fragmentProvider);
  }

  public static FragmentManager provideAdapterFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideAdapterFragment(fragment));
  }
}
