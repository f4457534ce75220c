/*
 * Contributes the injector factory for SpeakerListFragment to the support-fragment map. The
 * fragment class is the key and this module's subcomponent builder is the value.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.speaker.view.SpeakerListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SpeakerListFragment.SpeakerListFragmentSubcomponent
        .class)
public abstract class BaseAppModule_SpeakerListFragment {
    private BaseAppModule_SpeakerListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SpeakerListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (SpeakerListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SpeakerListFragmentSubcomponent extends AndroidInjector<SpeakerListFragment> {

        /**
         * The builder's create(fragment) binds the fragment instance and builds the subcomponent;
         * the map hands it out typed as a generic factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpeakerListFragment> {
        }

    }
}
