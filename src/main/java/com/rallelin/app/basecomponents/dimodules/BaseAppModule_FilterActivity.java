/*
 * Binds FilterActivity into dagger-android's activity injector map, keyed by its class. The value
 * is this subcomponent builder, which seeds the activity and builds the subcomponent that injects
 * it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.event.view.FilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link FilterActivity}
 * dependencies with the Dagger 2 graph
 *
 */
@Module(subcomponents = BaseAppModule_FilterActivity.FilterActivitySubcomponent.class)
public abstract class BaseAppModule_FilterActivity
{
    private BaseAppModule_FilterActivity() {}

    /**
     * With no modules, this subcomponent draws all of its bindings from its parent, apart from the
     * seeded activity.
     */
    @Subcomponent
    public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(FilterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FilterActivitySubcomponent.Builder builder);
}
