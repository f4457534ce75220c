/*
 * Maps SosActivity to its own injector subcomponent in the activity injector map, so calling the
 * dispatching injector with a SosActivity injects its fields.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.sos.view.SosActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SosActivity.SosActivitySubcomponent
        .class)
public abstract class BaseAppModule_SosActivity {
    private BaseAppModule_SosActivity() {
    }

    /**
     * Entries are looked up by exact runtime class, so a subclass of SosActivity would need its
     * own entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(SosActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory
            (SosActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SosActivitySubcomponent extends AndroidInjector<SosActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SosActivity> {
        }

    }
}
