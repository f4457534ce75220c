/*
 * Maps the DrawerFragment class to the builder of a subcomponent used only for it. The
 * support-fragment dispatching injector creates that subcomponent for a given fragment instance
 * and injects the fragment through it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.dashboard.types.DrawerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_DrawerFragment.DrawerFragmentSubcomponent.class)
public abstract class BaseAppModule_DrawerFragment {

    private BaseAppModule_DrawerFragment() {}

    /**
     * With no modules of its own, the subcomponent can supply only parent bindings and the seeded
     * fragment.
     */
    @Subcomponent
    public interface DrawerFragmentSubcomponent extends AndroidInjector<DrawerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DrawerFragment> { }
    }

    @Binds
    @IntoMap
    @FragmentKey(DrawerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DrawerFragmentSubcomponent.Builder builder);

}
