/*
 * Dagger factory that builds a FamilyPlanActivationViewModel from four dependencies: shared
 * preferences, an API client, a session manager and an auto-login API. get() asks each provider
 * for a value in that fixed order and passes the values to newInstance, which calls the view model
 * constructor. Each get() therefore creates a new view model. The order of the constructor, create
 * and newInstance parameters must stay aligned with the view model's constructor, because all four
 * are passed by position.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activation;

import android.content.SharedPreferences;

import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyPlanActivationViewModel_Factory implements Factory<FamilyPlanActivationViewModel> {
    private final Provider<SharedPreferences> settingProvider;
    private final Provider<APIClient> apiClientProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<AutoLoginAPI> autoLoginAPIProvider;

    /**
     * Stores the providers only; no dependency is resolved until get() is called.
     */
    public FamilyPlanActivationViewModel_Factory(Provider<SharedPreferences> settingProvider,
                                                 Provider<APIClient> apiClientProvider,
                                                 Provider<SessionManager> sessionManagerProvider, Provider<AutoLoginAPI> autoLoginAPIProvider) {
        this.settingProvider = settingProvider;
        this.apiClientProvider = apiClientProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.autoLoginAPIProvider = autoLoginAPIProvider;
    }

    @Override
    public FamilyPlanActivationViewModel get() {
        // Providers are queried in argument order, so their side effects, if any, happen in the
        // order setting, client, session, auto-login.
        return newInstance(settingProvider.get(), apiClientProvider.get(), sessionManagerProvider.get(), autoLoginAPIProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static FamilyPlanActivationViewModel_Factory create(Provider<SharedPreferences> settingProvider,
                                                               Provider<APIClient> apiClientProvider,
                                                               Provider<SessionManager> sessionManagerProvider, Provider<AutoLoginAPI> autoLoginAPIProvider) {
        return new FamilyPlanActivationViewModel_Factory(settingProvider, apiClientProvider, sessionManagerProvider, autoLoginAPIProvider);
    }

    /**
     * Builds the view model directly from already resolved values, bypassing the providers.
     */
    public static FamilyPlanActivationViewModel newInstance(SharedPreferences setting,
                                                            APIClient apiClient,
                                                            SessionManager sessionManager,
                                                            AutoLoginAPI autoLoginAPI) {
        return new FamilyPlanActivationViewModel(setting, apiClient, sessionManager, autoLoginAPI);
    }
}
