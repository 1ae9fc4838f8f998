/*
 * Builds ApiHub instances for Dagger from four providers of API objects: RunAPI, EditProfileAPI,
 * GetInAppPurchasePlansAPI and SubmitInAppPurchaseReceiptAPI. create() only stores the providers.
 * Each get() passes the providers themselves to newInstance, not values resolved from them. ApiHub
 * therefore holds the means to fetch each API when it asks, rather than four ready objects. The
 * binding carries no scope, so every get() yields a new ApiHub.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.network.api.account.EditProfileAPI;
import com.ralvolin.moov.network.api.account.GetInAppPurchasePlansAPI;
import com.ralvolin.moov.network.api.account.SubmitInAppPurchaseReceiptAPI;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiHub_Factory implements Factory<ApiHub> {
  /**
   * The four providers are kept unresolved, and nothing in this class calls get() on them.
   * Building this factory therefore constructs none of the APIs.
   */
  private final Provider<RunAPI> runAPIProvider;

  private final Provider<EditProfileAPI> editProfileAPIProvider;

  private final Provider<GetInAppPurchasePlansAPI> getInAppPurchasePlansAPIProvider;

  private final Provider<SubmitInAppPurchaseReceiptAPI> submitInAppPurchaseReceiptProvider;

  private ApiHub_Factory(Provider<RunAPI> runAPIProvider,
      Provider<EditProfileAPI> editProfileAPIProvider,
      Provider<GetInAppPurchasePlansAPI> getInAppPurchasePlansAPIProvider,
      Provider<SubmitInAppPurchaseReceiptAPI> submitInAppPurchaseReceiptProvider) {
    this.runAPIProvider = runAPIProvider;
    this.editProfileAPIProvider = editProfileAPIProvider;
    this.getInAppPurchasePlansAPIProvider = getInAppPurchasePlansAPIProvider;
    this.submitInAppPurchaseReceiptProvider = submitInAppPurchaseReceiptProvider;
  }

  @Override
  public ApiHub get() {
    // Hands over the provider objects instead of calling get() on them, which defers building each
    // API until ApiHub resolves it. The dagger.internal.Provider fields are accepted where
    // newInstance declares javax.inject.Provider.
    return newInstance(runAPIProvider, editProfileAPIProvider, getInAppPurchasePlansAPIProvider, submitInAppPurchaseReceiptProvider);
  }

  public static ApiHub_Factory create(Provider<RunAPI> runAPIProvider,
      Provider<EditProfileAPI> editProfileAPIProvider,
      Provider<GetInAppPurchasePlansAPI> getInAppPurchasePlansAPIProvider,
      Provider<SubmitInAppPurchaseReceiptAPI> submitInAppPurchaseReceiptProvider) {
    return new ApiHub_Factory(runAPIProvider, editProfileAPIProvider, getInAppPurchasePlansAPIProvider, submitInAppPurchaseReceiptProvider);
  }

  /**
   * This static entry can be used without a factory instance by callers holding javax.inject
   * providers. It only forwards them to the ApiHub constructor.
   */
  public static ApiHub newInstance(javax.inject.Provider<RunAPI> runAPIProvider,
      javax.inject.Provider<EditProfileAPI> editProfileAPIProvider,
      javax.inject.Provider<GetInAppPurchasePlansAPI> getInAppPurchasePlansAPIProvider,
      javax.inject.Provider<SubmitInAppPurchaseReceiptAPI> submitInAppPurchaseReceiptProvider) {
    return new ApiHub(runAPIProvider, editProfileAPIProvider, getInAppPurchasePlansAPIProvider, submitInAppPurchaseReceiptProvider);
  }
}
