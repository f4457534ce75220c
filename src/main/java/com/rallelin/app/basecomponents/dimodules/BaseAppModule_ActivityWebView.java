/*
 * Adds ActivityWebView to the Activity injector map: the subcomponent Builder is bound as the
 * factory under ActivityKey(ActivityWebView.class).
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.webactivity.ActivityWebView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_ActivityWebView.ActivityWebViewSubcomponent.class)
public abstract class BaseAppModule_ActivityWebView {
  private BaseAppModule_ActivityWebView() {}

  @Binds
  @IntoMap
  @ActivityKey(ActivityWebView.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ActivityWebViewSubcomponent.Builder builder);

  @Subcomponent
  public interface ActivityWebViewSubcomponent extends AndroidInjector<ActivityWebView> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityWebView> {}
  }
}
