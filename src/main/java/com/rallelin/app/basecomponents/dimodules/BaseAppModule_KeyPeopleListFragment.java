/*
 * On each injection request from KeyPeopleListFragment, its class selects this builder from the
 * map. A new subcomponent is built from it, and it injects the fragment's @Inject members using
 * the parent component's bindings.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.keypersons.view.KeyPeopleListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from keyPeopleListFragment(). The subcomponent injects KeyPeopleListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_KeyPeopleListFragment.KeyPeopleListFragmentSubcomponent.class)
public abstract class BaseAppModule_KeyPeopleListFragment {
  /**
   * Never instantiated; Dagger only reads the annotations of this abstract module.
   */
  private BaseAppModule_KeyPeopleListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(KeyPeopleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      KeyPeopleListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface KeyPeopleListFragmentSubcomponent extends AndroidInjector<KeyPeopleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KeyPeopleListFragment> {}
  }
}
