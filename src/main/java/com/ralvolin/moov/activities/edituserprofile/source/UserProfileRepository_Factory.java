/*
 * Dagger factory that builds a UserProfileRepository around an OkHttpClient whose binding carries
 * the ApiOkHttpClient qualifier. create only wraps the provider, and each get asks the provider
 * for a client and constructs a new repository, so this factory caches nothing.
 */
package com.ralvolin.moov.activities.edituserprofile.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private UserProfileRepository_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserProfileRepository get() {
    // The client is resolved at get time, not when the factory is created.
    return newInstance(okHttpClientProvider.get());
  }

  public static UserProfileRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new UserProfileRepository_Factory(okHttpClientProvider);
  }

  public static UserProfileRepository newInstance(OkHttpClient okHttpClient) {
    return new UserProfileRepository(okHttpClient);
  }
}
