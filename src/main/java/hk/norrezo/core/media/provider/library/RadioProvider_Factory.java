/*
 * Supplies RadioProvider instances to Dagger from a RadioRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the RadioProvider constructor.
 */
package hk.norrezo.core.media.provider.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.RadioRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadioProvider_Factory implements Factory<RadioProvider> {
  private final Provider<RadioRepository> repositoryProvider;

  private RadioProvider_Factory(Provider<RadioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RadioProvider get() {
    // The repository is resolved on each call, so every get() returns a new RadioProvider.
    return newInstance(repositoryProvider.get());
  }

  public static RadioProvider_Factory create(Provider<RadioRepository> repositoryProvider) {
    return new RadioProvider_Factory(repositoryProvider);
  }

  public static RadioProvider newInstance(RadioRepository repository) {
    // Usable directly when a RadioRepository is already at hand, bypassing the provider.
    return new RadioProvider(repository);
  }
}
