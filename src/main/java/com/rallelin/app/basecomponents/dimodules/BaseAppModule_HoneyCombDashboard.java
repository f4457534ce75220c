package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.HoneyCombDashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from honeyCombDashboard(). The subcomponent injects HoneyCombDashboard, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_HoneyCombDashboard.HoneyCombDashboardSubcomponent.class)
public abstract class BaseAppModule_HoneyCombDashboard {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_HoneyCombDashboard() {}

  /**
   * Looked up by the fragment's exact runtime class, so a subclass would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(HoneyCombDashboard.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HoneyCombDashboardSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface HoneyCombDashboardSubcomponent extends AndroidInjector<HoneyCombDashboard> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HoneyCombDashboard> {}
  }
}
