/*
 * Supplies the factory dagger-android uses for EventListFragment. The subcomponent builder is
 * mapped by the fragment class, seeded with the fragment instance, then built, and the built
 * subcomponent injects that instance.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.event.view.EventListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link EventListFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_EventListFragment.EventListFragmentSubcomponent.class)
public abstract class BaseAppModule_EventListFragment
{
    private BaseAppModule_EventListFragment() {}

    /**
     * This subcomponent declares no modules, so its bindings come only from the parent component
     * plus the seeded fragment.
     */
    @Subcomponent
    public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventListFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(EventListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(EventListFragmentSubcomponent.Builder builder);
}
