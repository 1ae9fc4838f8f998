/*
 * Supplies VideoQualityUseCase objects to Dagger by wrapping one PreferencesRepository provider.
 * The empty qualifier list means the repository binding is unqualified.
 */
package hk.norrezo.domain.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoQualityUseCase_Factory implements Factory<VideoQualityUseCase> {
  private final Provider<PreferencesRepository> repositoryProvider;

  private VideoQualityUseCase_Factory(Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoQualityUseCase get() {
    // The repository is fetched on every call. Whether the use cases share one repository depends
    // on that binding's scope and not on this factory, which keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static VideoQualityUseCase_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new VideoQualityUseCase_Factory(repositoryProvider);
  }

  public static VideoQualityUseCase newInstance(PreferencesRepository repository) {
    return new VideoQualityUseCase(repository);
  }
}
