/*
 * Adds CircularDashboard to the support Fragment injector map, pairing its class with the Builder
 * of its own subcomponent.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.CircularDashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_CircularDashboard.CircularDashboardSubcomponent.class)
public abstract class BaseAppModule_CircularDashboard {
  /**
   * Only Dagger uses this module, through its abstract declaration. The private constructor stops
   * anyone from creating an instance, which would serve no purpose.
   */
  private BaseAppModule_CircularDashboard() {}

  @Binds
  @IntoMap
  @FragmentKey(CircularDashboard.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CircularDashboardSubcomponent.Builder builder);

  @Subcomponent
  public interface CircularDashboardSubcomponent extends AndroidInjector<CircularDashboard> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CircularDashboard> {}
  }
}
