/*
 * Fills App's injected fields from three Dagger providers: a HiltWorkerFactory, a MoovDataBase and
 * a SessionManager. create builds the injector. injectMembers then calls each provider's get() in
 * that fixed order and hands the result to a static setter that writes the field directly. The
 * static setters can also be called on their own with an existing value, bypassing the providers.
 */
package com.ralvolin.moov;

import androidx.hilt.work.HiltWorkerFactory;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hk.norrezo.database.MoovDataBase;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    private final Provider<MoovDataBase> moovDataBaseProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Private, so instances come only from create.
     */
    private App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
                                Provider<MoovDataBase> moovDataBaseProvider,
                                Provider<SessionManager> sessionManagerProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.moovDataBaseProvider = moovDataBaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<App> create(
            Provider<HiltWorkerFactory> workerFactoryProvider,
            Provider<MoovDataBase> moovDataBaseProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new App_MembersInjector(workerFactoryProvider, moovDataBaseProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // Providers are read here rather than in the constructor, so nothing is resolved until
        // injection actually happens.
        injectWorkerFactory(instance, workerFactoryProvider.get());
        injectMoovDataBase(instance, moovDataBaseProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * The annotation records the exact field written, App.workerFactory, so renaming that field
     * means this string must change too.
     */
    @InjectedFieldSignature("com.ralvolin.moov.App.workerFactory")
    public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
        // Assigns the field directly, which compiles only while App's field is visible to this
        // package, that is, not private.
        instance.workerFactory = workerFactory;
    }

    @InjectedFieldSignature("com.ralvolin.moov.App.moovDataBase")
    public static void injectMoovDataBase(App instance, MoovDataBase moovDataBase) {
        instance.moovDataBase = moovDataBase;
    }

    @InjectedFieldSignature("com.ralvolin.moov.App.sessionManager")
    public static void injectSessionManager(App instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
