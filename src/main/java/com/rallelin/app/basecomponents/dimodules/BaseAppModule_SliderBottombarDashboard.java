/*
 * Registers SliderBottombarDashboard for injection. The subcomponent declared here is attached to
 * whichever component installs this module, and its builder is entered in the support-fragment
 * injector map.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.SliderBottombarDashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SliderBottombarDashboard.SliderBottombarDashboardSubcomponent
        .class)
public abstract class BaseAppModule_SliderBottombarDashboard {
    private BaseAppModule_SliderBottombarDashboard() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SliderBottombarDashboard.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (SliderBottombarDashboardSubcomponent.Builder builder);

    /**
     * Scoped to one SliderBottombarDashboard instance. Bindings from the parent component are
     * visible to it, and it adds only the seeded fragment.
     */
    @Subcomponent
    public interface SliderBottombarDashboardSubcomponent extends AndroidInjector<SliderBottombarDashboard> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SliderBottombarDashboard> {
        }

    }
}
