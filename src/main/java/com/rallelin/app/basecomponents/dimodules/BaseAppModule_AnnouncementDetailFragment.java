/*
 * Maps AnnouncementDetailActivity to its injector factory in the Activity map. Despite the
 * Fragment in the module's name, the key is an ActivityKey because the contributing method in
 * BaseAppModule returns the activity type.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.announcements.AnnouncementDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      BaseAppModule_AnnouncementDetailFragment.AnnouncementDetailActivitySubcomponent.class
)
public abstract class BaseAppModule_AnnouncementDetailFragment {
  private BaseAppModule_AnnouncementDetailFragment() {}

  @Binds
  @IntoMap
  @ActivityKey(AnnouncementDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AnnouncementDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AnnouncementDetailActivitySubcomponent
      extends AndroidInjector<AnnouncementDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnnouncementDetailActivity> {}
  }
}
