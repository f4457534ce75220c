/*
 * Binds CalendarActivity's injector factory into the Activity map and declares the subcomponent
 * that injects it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.event.view.CalendarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_CalendarActivity.CalendarActivitySubcomponent.class)
public abstract class BaseAppModule_CalendarActivity {
  private BaseAppModule_CalendarActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CalendarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CalendarActivitySubcomponent.Builder builder);

  /**
   * create(activity) on the Builder binds the instance and builds this subcomponent. With no
   * modules of its own, it can supply CalendarActivity only what the parent component already
   * binds.
   */
  @Subcomponent
  public interface CalendarActivitySubcomponent extends AndroidInjector<CalendarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarActivity> {}
  }
}
