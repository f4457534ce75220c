package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.quizandpols.view.QuizPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from quizPagerFragment(). The subcomponent injects QuizPagerFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_QuizPagerFragment.QuizPagerFragmentSubcomponent.class)
public abstract class BaseAppModule_QuizPagerFragment {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_QuizPagerFragment() {}

  /**
   * Looked up by the fragment's exact runtime class, so a subclass would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(QuizPagerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QuizPagerFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface QuizPagerFragmentSubcomponent extends AndroidInjector<QuizPagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuizPagerFragment> {}
  }
}
