/*
 * Registers a factory that dagger-android uses to inject CommitteeDetailActivity. The @Binds
 * method puts the subcomponent builder into the activity injector map under the activity's class,
 * and that builder creates a subcomponent seeded with the activity instance.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.committee.CommitteeDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link CommitteeDetailActivity}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_CommitteeDetailActivity.CommitteeDetailActivitySubcomponent.class)
public abstract class BaseAppModule_CommitteeDetailActivity
{
    private BaseAppModule_CommitteeDetailActivity() {}

    /**
     * Declares no modules, so members are resolved from the parent component plus the seeded
     * activity.
     */
    @Subcomponent
    public interface CommitteeDetailActivitySubcomponent extends AndroidInjector<CommitteeDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommitteeDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(CommitteeDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CommitteeDetailActivitySubcomponent.Builder builder);
}
