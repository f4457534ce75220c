/*
 * Registers VenueListFragment for injection. Its class keys the support-fragment factory map, and
 * the value is the builder of VenueListFragmentSubcomponent.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.vanue.VenueListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_VanueListFragment.VenueListFragmentSubcomponent
        .class)
public abstract class BaseAppModule_VanueListFragment {
    private BaseAppModule_VanueListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(VenueListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (VenueListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface VenueListFragmentSubcomponent extends AndroidInjector<VenueListFragment> {

        /**
         * AndroidInjector.Builder supplies the create step that seeds the fragment before
         * building, so nothing needs declaring here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VenueListFragment> {
        }

    }
}
