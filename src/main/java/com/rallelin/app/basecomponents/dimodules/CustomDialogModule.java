/*
 * Dagger module that builds a progress dialog from whatever Context the graph provides. The method
 * is unscoped, so each injection point gets its own new dialog.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.content.Context;

import com.example.user.customwidgets.CustomProgressDialog;

import dagger.Module;
import dagger.Provides;

/**
 * The progress dialog of a screen.
 */
@Module
public class CustomDialogModule {

    @Provides
    CustomProgressDialog provideCustomProgressDialog(Context context) {
        return new CustomProgressDialog(context);
    }
}
