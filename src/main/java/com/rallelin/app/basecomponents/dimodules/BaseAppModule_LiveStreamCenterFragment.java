/*
 * When LiveStreamCenterFragment asks to be injected, the dispatching injector finds this builder
 * under the fragment's class. It builds a new subcomponent, which fills the fragment's @Inject
 * members from the bindings visible in the parent component.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.event.view.LiveStreamCenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from liveStreamCenterFragment(). The subcomponent injects LiveStreamCenterFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_LiveStreamCenterFragment.LiveStreamCenterFragmentSubcomponent.class)
public abstract class BaseAppModule_LiveStreamCenterFragment {
  /**
   * Private constructor: Dagger reads the module's annotations and never creates an instance.
   */
  private BaseAppModule_LiveStreamCenterFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LiveStreamCenterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LiveStreamCenterFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LiveStreamCenterFragmentSubcomponent extends AndroidInjector<LiveStreamCenterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveStreamCenterFragment> {}
  }
}
