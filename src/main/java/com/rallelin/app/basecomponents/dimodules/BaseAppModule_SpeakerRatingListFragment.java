/*
 * Registers SpeakerRatingListFragment with the support-fragment injector map, pairing its class
 * with a subcomponent whose only job is to inject that fragment's members.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.ipl.SpeakerRatingListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SpeakerRatingListFragment.SpeakerRatingListFragmentSubcomponent
        .class)
public abstract class BaseAppModule_SpeakerRatingListFragment {
    /**
     * Never instantiated; every member is an abstract declaration processed by Dagger.
     */
    private BaseAppModule_SpeakerRatingListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SpeakerRatingListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (SpeakerRatingListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SpeakerRatingListFragmentSubcomponent extends AndroidInjector<SpeakerRatingListFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpeakerRatingListFragment> {
        }

    }
}
