/*
 * Lets dagger-android inject GridCardDashboard, a support-library fragment. Its subcomponent
 * builder is bound into the fragment injector map under its class, seeded with the instance and
 * built to perform the injection.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.GridCardDashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link GridCardDashboard}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_GridCardDashboard.GridCardDashboardSubcomponent.class)
public abstract class BaseAppModule_GridCardDashboard
{
    private BaseAppModule_GridCardDashboard() {}

    @Subcomponent
    public interface GridCardDashboardSubcomponent extends AndroidInjector<GridCardDashboard> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GridCardDashboard> {}
    }

    /**
     * If two modules bound this same key, Dagger would reject the multibinding map as having a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @FragmentKey(GridCardDashboard.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GridCardDashboardSubcomponent.Builder builder);
}
