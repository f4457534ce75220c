/*
 * Binds DirectoryDetailActivity into dagger-android's activity injector map. An injection request
 * for that activity finds this subcomponent builder, seeds it with the activity and builds the
 * subcomponent that injects it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.edirectory.DirectoryDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_DirectoryDetailActivity.DirectoryDetailActivitySubcomponent.class)
public abstract class BaseAppModule_DirectoryDetailActivity
{
    private BaseAppModule_DirectoryDetailActivity() {}

    @Subcomponent
    public interface DirectoryDetailActivitySubcomponent extends AndroidInjector<DirectoryDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DirectoryDetailActivity> {}
    }

    /**
     * The binding takes effect only once this module is included in a component that holds the
     * activity map.
     */
    @Binds
    @IntoMap
    @ActivityKey(DirectoryDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DirectoryDetailActivitySubcomponent.Builder builder);
}
