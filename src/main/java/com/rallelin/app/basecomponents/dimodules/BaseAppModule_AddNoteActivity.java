/*
 * Registers AddNoteActivity for dagger-android injection by mapping its class to the Builder of a
 * dedicated subcomponent in the Activity factory map.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.notes.AddNoteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_AddNoteActivity.AddNoteActivitySubcomponent.class)
public abstract class BaseAppModule_AddNoteActivity {
  private BaseAppModule_AddNoteActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddNoteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddNoteActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddNoteActivitySubcomponent extends AndroidInjector<AddNoteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddNoteActivity> {}
  }
}
