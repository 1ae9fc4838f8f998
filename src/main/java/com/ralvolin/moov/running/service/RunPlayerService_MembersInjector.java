/*
 * Sets RunPlayerService's four @Inject fields from Providers. The constructor or create() stores
 * one provider per field. injectMembers asks each provider for a value and passes it to a static
 * setter that assigns the field directly. The setters can also be called on their own to set a
 * single field.
 */
package com.ralvolin.moov.running.service;

import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.network.api.player.CheckoutAPI;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import hk.norrezo.core.data.history.HistoryRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RunPlayerService_MembersInjector implements MembersInjector<RunPlayerService> {
  // Providers are held instead of values, so each injectMembers call fetches values again; whether
  // these are new instances depends on each provider's scope.
  private final Provider<RunAPI> mRunAPIProvider;

  private final Provider<CheckoutAPI> mCheckoutAPIProvider;

  private final Provider<PlayLogManager> mPlayLogManagerProvider;

  private final Provider<HistoryRepository> mHistoryRepositoryProvider;

  public RunPlayerService_MembersInjector(Provider<RunAPI> mRunAPIProvider,
      Provider<CheckoutAPI> mCheckoutAPIProvider, Provider<PlayLogManager> mPlayLogManagerProvider,
      Provider<HistoryRepository> mHistoryRepositoryProvider) {
    this.mRunAPIProvider = mRunAPIProvider;
    this.mCheckoutAPIProvider = mCheckoutAPIProvider;
    this.mPlayLogManagerProvider = mPlayLogManagerProvider;
    this.mHistoryRepositoryProvider = mHistoryRepositoryProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<RunPlayerService> create(Provider<RunAPI> mRunAPIProvider,
      Provider<CheckoutAPI> mCheckoutAPIProvider, Provider<PlayLogManager> mPlayLogManagerProvider,
      Provider<HistoryRepository> mHistoryRepositoryProvider) {
    return new RunPlayerService_MembersInjector(mRunAPIProvider, mCheckoutAPIProvider, mPlayLogManagerProvider, mHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(RunPlayerService instance) {
    // Fields are written in the order RunAPI, CheckoutAPI, PlayLogManager, HistoryRepository; if a
    // provider throws, the fields after it stay unset.
    injectMRunAPI(instance, mRunAPIProvider.get());
    injectMCheckoutAPI(instance, mCheckoutAPIProvider.get());
    injectMPlayLogManager(instance, mPlayLogManagerProvider.get());
    injectMHistoryRepository(instance, mHistoryRepositoryProvider.get());
  }

  // The annotation records the fully qualified field this setter writes. The direct assignment
  // works because the field in RunPlayerService is package-visible.
  @InjectedFieldSignature("com.ralvolin.moov.running.service.RunPlayerService.mRunAPI")
  public static void injectMRunAPI(RunPlayerService instance, RunAPI mRunAPI) {
    instance.mRunAPI = mRunAPI;
  }

  @InjectedFieldSignature("com.ralvolin.moov.running.service.RunPlayerService.mCheckoutAPI")
  public static void injectMCheckoutAPI(RunPlayerService instance, CheckoutAPI mCheckoutAPI) {
    instance.mCheckoutAPI = mCheckoutAPI;
  }

  @InjectedFieldSignature("com.ralvolin.moov.running.service.RunPlayerService.mPlayLogManager")
  public static void injectMPlayLogManager(RunPlayerService instance,
      PlayLogManager mPlayLogManager) {
    instance.mPlayLogManager = mPlayLogManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.running.service.RunPlayerService.mHistoryRepository")
  public static void injectMHistoryRepository(RunPlayerService instance,
      HistoryRepository mHistoryRepository) {
    instance.mHistoryRepository = mHistoryRepository;
  }
}
