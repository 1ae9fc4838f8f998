/*
 * Builds UserPlaylistPresenter instances from seven providers, among them a SharedPreferences and
 * a SessionManager provider. There are two more ways in. The static create wraps the providers in
 * a new factory, and the static newUserPlaylistPresenter skips providers and takes ready-made
 * values. Get queries every provider afresh and passes the results in declaration order.
 */
package com.ralvolin.moov.fragment.profile.userplaylist;

import android.content.SharedPreferences;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlaylistPresenter_Factory implements Factory<UserPlaylistPresenter> {
  /**
   * The repo provider comes first because the repo is the first UserPlaylistPresenter constructor
   * argument. The field order mirrors that constructor throughout.
   */
  private final Provider<UserPlaylistRepo> mRepoProvider;

  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PaletteExtractor> mPaletteExtractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  public UserPlaylistPresenter_Factory(
      Provider<UserPlaylistRepo> mRepoProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider) {
    // Assigned with no null checks. A null provider only fails when get calls it.
    this.mRepoProvider = mRepoProvider;
    this.mScreenNameProvider = mScreenNameProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mPaletteExtractorProvider = mPaletteExtractorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
  }

  @Override
  public UserPlaylistPresenter get() {
    // Creates a new presenter on each call. The providers run left to right in the listed order,
    // and their values are matched to constructor parameters by position.
    return new UserPlaylistPresenter(
        mRepoProvider.get(),
        mScreenNameProvider.get(),
        mSessionManagerProvider.get(),
        sharedPreferencesProvider.get(),
        mPaletteExtractorProvider.get(),
        mDownloadManagerProvider.get(),
        mTutorialManagerProvider.get());
  }

  /**
   * Same as the constructor, returned as the Factory interface type.
   */
  public static Factory<UserPlaylistPresenter> create(
      Provider<UserPlaylistRepo> mRepoProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PaletteExtractor> mPaletteExtractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider) {
    return new UserPlaylistPresenter_Factory(
        mRepoProvider,
        mScreenNameProvider,
        mSessionManagerProvider,
        sharedPreferencesProvider,
        mPaletteExtractorProvider,
        mDownloadManagerProvider,
        mTutorialManagerProvider);
  }

  /**
   * The repo is taken as Object and cast. Passing anything other than a UserPlaylistRepo therefore
   * throws ClassCastException here at run time instead of failing to compile, while null passes
   * the cast. The remaining arguments go straight to the constructor with no provider involved.
   */
  public static UserPlaylistPresenter newUserPlaylistPresenter(Object mRepo,
      ScreenName mScreenName, SessionManager mSessionManager,
      SharedPreferences sharedPreferences, PaletteExtractor mPaletteExtractor,
      DownloadManager mDownloadManager, TutorialManager mTutorialManager) {
    return new UserPlaylistPresenter((UserPlaylistRepo) mRepo, mScreenName, mSessionManager,
        sharedPreferences, mPaletteExtractor, mDownloadManager, mTutorialManager);
  }
}
