/*
 * On each injection request from LinkTypeListFragment, its class selects this builder from the
 * map. A new subcomponent is built from it, and it injects the fragment's @Inject members using
 * the parent component's bindings.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.linktype.view.LinkTypeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from linkTypeListFragment(). The subcomponent injects LinkTypeListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_LinkTypeListFragment.LinkTypeListFragmentSubcomponent.class)
public abstract class BaseAppModule_LinkTypeListFragment {
  /**
   * Never instantiated; Dagger only reads the annotations of this abstract module.
   */
  private BaseAppModule_LinkTypeListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LinkTypeListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LinkTypeListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LinkTypeListFragmentSubcomponent extends AndroidInjector<LinkTypeListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LinkTypeListFragment> {}
  }
}
