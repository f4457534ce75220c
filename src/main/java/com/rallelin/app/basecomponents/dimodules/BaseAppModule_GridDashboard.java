/*
 * Binds GridDashboard's subcomponent builder into the support-fragment injector map, keyed by its
 * class. The dispatching injector can then build a subcomponent seeded with the fragment and
 * inject it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.GridDashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link GridDashboard}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_GridDashboard.GridDashboardSubcomponent.class)
public abstract class BaseAppModule_GridDashboard
{
    private BaseAppModule_GridDashboard() {}

    /**
     * Declares no modules, so it resolves bindings from the parent component and the seeded
     * fragment.
     */
    @Subcomponent
    public interface GridDashboardSubcomponent extends AndroidInjector<GridDashboard> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GridDashboard> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(GridDashboard.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GridDashboardSubcomponent.Builder builder);
}
