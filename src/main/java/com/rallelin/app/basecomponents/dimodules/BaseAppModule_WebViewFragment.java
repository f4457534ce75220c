/*
 * Adds WebViewFragment to the support-fragment injector map, keyed by its class, with its own
 * subcomponent builder as the factory the dispatching injector calls.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.webactivity.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_WebViewFragment.WebViewFragmentSubcomponent
        .class)
public abstract class BaseAppModule_WebViewFragment {
    private BaseAppModule_WebViewFragment() {
    }

    /**
     * Dagger requires the parameter type to be assignable to the return type; the Builder
     * qualifies because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory
            (WebViewFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
        }

    }
}
