/*
 * On each injection request from QuestionAnswerActivity, its class selects this builder from the
 * map. A new subcomponent is built from it, and it injects the activity's @Inject members using
 * the parent component's bindings.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.quizandpols.view.QuestionAnswerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated from questionAnswerActivity(). The subcomponent injects QuestionAnswerActivity, and its builder is keyed by that class
 * in the Activity injector map.
 */
@Module(subcomponents = BaseAppModule_QuestionAnswerActivity.QuestionAnswerActivitySubcomponent.class)
public abstract class BaseAppModule_QuestionAnswerActivity {
  /**
   * Never instantiated; Dagger only reads the annotations of this abstract module.
   */
  private BaseAppModule_QuestionAnswerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(QuestionAnswerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QuestionAnswerActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface QuestionAnswerActivitySubcomponent extends AndroidInjector<QuestionAnswerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuestionAnswerActivity> {}
  }
}
