/*
 * Lets AnnouncementListFragment be member-injected through dagger-android. The @IntoMap binding
 * puts this subcomponent's Builder into the support Fragment factory map under
 * AnnouncementListFragment.class.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.announcements.AnnouncementListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BaseAppModule_AnnouncementListFragment.AnnouncementListFragmentSubcomponent.class
)
public abstract class BaseAppModule_AnnouncementListFragment {
  private BaseAppModule_AnnouncementListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AnnouncementListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AnnouncementListFragmentSubcomponent.Builder builder);

  /**
   * Carries no modules or scope, so each injection builds a fresh subcomponent that reuses only
   * what the parent component provides.
   */
  @Subcomponent
  public interface AnnouncementListFragmentSubcomponent
      extends AndroidInjector<AnnouncementListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnnouncementListFragment> {}
  }
}
