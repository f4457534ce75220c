package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.quizandpols.view.QuizListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from quizListFragment(). The subcomponent injects QuizListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_QuizListFragment.QuizListFragmentSubcomponent.class)
public abstract class BaseAppModule_QuizListFragment {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_QuizListFragment() {}

  /**
   * Looked up by the fragment's exact runtime class, so a subclass would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(QuizListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QuizListFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface QuizListFragmentSubcomponent extends AndroidInjector<QuizListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuizListFragment> {}
  }
}
