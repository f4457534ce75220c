/*
 * A standalone component without a scope and separate from AppComponent. The CustomProgressDialog
 * it returns is built from what ContextModule and CustomDialogModule bind.
 */
package com.rallelin.app.basecomponents.dicomponent;

import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.basecomponents.dimodules.ContextModule;
import com.rallelin.app.basecomponents.dimodules.CustomDialogModule;

import dagger.Component;

/**
 * Makes the progress dialog of a screen.
 */
@Component(modules = {ContextModule.class, CustomDialogModule.class})
public interface CustomDialogComponent {
    CustomProgressDialog getCustomProgressDialog();
}
