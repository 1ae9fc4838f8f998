/*
 * Dagger factory for RecentProvider, needing only the recent played repository: create stores its
 * provider, and each get call fetches the repository and hands it to newInstance, which calls the
 * constructor.
 */
package hk.norrezo.core.media.provider.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.history.RecentPlayedRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentProvider_Factory implements Factory<RecentProvider> {
  private final Provider<RecentPlayedRepository> recentPlayedRepositoryProvider;

  private RecentProvider_Factory(
      Provider<RecentPlayedRepository> recentPlayedRepositoryProvider) {
    this.recentPlayedRepositoryProvider = recentPlayedRepositoryProvider;
  }

  // Each call constructs a new RecentProvider; only the repository instance may be shared,
  // depending on the provider given to create.
  @Override
  public RecentProvider get() {
    return newInstance(recentPlayedRepositoryProvider.get());
  }

  public static RecentProvider_Factory create(
      Provider<RecentPlayedRepository> recentPlayedRepositoryProvider) {
    return new RecentProvider_Factory(recentPlayedRepositoryProvider);
  }

  // Also callable directly with a repository already in hand; no null check is made before the
  // constructor.
  public static RecentProvider newInstance(RecentPlayedRepository recentPlayedRepository) {
    return new RecentProvider(recentPlayedRepository);
  }
}
