/*
 * Builds ConcertReorderViewModel instances for Dagger from three providers: the application
 * Context, the concert repository and the sync manager. The create method captures the providers
 * once. Each get call then reads all three and passes the values through newInstance, whose
 * parameter order must match the view model constructor. The Context binding is the one qualified
 * as ApplicationContext, as the class annotations record.
 */
package hk.norrezo.ui.screen.collection.concert.reorder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.ConcertRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConcertReorderViewModel_Factory implements Factory<ConcertReorderViewModel> {
  // Provides the ApplicationContext-qualified Context, not an activity Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ConcertRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private ConcertReorderViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ConcertRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ConcertReorderViewModel get() {
    // Providers are read on every call, so how instances are shared follows each binding's scope
    // rather than this factory.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  // The constructor is private, so this is the factory's only entry point.
  public static ConcertReorderViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ConcertRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ConcertReorderViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
  }

  public static ConcertReorderViewModel newInstance(Context applicationContext,
      ConcertRepository source, SyncManager syncManager) {
    return new ConcertReorderViewModel(applicationContext, source, syncManager);
  }
}
