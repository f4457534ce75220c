/*
 * When NotificationListFragment asks to be injected, the dispatching injector finds this builder
 * under the fragment's class. It builds a new subcomponent, which fills the fragment's @Inject
 * members from the bindings visible in the parent component.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.notification.view.NotificationListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from notificationListFragment(). The subcomponent injects NotificationListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_NotificationListFragment.NotificationListFragmentSubcomponent.class)
public abstract class BaseAppModule_NotificationListFragment {
  /**
   * Private constructor: Dagger reads the module's annotations and never creates an instance.
   */
  private BaseAppModule_NotificationListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NotificationListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NotificationListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationListFragment> {}
  }
}
