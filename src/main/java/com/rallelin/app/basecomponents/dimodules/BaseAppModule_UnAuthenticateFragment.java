/*
 * Entry for UnAuthenticateFragment in the support-fragment injector map, pointing to a dedicated
 * subcomponent that injects that fragment.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.UnAuthenticateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_UnAuthenticateFragment.UnAuthenticateFragmentSubcomponent
        .class)
public abstract class BaseAppModule_UnAuthenticateFragment {
    private BaseAppModule_UnAuthenticateFragment() {
    }

    /**
     * If this binding is absent from the component graph, injecting an UnAuthenticateFragment
     * finds no factory for its class and throws.
     */
    @Binds
    @IntoMap
    @FragmentKey(UnAuthenticateFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (UnAuthenticateFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UnAuthenticateFragmentSubcomponent extends AndroidInjector<UnAuthenticateFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnAuthenticateFragment> {
        }

    }
}
