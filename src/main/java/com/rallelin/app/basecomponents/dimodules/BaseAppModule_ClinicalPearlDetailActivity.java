/*
 * Registers ClinicalPearlDetailActivity for dagger-android injection by binding its subcomponent
 * Builder into the Activity factory map under the activity's class.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.clinicalpearl.view.ClinicalPearlDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      BaseAppModule_ClinicalPearlDetailActivity.ClinicalPearlDetailActivitySubcomponent.class
)
public abstract class BaseAppModule_ClinicalPearlDetailActivity {
  private BaseAppModule_ClinicalPearlDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ClinicalPearlDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ClinicalPearlDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ClinicalPearlDetailActivitySubcomponent
      extends AndroidInjector<ClinicalPearlDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClinicalPearlDetailActivity> {}
  }
}
