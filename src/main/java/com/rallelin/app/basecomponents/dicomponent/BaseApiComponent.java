/*
 * A standalone, unscoped component that is built per screen with that screen's
 * ActivityContextModule. It is separate from AppComponent.
 */
package com.rallelin.app.basecomponents.dicomponent;

import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;

import dagger.Component;

/**
 * Makes the BaseApiCall of a screen.
 */
@Component(modules = ActivityContextModule.class)
public interface BaseApiComponent {
    BaseApiCall getBaseApi();
}
