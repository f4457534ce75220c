package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.halllayout.view.HallLayoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from hallLayoutFragment(). The subcomponent injects HallLayoutFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_HallLayoutFragment.HallLayoutFragmentSubcomponent.class)
public abstract class BaseAppModule_HallLayoutFragment {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_HallLayoutFragment() {}

  /**
   * Looked up by the fragment's exact runtime class, so a subclass would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(HallLayoutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HallLayoutFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface HallLayoutFragmentSubcomponent extends AndroidInjector<HallLayoutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HallLayoutFragment> {}
  }
}
