/*
 * At injection time, KeyPeopleDetailActivity's class is the key looked up in the map. The builder
 * found there creates a fresh subcomponent, and that subcomponent fills the activity's @Inject
 * members from what the parent component binds.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.keypersons.view.KeyPeopleDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated from keyPeopleDetailActivity(). The subcomponent injects KeyPeopleDetailActivity, and its builder is keyed by that class
 * in the Activity injector map.
 */
@Module(subcomponents = BaseAppModule_KeyPeopleDetailActivity.KeyPeopleDetailActivitySubcomponent.class)
public abstract class BaseAppModule_KeyPeopleDetailActivity {
  /**
   * Never instantiated; Dagger only reads the annotations of this abstract module.
   */
  private BaseAppModule_KeyPeopleDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(KeyPeopleDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      KeyPeopleDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface KeyPeopleDetailActivitySubcomponent extends AndroidInjector<KeyPeopleDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KeyPeopleDetailActivity> {}
  }
}
