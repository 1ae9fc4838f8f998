/*
 * Builds AlbumEditViewModel objects for Hilt's dependency graph out of five providers that the
 * factory keeps. Each call to get takes one value from every provider and passes them, in
 * constructor order, to newInstance, which calls the view model constructor. The static create
 * method is the usual way to wrap a set of providers in a new factory. The qualifier metadata on
 * the class marks the Context parameter as the application Context.
 */
package hk.norrezo.feature.collection.album.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.AlbumRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlbumEditViewModel_Factory implements Factory<AlbumEditViewModel> {
  /**
   * Storing providers instead of values means each dependency is looked up when get is called, not
   * when the factory is built; the binding's scope decides whether the same object comes back each
   * time.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AlbumRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public AlbumEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AlbumRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public AlbumEditViewModel get() {
    // The argument order matches newInstance's parameters. All five types differ, so a mix-up
    // fails to compile instead of passing the wrong object.
    return newInstance(applicationContextProvider.get(), languageManagerProvider.get(), sourceProvider.get(), navControllerProvider.get(), syncManagerProvider.get());
  }

  public static AlbumEditViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AlbumRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new AlbumEditViewModel_Factory(applicationContextProvider, languageManagerProvider, sourceProvider, navControllerProvider, syncManagerProvider);
  }

  /**
   * Callers that already hold all five dependencies can build the view model here without going
   * through providers.
   */
  public static AlbumEditViewModel newInstance(Context context, LanguageManager languageManager,
      AlbumRepository source, NavControllerProvider navControllerProvider,
      SyncManager syncManager) {
    return new AlbumEditViewModel(context, languageManager, source, navControllerProvider, syncManager);
  }
}
