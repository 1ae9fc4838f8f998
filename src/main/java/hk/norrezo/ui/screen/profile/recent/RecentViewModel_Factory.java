/*
 * Creates RecentViewModel instances for Dagger from six providers: the application context, the
 * recently played repository, the download manager, and use cases for queueing downloads, adding
 * to a playlist and removing downloads. create wraps the providers in a factory. get resolves each
 * provider once per call and passes the results to newInstance, which calls the view model
 * constructor directly. The ApplicationContext qualifier on the context binding means Hilt
 * supplies the application context rather than an activity's.
 */
package hk.norrezo.ui.screen.profile.recent;

import android.content.Context;

import com.ralvolin.moov.feature.download.manager.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.history.RecentPlayedRepository;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
    /**
     * Providers are stored instead of values, so each get obtains instances according to each
     * binding's own scope, shared or new.
     */
    private final Provider<Context> applicationContextProvider;
    private final Provider<RecentPlayedRepository> recentPlayedRepositoryProvider;
    private final Provider<DownloadManager> downloadManagerProvider;
    private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;
    private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;
    private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

    /**
     * The private constructor means factories are obtained only through create, which takes the
     * same six providers in the same order.
     */
    private RecentViewModel_Factory(
        Provider<Context> applicationContextProvider,
        Provider<RecentPlayedRepository> recentPlayedRepositoryProvider,
        Provider<DownloadManager> downloadManagerProvider,
        Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
        Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
        Provider<UnDownloadUseCase> unDownloadUseCaseProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.recentPlayedRepositoryProvider = recentPlayedRepositoryProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
        this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
        this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
    }

    @Override
    public RecentViewModel get() {
        // Arguments are evaluated left to right, so the dependencies resolve in the listed order.
        // A provider that throws aborts get before the view model is constructed.
        return newInstance(
            applicationContextProvider.get(),
            recentPlayedRepositoryProvider.get(),
            downloadManagerProvider.get(),
            addToDownloadQueueUseCaseProvider.get(),
            addToPlaylistUseCaseProvider.get(),
            unDownloadUseCaseProvider.get()
        );
    }

    public static RecentViewModel_Factory create(
        Provider<Context> applicationContextProvider,
        Provider<RecentPlayedRepository> recentPlayedRepositoryProvider,
        Provider<DownloadManager> downloadManagerProvider,
        Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
        Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
        Provider<UnDownloadUseCase> unDownloadUseCaseProvider) {
        return new RecentViewModel_Factory(
            applicationContextProvider,
            recentPlayedRepositoryProvider,
            downloadManagerProvider,
            addToDownloadQueueUseCaseProvider,
            addToPlaylistUseCaseProvider,
            unDownloadUseCaseProvider
        );
    }

    /**
     * This is static so that a view model can be built from existing objects without providers.
     * Its argument order must match the RecentViewModel constructor exactly.
     */
    public static RecentViewModel newInstance(
        Context applicationContext,
        RecentPlayedRepository recentPlayedRepository,
        DownloadManager downloadManager,
        AddToDownloadQueueUseCase addToDownloadQueueUseCase,
        AddToPlaylistUseCase addToPlaylistUseCase,
        UnDownloadUseCase unDownloadUseCase) {
        return new RecentViewModel(
            applicationContext,
            recentPlayedRepository,
            downloadManager,
            addToDownloadQueueUseCase,
            addToPlaylistUseCase,
            unDownloadUseCase
        );
    }
}
