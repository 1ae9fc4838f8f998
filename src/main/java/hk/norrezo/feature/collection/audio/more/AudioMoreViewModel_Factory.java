/*
 * Builds AudioMoreViewModel instances for Dagger from four Providers held as final fields: an
 * ActionDispatcher, an AudioRepository, an IDownloadManager and an IWorkManagerProvider. Each
 * get() call takes one value from every Provider and passes them to newInstance. newInstance calls
 * the AudioMoreViewModel constructor in the same argument order. create() builds the factory from
 * the same four Providers.
 */
package hk.norrezo.feature.collection.audio.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.core.data.collection.AudioRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioMoreViewModel_Factory implements Factory<AudioMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  public AudioMoreViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AudioMoreViewModel get() {
    // All four Providers are read on every call. If a Provider makes new objects, each
    // AudioMoreViewModel receives its own; if it is bound to one shared object, the view models
    // share it.
    return newInstance(actionDispatcherProvider.get(), audioRepositoryProvider.get(), downloadManagerProvider.get(), workManagerProvider.get());
  }

  public static AudioMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new AudioMoreViewModel_Factory(actionDispatcherProvider, audioRepositoryProvider, downloadManagerProvider, workManagerProvider);
  }

  // The parameter order must match the AudioMoreViewModel constructor. Because all four types
  // differ, any swap fails to compile.
  public static AudioMoreViewModel newInstance(ActionDispatcher actionDispatcher,
      AudioRepository audioRepository, IDownloadManager downloadManager,
      IWorkManagerProvider workManager) {
    return new AudioMoreViewModel(actionDispatcher, audioRepository, downloadManager, workManager);
  }
}
