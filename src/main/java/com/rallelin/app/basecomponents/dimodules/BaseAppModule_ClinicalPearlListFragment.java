/*
 * Binds ClinicalPearlListFragment's injector factory into the support Fragment map, keyed by the
 * fragment's class, and declares the subcomponent behind it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.clinicalpearl.view.ClinicalPearlListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BaseAppModule_ClinicalPearlListFragment.ClinicalPearlListFragmentSubcomponent.class
)
public abstract class BaseAppModule_ClinicalPearlListFragment {
  private BaseAppModule_ClinicalPearlListFragment() {}

  /**
   * If a second module also put ClinicalPearlListFragment.class into this map, Dagger would reject
   * the duplicate key, so this must stay the fragment's only entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(ClinicalPearlListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ClinicalPearlListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicalPearlListFragmentSubcomponent
      extends AndroidInjector<ClinicalPearlListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicalPearlListFragment> {}
  }
}
