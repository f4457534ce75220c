package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.notes.NoteListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from noteListFragment(). The subcomponent injects NoteListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_NoteListFragment.NoteListFragmentSubcomponent.class)
public abstract class BaseAppModule_NoteListFragment {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_NoteListFragment() {}

  /**
   * Looked up by the fragment's exact runtime class, so a subclass would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(NoteListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NoteListFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface NoteListFragmentSubcomponent extends AndroidInjector<NoteListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteListFragment> {}
  }
}
