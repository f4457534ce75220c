/*
 * Lets dagger-android inject CommitteeExpandListFragment by mapping the fragment's class to a
 * subcomponent builder. At injection time the builder is seeded with the fragment instance and
 * built, and the resulting subcomponent fills the fragment's injected members.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.committee.CommitteeExpandListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link CommitteeExpandListFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_CommitteeExpandListFragment.CommitteeExpandListFragmentSubcomponent.class)
public abstract class BaseAppModule_CommitteeExpandListFragment
{
    private BaseAppModule_CommitteeExpandListFragment() {}

    @Subcomponent
    public interface CommitteeExpandListFragmentSubcomponent extends AndroidInjector<CommitteeExpandListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommitteeExpandListFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(CommitteeExpandListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CommitteeExpandListFragmentSubcomponent.Builder builder);
}
