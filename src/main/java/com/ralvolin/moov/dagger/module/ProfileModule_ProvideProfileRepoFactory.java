/*
 * Supplies a ProfileRepo by passing the application object, a NetworkManager and a ProfileAPI to
 * ProfileModule.provideProfileRepo. The injector creates this factory once through create or the
 * constructor and then calls get. On each call the three providers are read in the order app,
 * network manager, API before the module runs. A null from the module throws NullPointerException
 * through checkNotNull. The static proxy accepts the three objects directly for callers that
 * already have them.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileRepoFactory implements Factory<ProfileRepo> {
	private final ProfileModule module;

	private final Provider<App> appProvider;

	private final Provider<NetworkManager> networkManagerProvider;

	private final Provider<ProfileAPI> profileAPIProvider;

	public ProfileModule_ProvideProfileRepoFactory(ProfileModule module,
			Provider<App> appProvider,
			Provider<NetworkManager> networkManagerProvider,
			Provider<ProfileAPI> profileAPIProvider) {
		// Only stores references, so no provider is queried until get runs.
		this.module = module;
		this.appProvider = appProvider;
		this.networkManagerProvider = networkManagerProvider;
		this.profileAPIProvider = profileAPIProvider;
	}

	@Override
	public ProfileRepo get() {
		// A fresh call to the module happens on every get, because this factory holds no built
		// repository.
		return Preconditions.checkNotNull(
				module.provideProfileRepo(appProvider.get(), networkManagerProvider.get(), profileAPIProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProfileModule_ProvideProfileRepoFactory create(
			ProfileModule module, Provider<App> appProvider,
			Provider<NetworkManager> networkManagerProvider,
			Provider<ProfileAPI> profileAPIProvider) {
		return new ProfileModule_ProvideProfileRepoFactory(module, appProvider, networkManagerProvider, profileAPIProvider);
	}

	/**
	 * The null check matches get, so callers using this path see the same failure on a null
	 * result.
	 */
	public static ProfileRepo proxyProvideProfileRepo(ProfileModule instance,
			App app, NetworkManager networkManager, ProfileAPI profileAPI) {
		return Preconditions.checkNotNull(
				instance.provideProfileRepo(app, networkManager, profileAPI),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
