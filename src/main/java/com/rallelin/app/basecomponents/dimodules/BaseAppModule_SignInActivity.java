/*
 * Adds SignInActivity to the activity injector map. The @ActivityKey entry maps its class to this
 * module's subcomponent builder, which the dispatching activity injector calls when the activity
 * requests injection.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.signin.SignInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SignInActivity.SignInActivitySubcomponent
        .class)
public abstract class BaseAppModule_SignInActivity {
    /**
     * Only a holder for Dagger declarations, so construction is blocked.
     */
    private BaseAppModule_SignInActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SignInActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory
            (SignInActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInActivity> {
        }

    }
}
