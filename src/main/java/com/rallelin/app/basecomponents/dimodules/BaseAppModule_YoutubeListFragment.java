/*
 * Gives YoutubeListFragment a member injector: the module declares the subcomponent and binds its
 * builder into the support-fragment factory map under YoutubeListFragment.class.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.youtubevideo.YoutubeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_YoutubeListFragment.YoutubeListFragmentSubcomponent
        .class)
public abstract class BaseAppModule_YoutubeListFragment {
    private BaseAppModule_YoutubeListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(YoutubeListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (YoutubeListFragmentSubcomponent.Builder builder);

    /**
     * One subcomponent per fragment instance. It contributes only the seeded YoutubeListFragment
     * and relies on the parent component for everything it injects.
     */
    @Subcomponent
    public interface YoutubeListFragmentSubcomponent extends AndroidInjector<YoutubeListFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<YoutubeListFragment> {
        }

    }
}
