/*
 * Builds NotificationHelper from the application Context, ClientInfo, LanguageManager and a
 * SharedPreferences qualified as AppConfig. get pulls each dependency from its provider on every
 * call and delegates to newInstance, which calls the constructor; create is the only way to build
 * the factory because its constructor is private.
 */
package com.ralvolin.moov.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  // Bound under the ApplicationContext qualifier, so the helper receives the application context
  // rather than an Activity.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  // Supplies the SharedPreferences bound under the AppConfig qualifier listed above, not an
  // unqualified preferences instance; only a binding with that qualifier satisfies it.
  private final Provider<SharedPreferences> appConfigProvider;

  private NotificationHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<LanguageManager> languageManagerProvider,
      Provider<SharedPreferences> appConfigProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NotificationHelper get() {
    // Arguments are fetched in the constructor's parameter order; each call produces a new
    // NotificationHelper since the factory holds no instance.
    return newInstance(applicationContextProvider.get(), clientInfoProvider.get(), languageManagerProvider.get(), appConfigProvider.get());
  }

  public static NotificationHelper_Factory create(
      Provider<Context> applicationContextProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SharedPreferences> appConfigProvider) {
    return new NotificationHelper_Factory(applicationContextProvider, clientInfoProvider, languageManagerProvider, appConfigProvider);
  }

  public static NotificationHelper newInstance(Context applicationContext,
      ClientInfo clientInfo, LanguageManager languageManager, SharedPreferences appConfig) {
    return new NotificationHelper(applicationContext, clientInfo, languageManager, appConfig);
  }
}
