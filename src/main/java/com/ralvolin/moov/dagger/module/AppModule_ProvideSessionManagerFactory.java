/*
 * Wraps AppModule.provideSessionManager as a Factory. get fetches the App and the
 * SharedPreferences from their providers and hands both to the module method, and the static proxy
 * does the same with values the caller already holds. A null result from either path becomes a
 * NullPointerException with the message shown.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
    private final AppModule module;
    private final Provider<App> appProvider;
    /**
     * The module method expects the preferences bound as setting. This provider must deliver that
     * instance, because the SharedPreferences type alone does not tell the named bindings apart.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppModule_ProvideSessionManagerFactory(AppModule module, Provider<App> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SessionManager get() {
        return Preconditions.checkNotNull(module.provideSessionManager(appProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideSessionManagerFactory create(AppModule module, Provider<App> appProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppModule_ProvideSessionManagerFactory(module, appProvider, sharedPreferencesProvider);
    }

    public static SessionManager proxyProvideSessionManager(AppModule instance, App app, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.provideSessionManager(app, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
