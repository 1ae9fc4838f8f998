/*
 * Dagger Factory for TherapyManager. get pulls an APIClient and the SharedPreferences from their
 * providers and builds a new TherapyManager on each call; create is a static shorthand for the
 * constructor.
 */
package com.ralvolin.moov.fragment.therapy;

import android.content.SharedPreferences;

import com.ralvolin.moov.core.network.APIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyManager_Factory implements Factory<TherapyManager> {
	private final Provider<APIClient> apiClientProvider;
	private final Provider<SharedPreferences> sharedPreferencesProvider;

	public TherapyManager_Factory(
		Provider<APIClient> apiClientProvider, Provider<SharedPreferences> sharedPreferencesProvider
	) {
		this.apiClientProvider = apiClientProvider;
		this.sharedPreferencesProvider = sharedPreferencesProvider;
	}

	@Override
	public TherapyManager get() {
		// The providers are queried on each get rather than at construction.
		return new TherapyManager(apiClientProvider.get(), sharedPreferencesProvider.get());
	}

	public static TherapyManager_Factory create(
		Provider<APIClient> apiClientProvider, Provider<SharedPreferences> sharedPreferencesProvider
	) {
		return new TherapyManager_Factory(apiClientProvider, sharedPreferencesProvider);
	}
}
