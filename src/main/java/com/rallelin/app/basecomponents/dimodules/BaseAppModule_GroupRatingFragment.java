/*
 * Registers GroupRatingFragment with dagger-android by mapping its class to this subcomponent
 * builder. At injection time the builder is seeded with the fragment and built, and the
 * subcomponent injects the fragment's members.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.ipl.GroupRatingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link GroupRatingFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_GroupRatingFragment.GroupRatingFragmentSubcomponent.class)
public abstract class BaseAppModule_GroupRatingFragment
{
    private BaseAppModule_GroupRatingFragment() {}

    @Subcomponent
    public interface GroupRatingFragmentSubcomponent extends AndroidInjector<GroupRatingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupRatingFragment> {}
    }

    /**
     * Takes effect only once this module is included in a component whose fragment injector map
     * dagger-android reads.
     */
    @Binds
    @IntoMap
    @FragmentKey(GroupRatingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GroupRatingFragmentSubcomponent.Builder builder);
}
