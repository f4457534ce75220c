/*
 * Registers EdirectoryListFragment for injection through dagger-android. Its class is the map key
 * and its subcomponent builder the value, so the dispatching injector can build a subcomponent
 * around a fragment instance.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.edirectory.EdirectoryListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_EdirectoryListFragment.EdirectoryListFragmentSubcomponent.class)
public abstract class BaseAppModule_EdirectoryListFragment
{
    private BaseAppModule_EdirectoryListFragment() {}

    @Subcomponent
    public interface EdirectoryListFragmentSubcomponent extends AndroidInjector<EdirectoryListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EdirectoryListFragment> {}
    }

    /**
     * Uses the support FragmentKey because the map value type is a factory for support-library
     * fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(EdirectoryListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(EdirectoryListFragmentSubcomponent.Builder builder);
}
