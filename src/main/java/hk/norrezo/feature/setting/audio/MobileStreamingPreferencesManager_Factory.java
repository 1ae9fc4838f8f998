/*
 * Dagger factory for MobileStreamingPreferencesManager. create keeps the PreferencesRepository
 * provider it is given. get fetches a repository from that provider on each call and builds a new
 * manager through newInstance.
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
public final class MobileStreamingPreferencesManager_Factory implements Factory<MobileStreamingPreferencesManager> {
  private final Provider<PreferencesRepository> repositoryProvider;

  private MobileStreamingPreferencesManager_Factory(
      Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MobileStreamingPreferencesManager get() {
    // This factory caches nothing, so two get calls return two managers, and any sharing of the
    // repository comes from the provider.
    return newInstance(repositoryProvider.get());
  }

  public static MobileStreamingPreferencesManager_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new MobileStreamingPreferencesManager_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the manager without going through a
   * provider.
   */
  public static MobileStreamingPreferencesManager newInstance(PreferencesRepository repository) {
    return new MobileStreamingPreferencesManager(repository);
  }
}
