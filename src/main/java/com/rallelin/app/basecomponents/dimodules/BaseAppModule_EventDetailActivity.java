/*
 * Connects EventDetailActivity to dagger-android by binding its subcomponent builder into the
 * activity injector map under the activity class. The builder is seeded with the activity and
 * built to inject it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.event.view.EventDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link EventDetailActivity}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_EventDetailActivity.EventDetailActivitySubcomponent.class)
public abstract class BaseAppModule_EventDetailActivity
{
    private BaseAppModule_EventDetailActivity() {}

    @Subcomponent
    public interface EventDetailActivitySubcomponent extends AndroidInjector<EventDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(EventDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EventDetailActivitySubcomponent.Builder builder);
}
