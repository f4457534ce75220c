/*
 * Provides the member injector for the SkeletonDashboard fragment by binding its subcomponent
 * builder into the support-fragment factory map under the SkeletonDashboard class.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.SkeletonDashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SkeletonDashboard.SkeletonDashboardSubcomponent
        .class)
public abstract class BaseAppModule_SkeletonDashboard {
    private BaseAppModule_SkeletonDashboard() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SkeletonDashboard.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (SkeletonDashboardSubcomponent.Builder builder);

    @Subcomponent
    public interface SkeletonDashboardSubcomponent extends AndroidInjector<SkeletonDashboard> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SkeletonDashboard> {
        }

    }
}
