/*
 * Builds GetPopupUseCase objects for Dagger from three inputs: an OkHttpClient, a DialogRepository
 * and a ClientInfo. create() wraps one provider per input in a new factory. Each get() resolves
 * the three providers and passes the results to newInstance(), the only place the constructor is
 * called. Code outside injection, such as a test, can call newInstance() directly with ready-made
 * objects.
 */
package hk.norrezo.domain.general;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.account.DialogRepository;
import hk.norrezo.core.model.ClientInfo;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetPopupUseCase_Factory implements Factory<GetPopupUseCase> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DialogRepository> dialogRepositoryProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private GetPopupUseCase_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DialogRepository> dialogRepositoryProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public GetPopupUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // Each call yields a new GetPopupUseCase.
    return newInstance(okHttpClientProvider.get(), dialogRepositoryProvider.get(), clientInfoProvider.get());
  }

  public static GetPopupUseCase_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DialogRepository> dialogRepositoryProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new GetPopupUseCase_Factory(okHttpClientProvider, dialogRepositoryProvider, clientInfoProvider);
  }

  public static GetPopupUseCase newInstance(OkHttpClient okHttpClient,
      DialogRepository dialogRepository, ClientInfo clientInfo) {
    return new GetPopupUseCase(okHttpClient, dialogRepository, clientInfo);
  }
}
