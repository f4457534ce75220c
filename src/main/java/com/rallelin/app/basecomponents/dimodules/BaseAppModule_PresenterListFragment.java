/*
 * On each injection request from PresenterListFragment, its class selects this builder from the
 * map. A new subcomponent is built from it, and it injects the fragment's @Inject members using
 * the parent component's bindings.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.presenter.view.PresenterListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from presenterListFragment(). The subcomponent injects PresenterListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_PresenterListFragment.PresenterListFragmentSubcomponent.class)
public abstract class BaseAppModule_PresenterListFragment {
  /**
   * Never instantiated; Dagger only reads the annotations of this abstract module.
   */
  private BaseAppModule_PresenterListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PresenterListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PresenterListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PresenterListFragmentSubcomponent extends AndroidInjector<PresenterListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PresenterListFragment> {}
  }
}
