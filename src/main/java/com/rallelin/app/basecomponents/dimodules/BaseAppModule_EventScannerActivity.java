/*
 * Maps EventScannerActivity's class to the builder of its own subcomponent. The activity
 * dispatching injector creates that subcomponent, seeded with the activity, and injects the
 * activity through it.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.scan.view.EventScannerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_EventScannerActivity.EventScannerActivitySubcomponent.class)
public abstract class BaseAppModule_EventScannerActivity
{
    private BaseAppModule_EventScannerActivity() {}

    @Subcomponent
    public interface EventScannerActivitySubcomponent extends AndroidInjector<EventScannerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventScannerActivity> {}
    }

    /**
     * Lookup uses the exact runtime class of the activity, so this key does not match a subclass
     * of it.
     */
    @Binds
    @IntoMap
    @ActivityKey(EventScannerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EventScannerActivitySubcomponent.Builder builder);
}
