/*
 * When LiveCaseEventListFragment asks to be injected, the dispatching injector finds this builder
 * under the fragment's class. It builds a new subcomponent, which fills the fragment's @Inject
 * members from the bindings visible in the parent component.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.event.view.LiveCaseEventListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from liveCaseEventListFragment(). The subcomponent injects LiveCaseEventListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_LiveCaseEventListFragment.LiveCaseEventListFragmentSubcomponent.class)
public abstract class BaseAppModule_LiveCaseEventListFragment {
  /**
   * Private constructor: Dagger reads the module's annotations and never creates an instance.
   */
  private BaseAppModule_LiveCaseEventListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LiveCaseEventListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LiveCaseEventListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LiveCaseEventListFragmentSubcomponent extends AndroidInjector<LiveCaseEventListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveCaseEventListFragment> {}
  }
}
