/*
 * Supplies VideoPlayerViewModel instances by resolving six providers on each get call and passing
 * the results to the view model constructor. The qualifier metadata names three qualifiers: an
 * application-context qualifier, a VideoPlayerConfig qualifier and an ApiOkHttpClient qualifier.
 * create stores the providers. newInstance is the static constructor path for dependencies that
 * are already resolved.
 */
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

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.model.VideoPlayerConfig", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
    // The fields are declared in a different order from the constructor parameters. get and create
    // follow the constructor order, which is also the order that newInstance and the view model
    // constructor expect.
    private final Provider<Context> applicationContextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<ClickVideoUseCase> clickVideoUseCaseProvider;
    private final Provider<PlayQueueRepository> playQueueRepositoryProvider;
    // Yields SharedPreferences despite its name, and the view model receives it as its video
    // player config argument.
    private final Provider<SharedPreferences> videoPlayerConfigProvider;

    private VideoPlayerViewModel_Factory(Provider<Context> applicationContextProvider, Provider<SharedPreferences> videoPlayerConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<PlayQueueRepository> playQueueRepositoryProvider, Provider<ClickVideoUseCase> clickVideoUseCaseProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.videoPlayerConfigProvider = videoPlayerConfigProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.playQueueRepositoryProvider = playQueueRepositoryProvider;
        this.clickVideoUseCaseProvider = clickVideoUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public VideoPlayerViewModel get() {
        // Every call resolves all six providers anew and builds a new view model. Whether the
        // dependencies are shared between view models depends on how each provider is scoped.
        return newInstance(this.applicationContextProvider.get(), this.videoPlayerConfigProvider.get(), this.okHttpClientProvider.get(), this.bookmarkManagerProvider.get(), this.playQueueRepositoryProvider.get(), this.clickVideoUseCaseProvider.get());
    }

    // The only way to construct this factory, because the constructor is private.
    public static VideoPlayerViewModel_Factory create(Provider<Context> applicationContextProvider, Provider<SharedPreferences> videoPlayerConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<PlayQueueRepository> playQueueRepositoryProvider, Provider<ClickVideoUseCase> clickVideoUseCaseProvider) {
        return new VideoPlayerViewModel_Factory(applicationContextProvider, videoPlayerConfigProvider, okHttpClientProvider, bookmarkManagerProvider, playQueueRepositoryProvider, clickVideoUseCaseProvider);
    }

    public static VideoPlayerViewModel newInstance(Context applicationContext, SharedPreferences videoPlayerConfig, OkHttpClient okHttpClient, BookmarkManager bookmarkManager, PlayQueueRepository playQueueRepository, ClickVideoUseCase clickVideoUseCase) {
        return new VideoPlayerViewModel(applicationContext, videoPlayerConfig, okHttpClient, bookmarkManager, playQueueRepository, clickVideoUseCase);
    }
}
