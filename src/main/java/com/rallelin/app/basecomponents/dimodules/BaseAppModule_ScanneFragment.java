/*
 * Lets ScanneFragment be member-injected: its subcomponent builder goes into the map of
 * support-fragment injector factories under the ScanneFragment class key.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.scan.view.ScanneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_ScanneFragment.ScanneFragmentSubcomponent
        .class)
public abstract class BaseAppModule_ScanneFragment {
    private BaseAppModule_ScanneFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ScanneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (ScanneFragmentSubcomponent.Builder builder);

    /**
     * Each injection builds a fresh instance of this subcomponent, seeded with the fragment, whose
     * inject method fills the fragment's injected members.
     */
    @Subcomponent
    public interface ScanneFragmentSubcomponent extends AndroidInjector<ScanneFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanneFragment> {
        }

    }
}
