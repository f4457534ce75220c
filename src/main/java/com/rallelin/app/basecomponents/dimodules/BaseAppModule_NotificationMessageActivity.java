/*
 * When NotificationMessageActivity asks to be injected, the dispatching injector finds this
 * builder under the activity's class. It builds a new subcomponent, which fills the activity's
 * @Inject members from the bindings visible in the parent component.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.notification.view.NotificationMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated from notificationMessageActivity(). The subcomponent injects NotificationMessageActivity, and its builder is keyed by that class
 * in the Activity injector map.
 */
@Module(subcomponents = BaseAppModule_NotificationMessageActivity.NotificationMessageActivitySubcomponent.class)
public abstract class BaseAppModule_NotificationMessageActivity {
  /**
   * Private constructor: Dagger reads the module's annotations and never creates an instance.
   */
  private BaseAppModule_NotificationMessageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NotificationMessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NotificationMessageActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationMessageActivitySubcomponent extends AndroidInjector<NotificationMessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationMessageActivity> {}
  }
}
