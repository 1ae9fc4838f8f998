/*
 * Supplies an OUserPlaylistPresenter by passing ProfileModule.provideOtherUserPlaylist a
 * repository, a tablet flag, a profile extractor, bookmark and download managers, a palette
 * extractor, a tutorial manager and an event bus. The injector constructs the factory once and
 * then calls get. Each get call reads all eight providers in argument order, hands the values to
 * the module, and rejects a null result. The static proxy does the same work with values passed in
 * directly. Its flag parameter is a primitive boolean, while the provider field holds a boxed
 * Boolean.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistPresenter;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideOtherUserPlaylistFactory implements Factory<OUserPlaylistPresenter> {
	/**
	 * Module that constructs the presenter. It is shared across every get call made on this
	 * factory.
	 */
	private final ProfileModule module;

	private final Provider<ProfileRepo> profileRepoProvider;

	/**
	 * Holds a boxed Boolean. The proxy below takes a primitive boolean instead, so a caller that
	 * passes a Boolean there unboxes it, and a null value throws NullPointerException at that
	 * call.
	 */
	private final Provider<Boolean> isTabletProvider;

	private final Provider<ProfileExtractor> profileExtractorProvider;

	private final Provider<BookmarkManager> bookmarkManagerProvider;

	private final Provider<DownloadManager> downloadManagerProvider;

	private final Provider<PaletteExtractor> paletteExtractorProvider;

	private final Provider<TutorialManager> tutorialManagerProvider;

	private final Provider<RxBus> rxBusProvider;

	/**
	 * Stores the module and providers without calling them, so creating this factory triggers no
	 * dependency resolution.
	 */
	public ProfileModule_ProvideOtherUserPlaylistFactory(ProfileModule module,
			Provider<ProfileRepo> profileRepoProvider,
			Provider<Boolean> isTabletProvider,
			Provider<ProfileExtractor> profileExtractorProvider,
			Provider<BookmarkManager> bookmarkManagerProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<PaletteExtractor> paletteExtractorProvider,
			Provider<TutorialManager> tutorialManagerProvider,
			Provider<RxBus> rxBusProvider) {
		this.module = module;
		this.profileRepoProvider = profileRepoProvider;
		this.isTabletProvider = isTabletProvider;
		this.profileExtractorProvider = profileExtractorProvider;
		this.bookmarkManagerProvider = bookmarkManagerProvider;
		this.downloadManagerProvider = downloadManagerProvider;
		this.paletteExtractorProvider = paletteExtractorProvider;
		this.tutorialManagerProvider = tutorialManagerProvider;
		this.rxBusProvider = rxBusProvider;
	}

	@Override
	public OUserPlaylistPresenter get() {
		// Queries profileRepo, isTablet, profileExtractor, bookmarkManager, downloadManager,
		// paletteExtractor, tutorialManager and rxBus in that order, because Java evaluates
		// arguments left to right. The module's result must be non-null, or checkNotNull throws
		// NullPointerException carrying the message below.
		return Preconditions.checkNotNull(
				module.provideOtherUserPlaylist(profileRepoProvider.get(), isTabletProvider.get(), profileExtractorProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), paletteExtractorProvider.get(), tutorialManagerProvider.get(), rxBusProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Same effect as the constructor, with the arguments passed through unchanged and in the same
	 * order.
	 */
	public static ProfileModule_ProvideOtherUserPlaylistFactory create(
			ProfileModule module, Provider<ProfileRepo> profileRepoProvider,
			Provider<Boolean> isTabletProvider,
			Provider<ProfileExtractor> profileExtractorProvider,
			Provider<BookmarkManager> bookmarkManagerProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<PaletteExtractor> paletteExtractorProvider,
			Provider<TutorialManager> tutorialManagerProvider,
			Provider<RxBus> rxBusProvider) {
		return new ProfileModule_ProvideOtherUserPlaylistFactory(module, profileRepoProvider, isTabletProvider, profileExtractorProvider, bookmarkManagerProvider, downloadManagerProvider, paletteExtractorProvider, tutorialManagerProvider, rxBusProvider);
	}

	/**
	 * Takes already resolved dependencies and calls the module directly. The null check is
	 * identical to the one in get.
	 */
	public static OUserPlaylistPresenter proxyProvideOtherUserPlaylist(
			ProfileModule instance, ProfileRepo profileRepo,
			boolean isTablet, ProfileExtractor profileExtractor,
			BookmarkManager bookmarkManager, DownloadManager downloadManager,
			PaletteExtractor paletteExtractor, TutorialManager tutorialManager,
			RxBus rxBus) {
		return Preconditions.checkNotNull(
				instance.provideOtherUserPlaylist(profileRepo, isTablet, profileExtractor, bookmarkManager, downloadManager, paletteExtractor, tutorialManager, rxBus),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
