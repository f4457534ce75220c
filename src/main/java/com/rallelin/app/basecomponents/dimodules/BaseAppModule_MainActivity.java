package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated from mainActivity(). The subcomponent injects MainActivity, and its builder is keyed by that class
 * in the Activity injector map.
 */
@Module(subcomponents = BaseAppModule_MainActivity.MainActivitySubcomponent.class)
public abstract class BaseAppModule_MainActivity {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_MainActivity() {}

  /**
   * AndroidInjection looks this up by the activity's exact runtime class, so a subclass would find
   * no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
