/*
 * Maps GroupsFragment's class to its subcomponent builder in the support-fragment injector map.
 * dagger-android can then seed the builder with a GroupsFragment instance and build the
 * subcomponent that injects it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.ipl.GroupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link GroupsFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_GetGroupsFragment.GroupsFragmentSubcomponent.class)
public abstract class BaseAppModule_GetGroupsFragment
{
    private BaseAppModule_GetGroupsFragment() {}

    @Subcomponent
    public interface GroupsFragmentSubcomponent extends AndroidInjector<GroupsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupsFragment> {}
    }

    /**
     * The map key, not the module name, decides which fragment this entry serves, and it must be
     * GroupsFragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @FragmentKey(GroupsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GroupsFragmentSubcomponent.Builder builder);
}
