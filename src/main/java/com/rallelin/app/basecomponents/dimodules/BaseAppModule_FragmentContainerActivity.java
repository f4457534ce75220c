/*
 * Registers FragmentContainerActivity for dagger-android injection. The @Binds method exposes the
 * subcomponent builder as the activity injector factory for that class, and the builder, seeded
 * with the activity, builds the subcomponent that fills its injected members.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.notification.view.FragmentContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link FragmentContainerActivity}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_FragmentContainerActivity.FragmentContainerActivitySubcomponent.class)
public abstract class BaseAppModule_FragmentContainerActivity
{
    private BaseAppModule_FragmentContainerActivity() {}

    @Subcomponent
    public interface FragmentContainerActivitySubcomponent extends AndroidInjector<FragmentContainerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentContainerActivity> {}
    }

    /**
     * The map value type is a factory for framework activities, which matches the ActivityKey used
     * as the key.
     */
    @Binds
    @IntoMap
    @ActivityKey(FragmentContainerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FragmentContainerActivitySubcomponent.Builder builder);
}
