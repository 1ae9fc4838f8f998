/*
 * Adapts AppModule.provideDialogManager to the Factory interface. get pulls an AppHolder and then
 * a SessionManager from their providers and passes them to the module method. Both get and the
 * static proxy turn a null result into a NullPointerException carrying the message shown.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
    private final AppModule module;
    private final Provider<AppHolder> appHolderProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public AppModule_ProvideDialogManagerFactory(AppModule module, Provider<AppHolder> appHolderProvider, Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.appHolderProvider = appHolderProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public DialogManager get() {
        return Preconditions.checkNotNull(module.provideDialogManager(appHolderProvider.get(), sessionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the three arguments; no provider is called until get.
     */
    public static AppModule_ProvideDialogManagerFactory create(AppModule module, Provider<AppHolder> appHolderProvider, Provider<SessionManager> sessionManagerProvider) {
        return new AppModule_ProvideDialogManagerFactory(module, appHolderProvider, sessionManagerProvider);
    }

    /**
     * Skips the providers, for callers that already hold both arguments.
     */
    public static DialogManager proxyProvideDialogManager(AppModule instance, AppHolder appHolder, SessionManager sessionManager) {
        return Preconditions.checkNotNull(instance.provideDialogManager(appHolder, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
