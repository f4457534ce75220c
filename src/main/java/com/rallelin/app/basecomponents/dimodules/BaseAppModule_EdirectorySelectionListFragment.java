/*
 * Lets dagger-android inject EdirectorySelectionListFragment. The @Binds method places this
 * fragment's subcomponent builder in the fragment injector map under its class, and the builder
 * receives the fragment instance before building the injecting subcomponent.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.edirectory.EdirectorySelectionListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_EdirectorySelectionListFragment.EdirectorySelectionListFragmentSubcomponent.class)
public abstract class BaseAppModule_EdirectorySelectionListFragment
{
    private BaseAppModule_EdirectorySelectionListFragment() {}

    /**
     * The empty annotation arguments mean the subcomponent has no modules, the same as writing the
     * annotation without parentheses.
     */
    @Subcomponent()
    public interface EdirectorySelectionListFragmentSubcomponent extends AndroidInjector<EdirectorySelectionListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EdirectorySelectionListFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(EdirectorySelectionListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(EdirectorySelectionListFragmentSubcomponent.Builder builder);
}
