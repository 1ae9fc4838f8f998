/*
 * Supplies a UserPlaylistPresenter by passing ProfileModule.provideUserPlaylistPresenter six
 * dependencies: a playlist repository, a session manager, Android SharedPreferences, a palette
 * extractor, a download manager and a tutorial manager. The factory is built once with the module
 * and six providers, and get is then called for each presenter needed. Every get resolves the six
 * providers left to right, invokes the module, and throws NullPointerException through
 * checkNotNull if the module returns null. The static proxy runs the same module method on objects
 * supplied directly.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistPresenter;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistRepo;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideUserPlaylistPresenterFactory implements Factory<UserPlaylistPresenter> {
	/**
	 * Module that builds the presenter. It is reused by every get call, so state it keeps is
	 * shared between presenters built here.
	 */
	private final ProfileModule module;

	private final Provider<UserPlaylistRepo> userPlaylistRepoProvider;

	private final Provider<SessionManager> sessionManagerProvider;

	/**
	 * Provides the Android SharedPreferences instance handed to the presenter. Which preferences
	 * file it is depends on how the provider is bound.
	 */
	private final Provider<SharedPreferences> sharedPreferencesProvider;

	private final Provider<PaletteExtractor> paletteExtractorProvider;

	private final Provider<DownloadManager> downloadManagerProvider;

	private final Provider<TutorialManager> tutorialManagerProvider;

	/**
	 * Assigns fields only. A null provider here surfaces later, as a NullPointerException inside
	 * get.
	 */
	public ProfileModule_ProvideUserPlaylistPresenterFactory(
			ProfileModule module,
			Provider<UserPlaylistRepo> userPlaylistRepoProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<SharedPreferences> sharedPreferencesProvider,
			Provider<PaletteExtractor> paletteExtractorProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<TutorialManager> tutorialManagerProvider) {
		this.module = module;
		this.userPlaylistRepoProvider = userPlaylistRepoProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.sharedPreferencesProvider = sharedPreferencesProvider;
		this.paletteExtractorProvider = paletteExtractorProvider;
		this.downloadManagerProvider = downloadManagerProvider;
		this.tutorialManagerProvider = tutorialManagerProvider;
	}

	@Override
	public UserPlaylistPresenter get() {
		// Provider calls happen in argument order, from userPlaylistRepo through tutorialManager.
		// A null presenter from the module fails here instead of reaching the injection site.
		return Preconditions.checkNotNull(
				module.provideUserPlaylistPresenter(userPlaylistRepoProvider.get(), sessionManagerProvider.get(), sharedPreferencesProvider.get(), paletteExtractorProvider.get(), downloadManagerProvider.get(), tutorialManagerProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Same as the constructor with identical parameter order, which has to stay aligned with the
	 * field list.
	 */
	public static ProfileModule_ProvideUserPlaylistPresenterFactory create(
			ProfileModule module,
			Provider<UserPlaylistRepo> userPlaylistRepoProvider,
			Provider<SessionManager> sessionManagerProvider,
			Provider<SharedPreferences> sharedPreferencesProvider,
			Provider<PaletteExtractor> paletteExtractorProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<TutorialManager> tutorialManagerProvider) {
		return new ProfileModule_ProvideUserPlaylistPresenterFactory(module, userPlaylistRepoProvider, sessionManagerProvider, sharedPreferencesProvider, paletteExtractorProvider, downloadManagerProvider, tutorialManagerProvider);
	}

	/**
	 * Lets a caller pass resolved objects instead of providers, with the same non-null rule on the
	 * result.
	 */
	public static UserPlaylistPresenter proxyProvideUserPlaylistPresenter(
			ProfileModule instance, UserPlaylistRepo userPlaylistRepo,
			SessionManager sessionManager,
			SharedPreferences sharedPreferences,
			PaletteExtractor paletteExtractor,
			DownloadManager downloadManager, TutorialManager tutorialManager) {
		return Preconditions.checkNotNull(
				instance.provideUserPlaylistPresenter(userPlaylistRepo, sessionManager, sharedPreferences, paletteExtractor, downloadManager, tutorialManager),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
