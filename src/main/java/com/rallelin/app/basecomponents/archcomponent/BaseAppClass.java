/*
 * Serves as the process-wide entry point. onCreate fills static fields that the rest of the app
 * reads through static getters; before it runs they are all null. The preferences are created
 * before the Dagger component, whose AppModule gets this application. Injecting the app then fills
 * the activity injector, which activityInjector hands to dagger-android for each activity.
 */
package com.rallelin.app.basecomponents.archcomponent;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.rallelin.app.basecomponents.dicomponent.AppComponent;
import com.rallelin.app.basecomponents.dicomponent.DaggerAppComponent;
import com.rallelin.app.basecomponents.dimodules.AppModule;
import com.rallelin.app.util.AppPreference;
import com.rallelin.app.util.SyncPreference;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The application. It builds the app component, which every activity is injected from, and holds
 * the app-wide preferences.
 */
public class BaseAppClass extends Application implements HasActivityInjector {

    private static BaseAppClass instance;
    private static AppComponent component;
    private static AppPreference preferences;
    private static SyncPreference syncPreference;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    // the running beacon scan service, null while no scan runs
    private Service scanService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached during the steps below can already call getInstance.
        instance = this;
        preferences = new AppPreference(this);
        syncPreference = new SyncPreference(this);
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Must follow build: until it runs, activityDispatchingAndroidInjector is null and
        // activity injection would get nothing.
        component.inject(this);
    }

    public static BaseAppClass getInstance() {
        return instance;
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static AppPreference getPreferences() {
        return preferences;
    }

    public static SyncPreference getSyncPreference() {
        return syncPreference;
    }

    public Service getScanService() {
        return scanService;
    }

    /**
     * An instance field, unlike the statics above, so it is reached through getInstance.
     */
    public void setScanService(Service scanService) {
        this.scanService = scanService;
    }

    /**
     * Returns the injector that the component set in onCreate.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}
