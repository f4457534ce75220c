package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.basecomponents.archcomponent.NoDataFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from noDataFragment(). The subcomponent injects NoDataFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_NoDataFragment.NoDataFragmentSubcomponent.class)
public abstract class BaseAppModule_NoDataFragment {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_NoDataFragment() {}

  /**
   * Looked up by the fragment's exact runtime class, so a subclass would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(NoDataFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NoDataFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface NoDataFragmentSubcomponent extends AndroidInjector<NoDataFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoDataFragment> {}
  }
}
