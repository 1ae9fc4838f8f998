package hk.norrezo.ui.screen.player.video;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.core.data.player.PlayQueueRepository;
import hk.norrezo.domain.click.ClickVideoUseCase;

import okhttp3.OkHttpClient;

/**
 * The qualifier list marks the Context, SharedPreferences and OkHttpClient inputs as qualified
 * bindings; dropping one would bind a different or missing instance.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.model.VideoPlayerConfig", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
    private final Provider<Context> applicationContextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<ClickVideoUseCase> clickVideoUseCaseProvider;
    private final Provider<PlayQueueRepository> playQueueRepositoryProvider;
    private final Provider<SharedPreferences> videoPlayerConfigProvider;

    // The parameter order here differs from the field declaration order; callers must follow this
    // signature, context then config preferences, client, bookmarks, queue, click use case.
    private VideoPlayerViewModel_Factory(Provider<Context> applicationContextProvider2, Provider<SharedPreferences> videoPlayerConfigProvider2, Provider<OkHttpClient> okHttpClientProvider2, Provider<BookmarkManager> bookmarkManagerProvider2, Provider<PlayQueueRepository> playQueueRepositoryProvider2, Provider<ClickVideoUseCase> clickVideoUseCaseProvider2) {
        this.applicationContextProvider = applicationContextProvider2;
        this.videoPlayerConfigProvider = videoPlayerConfigProvider2;
        this.okHttpClientProvider = okHttpClientProvider2;
        this.bookmarkManagerProvider = bookmarkManagerProvider2;
        this.playQueueRepositoryProvider = playQueueRepositoryProvider2;
        this.clickVideoUseCaseProvider = clickVideoUseCaseProvider2;
    }

    // Every call pulls from all six providers and builds a new view model; the ViewModel store
    // handles retention, not this factory.
    @Override // javax.inject.Provider
    public VideoPlayerViewModel get() {
        return newInstance(this.applicationContextProvider.get(), this.videoPlayerConfigProvider.get(), this.okHttpClientProvider.get(), this.bookmarkManagerProvider.get(), this.playQueueRepositoryProvider.get(), this.clickVideoUseCaseProvider.get());
    }

    public static VideoPlayerViewModel_Factory create(Provider<Context> applicationContextProvider2, Provider<SharedPreferences> videoPlayerConfigProvider2, Provider<OkHttpClient> okHttpClientProvider2, Provider<BookmarkManager> bookmarkManagerProvider2, Provider<PlayQueueRepository> playQueueRepositoryProvider2, Provider<ClickVideoUseCase> clickVideoUseCaseProvider2) {
        return new VideoPlayerViewModel_Factory(applicationContextProvider2, videoPlayerConfigProvider2, okHttpClientProvider2, bookmarkManagerProvider2, playQueueRepositoryProvider2, clickVideoUseCaseProvider2);
    }

    // Argument order must match the VideoPlayerViewModel constructor exactly, since both
    // SharedPreferences and Context are positional.
    public static VideoPlayerViewModel newInstance(Context applicationContext, SharedPreferences videoPlayerConfig, OkHttpClient okHttpClient, BookmarkManager bookmarkManager, PlayQueueRepository playQueueRepository, ClickVideoUseCase clickVideoUseCase) {
        return new VideoPlayerViewModel(applicationContext, videoPlayerConfig, okHttpClient, bookmarkManager, playQueueRepository, clickVideoUseCase);
    }
}
