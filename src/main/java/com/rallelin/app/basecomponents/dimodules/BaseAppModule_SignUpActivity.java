/*
 * Wires SignUpActivity into the platform Activity injector map, keyed by its class, with a
 * dedicated subcomponent whose builder creates the injector.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.signup.SignUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SignUpActivity.SignUpActivitySubcomponent
        .class)
public abstract class BaseAppModule_SignUpActivity {
    private BaseAppModule_SignUpActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SignUpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory
            (SignUpActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {

        /**
         * Extending AndroidInjector.Builder gives create(activity), which seeds the activity into
         * the subcomponent and then builds it; this is what the map entry returns.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {
        }

    }
}
