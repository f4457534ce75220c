/*
 * Registers ContactUsFragment with dagger-android. Its subcomponent builder is bound into the
 * support-fragment injector map under the fragment's class and creates a per-instance subcomponent
 * seeded with the fragment.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.contactus.ContactUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * To bind {@link ContactUsFragment}
 * dependencies with the Dagger 2 graph
 */
@Module(subcomponents = BaseAppModule_ContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class BaseAppModule_ContactUsFragment
{
    /**
     * Dagger only reads the abstract binding, so no instance is needed, and the private
     * constructor blocks creating or extending one elsewhere.
     */
    private BaseAppModule_ContactUsFragment() {}

    @Subcomponent
    public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactUsFragment> {}
    }

    @Binds
    @IntoMap
    @FragmentKey(ContactUsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Builder builder);
}
