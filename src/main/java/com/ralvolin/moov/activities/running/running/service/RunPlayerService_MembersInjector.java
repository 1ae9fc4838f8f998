/*
 * Fills the four @Inject fields of RunPlayerService from four providers. create() wraps the
 * providers, and injectMembers() asks each provider for one value per call and assigns it. Each
 * static inject method sets one field, so it can also be used on its own. Direct field writes work
 * because the fields are package-private and this class shares their package.
 */
package com.ralvolin.moov.activities.running.running.service;

import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hk.norrezo.core.data.history.HistoryRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RunPlayerService_MembersInjector implements MembersInjector<RunPlayerService> {
  // Providers are held rather than values, so each injection gets whatever the provider returns at
  // that moment.
  private final Provider<RunAPI> mRunAPIProvider;

  private final Provider<CheckoutAPI> mCheckoutAPIProvider;

  private final Provider<PlayLogManager> mPlayLogManagerProvider;

  private final Provider<HistoryRepository> mHistoryRepositoryProvider;

  private RunPlayerService_MembersInjector(Provider<RunAPI> mRunAPIProvider,
      Provider<CheckoutAPI> mCheckoutAPIProvider, Provider<PlayLogManager> mPlayLogManagerProvider,
      Provider<HistoryRepository> mHistoryRepositoryProvider) {
    this.mRunAPIProvider = mRunAPIProvider;
    this.mCheckoutAPIProvider = mCheckoutAPIProvider;
    this.mPlayLogManagerProvider = mPlayLogManagerProvider;
    this.mHistoryRepositoryProvider = mHistoryRepositoryProvider;
  }

  // Static factory; the constructor stays private so every instance comes through here.
  public static MembersInjector<RunPlayerService> create(Provider<RunAPI> mRunAPIProvider,
      Provider<CheckoutAPI> mCheckoutAPIProvider, Provider<PlayLogManager> mPlayLogManagerProvider,
      Provider<HistoryRepository> mHistoryRepositoryProvider) {
    return new RunPlayerService_MembersInjector(mRunAPIProvider, mCheckoutAPIProvider, mPlayLogManagerProvider, mHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(RunPlayerService instance) {
    // Fields are assigned in the order RunAPI, CheckoutAPI, PlayLogManager, HistoryRepository. A
    // provider that throws leaves the later fields unset.
    injectMRunAPI(instance, mRunAPIProvider.get());
    injectMCheckoutAPI(instance, mCheckoutAPIProvider.get());
    injectMPlayLogManager(instance, mPlayLogManagerProvider.get());
    injectMHistoryRepository(instance, mHistoryRepositoryProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.ralvolin.moov.activities.running.running.service.RunPlayerService.mRunAPI")
  public static void injectMRunAPI(RunPlayerService instance, RunAPI mRunAPI) {
    instance.mRunAPI = mRunAPI;
  }

  @InjectedFieldSignature("com.ralvolin.moov.activities.running.running.service.RunPlayerService.mCheckoutAPI")
  public static void injectMCheckoutAPI(RunPlayerService instance, CheckoutAPI mCheckoutAPI) {
    instance.mCheckoutAPI = mCheckoutAPI;
  }

  @InjectedFieldSignature("com.ralvolin.moov.activities.running.running.service.RunPlayerService.mPlayLogManager")
  public static void injectMPlayLogManager(RunPlayerService instance,
      PlayLogManager mPlayLogManager) {
    instance.mPlayLogManager = mPlayLogManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.activities.running.running.service.RunPlayerService.mHistoryRepository")
  public static void injectMHistoryRepository(RunPlayerService instance,
      HistoryRepository mHistoryRepository) {
    instance.mHistoryRepository = mHistoryRepository;
  }
}
