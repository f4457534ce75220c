package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.otp.models.OtpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated from otpActivity(). The subcomponent injects OtpActivity, and its builder is keyed by that class
 * in the Activity injector map.
 */
@Module(subcomponents = BaseAppModule_OtpActivity.OtpActivitySubcomponent.class)
public abstract class BaseAppModule_OtpActivity {
  /**
   * Never instantiated; the class only holds the binding below.
   */
  private BaseAppModule_OtpActivity() {}

  /**
   * AndroidInjection looks this up by the activity's exact runtime class, so a subclass would find
   * no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(OtpActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OtpActivitySubcomponent.Builder builder);

  /**
   * It has no modules of its own, so only parent bindings can be injected.
   */
  @Subcomponent
  public interface OtpActivitySubcomponent extends AndroidInjector<OtpActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtpActivity> {}
  }
}
