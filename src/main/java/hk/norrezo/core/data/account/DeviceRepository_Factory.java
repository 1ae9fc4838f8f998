/*
 * Supplies DeviceRepository objects to Dagger from one OkHttpClient marked with the
 * ApiOkHttpClient qualifier. Callers build the factory with create, then call get whenever a
 * repository is needed.
 */
package hk.norrezo.core.data.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private DeviceRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DeviceRepository get() {
    // No caching happens here: each get asks the provider again and constructs a new
    // DeviceRepository.
    return newInstance(okHttpClientProvider.get());
  }

  public static DeviceRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DeviceRepository_Factory(okHttpClientProvider);
  }

  public static DeviceRepository newInstance(OkHttpClient okHttpClient) {
    return new DeviceRepository(okHttpClient);
  }
}
