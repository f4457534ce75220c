package com.rallelin.app.basecomponents.dicomponent;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dimodules.AppModule;
import com.rallelin.app.basecomponents.dimodules.BaseAppModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application component: it holds the injectors of all activities and fragments
 * (BaseAppModule) and the app-wide Gson, API service and Glide.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, BaseAppModule.class, AppModule.class})
public interface AppComponent {

    // Fills the @Inject fields of BaseAppClass from this component.
    void inject(BaseAppClass baseAppClass);

    // These three are @Singleton, so every caller of the same component instance shares one
    // object.
    Gson getGson();

    CoruscateService getService();

    RequestManager getGlide();
}
