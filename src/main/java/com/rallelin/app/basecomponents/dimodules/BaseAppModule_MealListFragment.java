package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.meal.MealListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from mealListFragment(). The subcomponent injects MealListFragment, and its builder is keyed by that class
 * in the support Fragment injector map.
 */
@Module(subcomponents = BaseAppModule_MealListFragment.MealListFragmentSubcomponent.class)
public abstract class BaseAppModule_MealListFragment {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_MealListFragment() {}

  /**
   * Looked up by the fragment's exact runtime class, so a subclass would find no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(MealListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MealListFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface MealListFragmentSubcomponent extends AndroidInjector<MealListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MealListFragment> {}
  }
}
