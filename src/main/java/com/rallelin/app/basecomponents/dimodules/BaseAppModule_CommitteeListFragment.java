/*
 * Maps CommitteeListFragment's class to the builder of a subcomponent that injects it. The
 * dispatching injector finds that builder, seeds it with the fragment and builds the subcomponent
 * that performs injection.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.committee.CommitteeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link CommitteeListFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_CommitteeListFragment.CommitteeListFragmentSubcomponent.class)
public abstract class BaseAppModule_CommitteeListFragment
{
    private BaseAppModule_CommitteeListFragment() {}

    @Subcomponent
    public interface CommitteeListFragmentSubcomponent extends AndroidInjector<CommitteeListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommitteeListFragment> {}
    }

    /**
     * If a second module bound the same fragment class key, Dagger would reject the map as holding
     * a duplicate key.
     */
    @Binds
    @IntoMap
    @FragmentKey(CommitteeListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CommitteeListFragmentSubcomponent.Builder builder);
}
