/*
 * Supplies ProfileRepository instances from five dependencies: an HTTP client, the MoovDataBase, a
 * WorkManagerProvider, and the profile and content cache repositories. create stores the five
 * providers in final fields. Each get resolves them in constructor order and passes the results to
 * newInstance, which builds a new repository per call.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.product.ContentCacheRepository;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * Only the OkHttpClient is qualified, with ApiOkHttpClient; the other four bindings are
 * unqualified, and no scope is recorded for ProfileRepository itself.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  // Both cache repository types are recorded as Singleton-scoped in their own factories, while
  // this factory builds its ProfileRepository afresh on each get.
  private final Provider<ProfileCacheRepository> profileCacheRepositoryProvider;

  private final Provider<ContentCacheRepository> contentCacheRepositoryProvider;

  private ProfileRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ProfileCacheRepository> profileCacheRepositoryProvider,
      Provider<ContentCacheRepository> contentCacheRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.workManagerProvider = workManagerProvider;
    this.profileCacheRepositoryProvider = profileCacheRepositoryProvider;
    this.contentCacheRepositoryProvider = contentCacheRepositoryProvider;
  }

  // Java evaluates arguments left to right, so this order fixes the order in which the providers
  // are queried: client, database, work manager, profile cache, content cache.
  @Override
  public ProfileRepository get() {
    return newInstance(okHttpClientProvider.get(), dataBaseProvider.get(), workManagerProvider.get(), profileCacheRepositoryProvider.get(), contentCacheRepositoryProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ProfileCacheRepository> profileCacheRepositoryProvider,
      Provider<ContentCacheRepository> contentCacheRepositoryProvider) {
    return new ProfileRepository_Factory(okHttpClientProvider, dataBaseProvider, workManagerProvider, profileCacheRepositoryProvider, contentCacheRepositoryProvider);
  }

  // The parameter order must match the ProfileRepository constructor; nothing is checked before
  // the call.
  public static ProfileRepository newInstance(OkHttpClient okHttpClient, MoovDataBase dataBase,
      WorkManagerProvider workManager, ProfileCacheRepository profileCacheRepository,
      ContentCacheRepository contentCacheRepository) {
    return new ProfileRepository(okHttpClient, dataBase, workManager, profileCacheRepository, contentCacheRepository);
  }
}
