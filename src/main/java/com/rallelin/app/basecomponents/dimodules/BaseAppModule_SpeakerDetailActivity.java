/*
 * Makes SpeakerDetailActivity injectable through the activity injector map: one entry, keyed by
 * its class, whose value is the builder of the subcomponent declared below.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;

import com.rallelin.app.speaker.view.SpeakerDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_SpeakerDetailActivity.SpeakerDetailActivitySubcomponent
        .class)
public abstract class BaseAppModule_SpeakerDetailActivity {
    private BaseAppModule_SpeakerDetailActivity() {
    }

    /**
     * Binding the builder rather than an instance means each call produces a new subcomponent, so
     * every SpeakerDetailActivity instance gets its own injector.
     */
    @Binds
    @IntoMap
    @ActivityKey(SpeakerDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory
            (SpeakerDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SpeakerDetailActivitySubcomponent extends AndroidInjector<SpeakerDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpeakerDetailActivity> {
        }

    }
}
