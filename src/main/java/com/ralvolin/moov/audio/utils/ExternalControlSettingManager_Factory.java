/*
 * Dagger-generated factory that builds ExternalControlSettingManager from an application Context
 * and a PreferencesRepository. create stores the two providers. Each get call pulls a value from
 * both providers and passes them to newInstance, which calls the constructor directly. This class
 * keeps no instance between calls.
 */
package com.ralvolin.moov.audio.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExternalControlSettingManager_Factory implements Factory<ExternalControlSettingManager> {
  // Listed under the application-context qualifier in QualifierMetadata.
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private ExternalControlSettingManager_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalControlSettingManager get() {
    return newInstance(applicationContextProvider.get(), repositoryProvider.get());
  }

  public static ExternalControlSettingManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new ExternalControlSettingManager_Factory(applicationContextProvider, repositoryProvider);
  }

  // Builds an instance from arguments that are already resolved, without going through providers.
  public static ExternalControlSettingManager newInstance(Context applicationContext,
      PreferencesRepository repository) {
    return new ExternalControlSettingManager(applicationContext, repository);
  }
}
