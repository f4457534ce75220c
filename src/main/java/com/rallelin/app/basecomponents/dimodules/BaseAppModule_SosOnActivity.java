/*
 * Gives SosOnActivity a member-injection subcomponent and stores its builder in the activity
 * factory map under SosOnActivity.class.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.sos.view.SosOnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SosOnActivity.SosOnActivitySubcomponent
        .class)
public abstract class BaseAppModule_SosOnActivity {
    private BaseAppModule_SosOnActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SosOnActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory
            (SosOnActivitySubcomponent.Builder builder);

    /**
     * The subcomponent has no modules of its own, so SosOnActivity can only receive bindings
     * available from the parent component plus the activity itself.
     */
    @Subcomponent
    public interface SosOnActivitySubcomponent extends AndroidInjector<SosOnActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SosOnActivity> {
        }

    }
}
