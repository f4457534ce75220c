/*
 * Supplies the objects that AppComponent exposes. The OkHttp client and the singleton Gson feed
 * the Retrofit service. The application passed to the constructor serves as the Context, as the
 * source of the base url resource and as the owner of Glide's lifecycle. Every provider here
 * except provideContext is a singleton within AppComponent.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;

import java.io.IOException;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide objects: the application context, Gson, the Retrofit API service and Glide.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    /**
     * Every request carries "Authorization: JWT token" once the user is logged in, unless the
     * call sets the header itself (OTP check).
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read again on each request, so logging in or out takes
                        // effect without rebuilding the client.
                        String token = BaseAppClass.getPreferences().getBearerToken();
                        // A header the caller has already set takes precedence; with no token, the
                        // request goes out unchanged.
                        if (token != null && request.header("Authorization") == null) {
                            request = request.newBuilder().header("Authorization", "JWT " + token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    /**
     * The base url is the string resource api_base_url.
     */
    @Provides
    @Singleton
    CoruscateService provideService(OkHttpClient client, Gson gson) {
        // Retrofit.Builder rejects a base url that does not end in '/', so the resource value must
        // end with one. The Gson used here is the singleton provided above.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CoruscateService.class);
    }

    @Provides
    @Singleton
    RequestManager provideGlide() {
        // Bound to the application context, so image requests follow the application's lifecycle
        // rather than an activity's.
        return Glide.with(application);
    }
}
