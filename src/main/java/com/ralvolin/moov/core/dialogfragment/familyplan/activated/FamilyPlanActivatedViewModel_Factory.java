/*
 * Dagger factory that builds a FamilyPlanActivatedViewModel from an APIClient. Each get() asks the
 * provider for a client and constructs a new view model, so repeated calls return distinct
 * instances.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activated;

import com.ralvolin.moov.core.network.APIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyPlanActivatedViewModel_Factory implements Factory<FamilyPlanActivatedViewModel> {
    private final Provider<APIClient> apiClientProvider;

    public FamilyPlanActivatedViewModel_Factory(Provider<APIClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public FamilyPlanActivatedViewModel get() {
        return newInstance(apiClientProvider.get());
    }

    public static FamilyPlanActivatedViewModel_Factory create(Provider<APIClient> apiClientProvider) {
        return new FamilyPlanActivatedViewModel_Factory(apiClientProvider);
    }

    /**
     * Builds the view model directly from a client, bypassing the provider.
     */
    public static FamilyPlanActivatedViewModel newInstance(APIClient apiClient) {
        return new FamilyPlanActivatedViewModel(apiClient);
    }
}
