/*
 * Supplies TabContainerFragment's member injector by putting its subcomponent builder in the
 * support-fragment injector map, keyed by the fragment class.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_TabContainerFragment.TabContainerFragmentSubcomponent
        .class)
public abstract class BaseAppModule_TabContainerFragment {
    private BaseAppModule_TabContainerFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(TabContainerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (TabContainerFragmentSubcomponent.Builder builder);

    /**
     * Created once per injection request with the fragment seeded in. Injectable members of
     * TabContainerFragment are filled from the parent component's bindings.
     */
    @Subcomponent
    public interface TabContainerFragmentSubcomponent extends AndroidInjector<TabContainerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TabContainerFragment> {
        }

    }
}
