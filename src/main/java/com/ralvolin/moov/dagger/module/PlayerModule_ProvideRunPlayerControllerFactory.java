/*
 * Supplies a RunPlayerController from the same eight kinds of dependency that the player
 * controller uses, but through PlayerModule.provideRunPlayerController. The injector creates this
 * factory once and calls get whenever a RunPlayerController is required. Each call pulls a fresh
 * value from every provider and invokes the module again, because the factory itself caches
 * nothing. The static proxy method offers the same construction and null check for callers that
 * already hold the dependency objects.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.service.audio.PlayLogger;
import com.ralvolin.moov.utils.Checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideRunPlayerControllerFactory implements Factory<RunPlayerController> {
	/**
	 * Module whose provideRunPlayerController does the actual construction. It is held for the
	 * factory's lifetime and shared by all get calls.
	 */
	private final PlayerModule module;

	private final Provider<AppHolder> appHolderProvider;

	private final Provider<APIClient> apiClientProvider;

	private final Provider<DataRepository> dataRepositoryProvider;

	private final Provider<RxBus> rxBusProvider;

	private final Provider<AccountExpiry> accountExpiryProvider;

	private final Provider<PlayLogger> playLoggerProvider;

	private final Provider<DownloadManager> downloadManagerProvider;

	private final Provider<Checkout> checkoutProvider;

	/**
	 * Assigns the fields and does nothing else. Any provider left null here only fails later, when
	 * get dereferences it.
	 */
	public PlayerModule_ProvideRunPlayerControllerFactory(PlayerModule module,
			Provider<AppHolder> appHolderProvider,
			Provider<APIClient> apiClientProvider,
			Provider<DataRepository> dataRepositoryProvider,
			Provider<RxBus> rxBusProvider,
			Provider<AccountExpiry> accountExpiryProvider,
			Provider<PlayLogger> playLoggerProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<Checkout> checkoutProvider) {
		this.module = module;
		this.appHolderProvider = appHolderProvider;
		this.apiClientProvider = apiClientProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.rxBusProvider = rxBusProvider;
		this.accountExpiryProvider = accountExpiryProvider;
		this.playLoggerProvider = playLoggerProvider;
		this.downloadManagerProvider = downloadManagerProvider;
		this.checkoutProvider = checkoutProvider;
	}

	@Override
	public RunPlayerController get() {
		// The arguments are resolved left to right, appHolder first and checkout last. That order
		// matters only if a provider has side effects. A null from the module makes checkNotNull
		// throw NullPointerException with the message below.
		return Preconditions.checkNotNull(
				module.provideRunPlayerController(appHolderProvider.get(), apiClientProvider.get(), dataRepositoryProvider.get(), rxBusProvider.get(), accountExpiryProvider.get(), playLoggerProvider.get(), downloadManagerProvider.get(), checkoutProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static alternative to the constructor. The parameter order matches the constructor exactly,
	 * so it must be kept in step when a dependency is added or removed.
	 */
	public static PlayerModule_ProvideRunPlayerControllerFactory create(
			PlayerModule module, Provider<AppHolder> appHolderProvider,
			Provider<APIClient> apiClientProvider,
			Provider<DataRepository> dataRepositoryProvider,
			Provider<RxBus> rxBusProvider,
			Provider<AccountExpiry> accountExpiryProvider,
			Provider<PlayLogger> playLoggerProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<Checkout> checkoutProvider) {
		return new PlayerModule_ProvideRunPlayerControllerFactory(module, appHolderProvider, apiClientProvider, dataRepositoryProvider, rxBusProvider, accountExpiryProvider, playLoggerProvider, downloadManagerProvider, checkoutProvider);
	}

	/**
	 * Builds the controller from dependencies the caller supplies directly, bypassing the
	 * providers. A null result throws just as in get.
	 */
	public static RunPlayerController proxyProvideRunPlayerController(
			PlayerModule instance, AppHolder appHolder, APIClient apiClient,
			DataRepository dataRepository, RxBus rxBus,
			AccountExpiry accountExpiry, PlayLogger playLogger,
			DownloadManager downloadManager, Checkout checkout) {
		return Preconditions.checkNotNull(
				instance.provideRunPlayerController(appHolder, apiClient, dataRepository, rxBus, accountExpiry, playLogger, downloadManager, checkout),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
