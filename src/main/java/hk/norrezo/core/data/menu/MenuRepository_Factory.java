/*
 * Produces MenuRepository objects for Dagger by combining an OkHttpClient with the MoovDataBase.
 * Both are resolved from providers each time get() runs, so every call returns a new repository.
 */
package hk.norrezo.core.data.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * The recorded qualifier means one of the two dependencies comes from a qualified binding rather
 * than the plain one for its type.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private MenuRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MenuRepository get() {
    // The client is resolved before the database, an order that matches newInstance's parameters.
    return newInstance(okHttpClientProvider.get(), dataBaseProvider.get());
  }

  public static MenuRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    return new MenuRepository_Factory(okHttpClientProvider, dataBaseProvider);
  }

  public static MenuRepository newInstance(OkHttpClient okHttpClient, MoovDataBase dataBase) {
    return new MenuRepository(okHttpClient, dataBase);
  }
}
