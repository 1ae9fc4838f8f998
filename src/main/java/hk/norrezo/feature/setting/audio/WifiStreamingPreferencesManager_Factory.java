/*
 * Dagger factory for WifiStreamingPreferencesManager. It keeps one PreferencesRepository provider
 * from create. get pulls a repository from that provider on each call and passes it to newInstance
 * to build a fresh manager.
 */
package hk.norrezo.feature.setting.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WifiStreamingPreferencesManager_Factory implements Factory<WifiStreamingPreferencesManager> {
  private final Provider<PreferencesRepository> repositoryProvider;

  private WifiStreamingPreferencesManager_Factory(
      Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WifiStreamingPreferencesManager get() {
    // Each call builds a new manager. Any reuse of the repository across managers is decided by
    // the provider supplied to create.
    return newInstance(repositoryProvider.get());
  }

  public static WifiStreamingPreferencesManager_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new WifiStreamingPreferencesManager_Factory(repositoryProvider);
  }

  public static WifiStreamingPreferencesManager newInstance(PreferencesRepository repository) {
    return new WifiStreamingPreferencesManager(repository);
  }
}
