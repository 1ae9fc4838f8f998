/*
 * Supplies TherapyRepository instances that need an HTTP client and the MoovDataBase. create keeps
 * both providers. get asks for the client and then the database, and passes them to newInstance,
 * which constructs a new repository per call.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * The OkHttpClient comes from the ApiOkHttpClient-qualified binding; the database binding is
 * unqualified and no scope is set.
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
public final class TherapyRepository_Factory implements Factory<TherapyRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private TherapyRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public TherapyRepository get() {
    return newInstance(okHttpClientProvider.get(), dataBaseProvider.get());
  }

  public static TherapyRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    return new TherapyRepository_Factory(okHttpClientProvider, dataBaseProvider);
  }

  // The argument order, client then database, must match the constructor.
  public static TherapyRepository newInstance(OkHttpClient okHttpClient, MoovDataBase dataBase) {
    return new TherapyRepository(okHttpClient, dataBase);
  }
}
