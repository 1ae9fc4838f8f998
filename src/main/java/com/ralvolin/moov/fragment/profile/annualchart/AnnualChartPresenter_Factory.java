/*
 * Produces AnnualChartPresenter instances from seven providers: the screen name, a session
 * manager, the profile repository and extractor, a download manager, a tutorial manager and the
 * event bus. The providers stay unresolved until get(), which builds a brand-new presenter each
 * time it is called. Compared with the album presenter factory, it adds the session manager and
 * has no bookmark or palette dependency.
 */
package com.ralvolin.moov.fragment.profile.annualchart;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnualChartPresenter_Factory implements Factory<AnnualChartPresenter> {
  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<ProfileRepo> mRepoProvider;

  private final Provider<ProfileExtractor> mProfileExtractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * All seven providers have distinct types, so an ordering mismatch with the presenter
   * constructor fails compilation instead of wiring the wrong object.
   */
  public AnnualChartPresenter_Factory(
      Provider<ScreenName> mScreenNameProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mScreenNameProvider = mScreenNameProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mRepoProvider = mRepoProvider;
    this.mProfileExtractorProvider = mProfileExtractorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public AnnualChartPresenter get() {
    // SessionManager is resolved second, straight after the screen name, matching the
    // constructor's parameter order; every dependency is fetched anew from its provider on each
    // call.
    return new AnnualChartPresenter(
        mScreenNameProvider.get(),
        mSessionManagerProvider.get(),
        mRepoProvider.get(),
        mProfileExtractorProvider.get(),
        mDownloadManagerProvider.get(),
        mTutorialManagerProvider.get(),
        mRxBusProvider.get());
  }

  public static Factory<AnnualChartPresenter> create(
      Provider<ScreenName> mScreenNameProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfileRepo> mRepoProvider,
      Provider<ProfileExtractor> mProfileExtractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    // Only captures the providers; no dependency is resolved until get() is invoked.
    return new AnnualChartPresenter_Factory(
        mScreenNameProvider,
        mSessionManagerProvider,
        mRepoProvider,
        mProfileExtractorProvider,
        mDownloadManagerProvider,
        mTutorialManagerProvider,
        mRxBusProvider);
  }
}
