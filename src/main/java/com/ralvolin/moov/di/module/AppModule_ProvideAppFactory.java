/*
 * Supplies the App object to Dagger: the Application from the provider goes to the module's
 * provideApp, and a null return is rejected; create wires the factory and provideApp can be called
 * statically.
 */
package com.ralvolin.moov.di.module;

import android.app.Application;

import com.ralvolin.moov.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppFactory implements Factory<App> {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAppFactory(
            AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public App get() {
        // The Application is fetched anew per get, so whatever provider is wired in decides
        // whether the same instance comes back.
        return provideApp(module, applicationProvider.get());
    }

    public static AppModule_ProvideAppFactory create(
            AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ProvideAppFactory(module, applicationProvider);
    }

    public static App provideApp(AppModule instance, Application application) {
        // Fails with the given message if provideApp returns null, since this binding does not
        // allow null.
        return Preconditions.checkNotNull(instance.provideApp(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
