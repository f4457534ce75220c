/*
 * Registers ExhibitorDetailActivity with dagger-android. The activity class keys an entry in the
 * activity injector map whose value is this subcomponent builder, which takes the activity as seed
 * instance and builds the subcomponent that injects it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.exhibitor.ExhibitorDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link ExhibitorDetailActivity}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_ExhibitorDetailActivity.ExhibitorDetailActivitySubcomponent.class)
public abstract class BaseAppModule_ExhibitorDetailActivity
{
    /**
     * Dagger reads only the abstract binding, so it needs no module instance, and the constructor
     * stays private.
     */
    private BaseAppModule_ExhibitorDetailActivity() {}

    @Subcomponent
    public interface ExhibitorDetailActivitySubcomponent extends AndroidInjector<ExhibitorDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ExhibitorDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(ExhibitorDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ExhibitorDetailActivitySubcomponent.Builder builder);
}
