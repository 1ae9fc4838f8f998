/*
 * Supplies ModuleProvider instances to Dagger from a single ModuleRepository provider. get()
 * resolves the repository and hands it to newInstance, which calls the ModuleProvider constructor
 * directly.
 */
package hk.norrezo.core.media.provider.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ModuleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleProvider_Factory implements Factory<ModuleProvider> {
  private final Provider<ModuleRepository> repositoryProvider;

  private ModuleProvider_Factory(Provider<ModuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModuleProvider get() {
    // The repository is fetched on every call, so each get() returns a new ModuleProvider.
    return newInstance(repositoryProvider.get());
  }

  public static ModuleProvider_Factory create(Provider<ModuleRepository> repositoryProvider) {
    // The constructor is private, so this static method is the way to wire the factory.
    return new ModuleProvider_Factory(repositoryProvider);
  }

  public static ModuleProvider newInstance(ModuleRepository repository) {
    return new ModuleProvider(repository);
  }
}
