/*
 * Builds LetsMoovUseCase objects for Dagger from one preferences provider. create wraps the
 * provider, and each get fetches the repository and passes it through newInstance to the
 * constructor, yielding a new use case per call.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LetsMoovUseCase_Factory implements Factory<LetsMoovUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private LetsMoovUseCase_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LetsMoovUseCase get() {
    // No scope is recorded, so whether the repository is reused depends only on how its provider
    // is bound.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static LetsMoovUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new LetsMoovUseCase_Factory(preferencesRepositoryProvider);
  }

  public static LetsMoovUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new LetsMoovUseCase(preferencesRepository);
  }
}
