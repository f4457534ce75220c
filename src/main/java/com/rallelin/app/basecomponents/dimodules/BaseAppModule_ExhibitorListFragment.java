/*
 * Lets dagger-android inject ExhibitorListFragment by binding its subcomponent builder into the
 * support-fragment injector map under the fragment class. At each injection the builder is seeded
 * with the fragment and builds the subcomponent.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.exhibitor.ExhibitorListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link ExhibitorListFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_ExhibitorListFragment.ExhibitorListFragmentSubcomponent.class)
public abstract class BaseAppModule_ExhibitorListFragment
{
    private BaseAppModule_ExhibitorListFragment() {}

    @Subcomponent
    public interface ExhibitorListFragmentSubcomponent extends AndroidInjector<ExhibitorListFragment> {
        /**
         * Inherits create from AndroidInjector.Builder, which calls seedInstance and then build,
         * so no builder methods need declaring here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ExhibitorListFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(ExhibitorListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ExhibitorListFragmentSubcomponent.Builder builder);
}
