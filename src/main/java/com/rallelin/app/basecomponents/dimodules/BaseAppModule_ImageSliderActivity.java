/*
 * When ImageSliderActivity asks to be injected, the dispatching injector looks up its class in the
 * map. The bound builder then creates a new subcomponent, which fills the activity's @Inject
 * members from the parent component's bindings.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.imageslider.view.ImageSliderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated from imageSliderActivity(). The subcomponent injects ImageSliderActivity, and its builder is keyed by that class
 * in the Activity injector map.
 */
@Module(subcomponents = BaseAppModule_ImageSliderActivity.ImageSliderActivitySubcomponent.class)
public abstract class BaseAppModule_ImageSliderActivity {
  /**
   * Private constructor: Dagger reads the module's annotations and never instantiates it.
   */
  private BaseAppModule_ImageSliderActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ImageSliderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ImageSliderActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ImageSliderActivitySubcomponent extends AndroidInjector<ImageSliderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageSliderActivity> {}
  }
}
