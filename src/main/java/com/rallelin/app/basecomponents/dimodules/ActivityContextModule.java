package com.rallelin.app.basecomponents.dimodules;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the screen's activity as the Context of BaseApiCall.
 */
@Module
public class ActivityContextModule {

    /**
     * The component holds this activity, so it should not live longer than the screen.
     */
    private final Activity activity;

    public ActivityContextModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Gives the activity itself, so its theme and window apply wherever this Context is used.
     */
    @Provides
    Context provideContext() {
        return activity;
    }
}
