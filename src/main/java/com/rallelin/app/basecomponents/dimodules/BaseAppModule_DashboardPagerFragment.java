/*
 * Gives dagger-android a way to inject DashboardPagerFragment. The builder of a module-free
 * subcomponent is bound into the fragment injector map, keyed by the fragment class, and is seeded
 * with the fragment instance before the subcomponent is built.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.DashboardPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link DashboardPagerFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_DashboardPagerFragment.DashboardPagerFragmentSubcomponent.class)
public abstract class BaseAppModule_DashboardPagerFragment
{
    private BaseAppModule_DashboardPagerFragment() {}

    @Subcomponent
    public interface DashboardPagerFragmentSubcomponent extends AndroidInjector<DashboardPagerFragment> {
        /**
         * The inherited builder takes the instance through seedInstance, which create calls before
         * build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashboardPagerFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(DashboardPagerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(DashboardPagerFragmentSubcomponent.Builder builder);
}
