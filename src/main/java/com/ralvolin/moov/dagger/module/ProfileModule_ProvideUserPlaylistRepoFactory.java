/*
 * Supplies a UserPlaylistRepo by passing ProfileModule.provideUserPlaylistRepo five dependencies:
 * the application object, a ContentProvider, bookmark and download managers and a
 * UserPlaylistProvider. After construction, each get reads all five providers in order, calls the
 * module, and throws NullPointerException through checkNotNull if the result is null. No
 * repository is kept in the factory between calls. The static proxy performs the same call with
 * objects passed in directly.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistRepo;
import com.ralvolin.moov.music.impl.ContentProvider;
import com.ralvolin.moov.music.impl.UserPlaylistProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideUserPlaylistRepoFactory implements Factory<UserPlaylistRepo> {
	private final ProfileModule module;

	private final Provider<App> appProvider;

	/**
	 * This field is a javax.inject Provider that yields the app's own ContentProvider type from
	 * the music package, not the Android class. Its name omits the Provider suffix, yet get must
	 * still be called on it.
	 */
	private final Provider<ContentProvider> contentProvider;

	private final Provider<BookmarkManager> bookmarkManagerProvider;

	private final Provider<DownloadManager> downloadManagerProvider;

	/**
	 * Also a javax.inject Provider wrapping UserPlaylistProvider. The value used by the module is
	 * what its get returns.
	 */
	private final Provider<UserPlaylistProvider> userPlaylistProvider;

	public ProfileModule_ProvideUserPlaylistRepoFactory(ProfileModule module,
			Provider<App> appProvider,
			Provider<ContentProvider> contentProvider,
			Provider<BookmarkManager> bookmarkManagerProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<UserPlaylistProvider> userPlaylistProvider) {
		this.module = module;
		this.appProvider = appProvider;
		this.contentProvider = contentProvider;
		this.bookmarkManagerProvider = bookmarkManagerProvider;
		this.downloadManagerProvider = downloadManagerProvider;
		this.userPlaylistProvider = userPlaylistProvider;
	}

	@Override
	public UserPlaylistRepo get() {
		// Arguments resolve left to right, from app through userPlaylist. A null repository from
		// the module throws NullPointerException with the message below.
		return Preconditions.checkNotNull(
				module.provideUserPlaylistRepo(appProvider.get(), contentProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), userPlaylistProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProfileModule_ProvideUserPlaylistRepoFactory create(
			ProfileModule module, Provider<App> appProvider,
			Provider<ContentProvider> contentProvider,
			Provider<BookmarkManager> bookmarkManagerProvider,
			Provider<DownloadManager> downloadManagerProvider,
			Provider<UserPlaylistProvider> userPlaylistProvider) {
		return new ProfileModule_ProvideUserPlaylistRepoFactory(module, appProvider, contentProvider, bookmarkManagerProvider, downloadManagerProvider, userPlaylistProvider);
	}

	/**
	 * Here contentProvider and userPlaylistProvider are the resolved objects themselves, not
	 * providers, so they go straight to the module.
	 */
	public static UserPlaylistRepo proxyProvideUserPlaylistRepo(
			ProfileModule instance, App app, ContentProvider contentProvider,
			BookmarkManager bookmarkManager,
			DownloadManager downloadManager,
			UserPlaylistProvider userPlaylistProvider) {
		return Preconditions.checkNotNull(
				instance.provideUserPlaylistRepo(app, contentProvider, bookmarkManager, downloadManager, userPlaylistProvider),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
