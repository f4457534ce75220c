/*
 * Binds a member injector for ScanedContactListFragment into the support-fragment injector map,
 * keyed by the fragment class. A dispatching injector looks up that key and uses the stored
 * builder to create a subcomponent that injects the fragment.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.edirectory.ScanedContactListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_ScanedContactListFragment.ScanedContactListFragmentSubcomponent
        .class)
public abstract class BaseAppModule_ScanedContactListFragment {
    private BaseAppModule_ScanedContactListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ScanedContactListFragment.class)
    abstract AndroidInjector.Factory<? extends android.support.v4.app.Fragment> bindAndroidInjectorFactory
            (ScanedContactListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ScanedContactListFragmentSubcomponent extends AndroidInjector<ScanedContactListFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanedContactListFragment> {
        }

    }
}
