/*
 * Builds VideoReorderViewModel instances for injection from three providers: the application
 * context, the video repository passed as source, and the sync manager. create only stores the
 * providers. Each get call resolves all three and hands them, in constructor order, to
 * newInstance.
 */
package hk.norrezo.ui.screen.collection.video.reorder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.VideoRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoReorderViewModel_Factory implements Factory<VideoReorderViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<VideoRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private VideoReorderViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<VideoRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public VideoReorderViewModel get() {
    // Every call asks each provider again, so sharing of the repository or sync manager between
    // view models depends on their binding scopes, not on this factory.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static VideoReorderViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<VideoRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new VideoReorderViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
  }

  /**
   * Builds the view model directly from ready values without providers.
   */
  public static VideoReorderViewModel newInstance(Context applicationContext,
      VideoRepository source, SyncManager syncManager) {
    return new VideoReorderViewModel(applicationContext, source, syncManager);
  }
}
