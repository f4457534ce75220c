/*
 * Dagger module that hands the one Context it was built with to every binding in the graph that
 * asks for a Context.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }
}
