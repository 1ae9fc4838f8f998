/*
 * Fills nineteen fields of a MusicService with dependencies, with one provider for each field.
 * injectMembers asks each provider for a value in a fixed order and hands it to a static setter
 * that writes straight to the matching field, so those fields cannot be private. The providers are
 * captured once through create and reused for every service instance injected. The OkHttpClient
 * dependency is the one bound under the AudioOkHttpClient qualifier, as the class-level qualifier
 * metadata records.
 */
package com.ralvolin.moov.music;

import com.ralvolin.moov.audio.MediaResolver;
import com.ralvolin.moov.audio.QueueStorage;
import com.ralvolin.moov.audio.lyrics.BluetoothLyricsManager;
import com.ralvolin.moov.audio.po.PlayLogManager;
import com.ralvolin.moov.audio.po.PlayLogsManager;
import com.ralvolin.moov.audio.utils.ExternalControlSettingManager;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.httpclient.AudioOkHttpClient;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.core.data.debug.DebugLogRepository;
import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * AudioOkHttpClient is listed because one dependency, the OkHttpClient, is requested under that
 * qualifier rather than as a plain OkHttpClient binding.
 */
@DaggerGenerated
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.AudioOkHttpClient")
public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  /**
   * Each injected MusicService field has its own final provider, and each provider is read only
   * inside injectMembers, never during construction.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  /**
   * Backs the okHttpClient field with the client bound under AudioOkHttpClient, so an unqualified
   * OkHttpClient elsewhere in the graph is not what lands here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The type is SessionManager, while the target field and this provider carry the mtg prefix; the
   * setter injectMtgSessionManager ties the two together.
   */
  private final Provider<SessionManager> mtgSessionManagerProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * PlayLogManager and PlayLogsManager are separate types with separate providers, and each is
   * written to its own field; the plural type is also what PlayLogsWorker_Factory receives.
   */
  private final Provider<PlayLogManager> playLogManagerProvider;

  private final Provider<PlayLogsManager> playLogsManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<QueueStorage> queueStorageProvider;

  private final Provider<MediaResolver> mediaResolverProvider;

  /**
   * Supplies the MoovLibrary for the field named library; MoovLibrary_Factory in this package
   * builds that type from the application Context and a MediaLibrary.
   */
  private final Provider<MoovLibrary> libraryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Yields a WorkManagerProvider, and that value goes into the field named workManager, so the
   * field holds the wrapper type rather than a WorkManager.
   */
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<ExternalControlSettingManager> externalControlSettingManagerProvider;

  private final Provider<BluetoothLyricsManager> bluetoothLyricsManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * This is the last of the nineteen, and its position is the same in the constructor, in create
   * and in injectMembers.
   */
  private final Provider<DebugLogRepository> debugLogRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create, and it only stores the
   * arguments.
   */
  private MusicService_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManager> mtgSessionManagerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PlayLogManager> playLogManagerProvider,
      Provider<PlayLogsManager> playLogsManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<QueueStorage> queueStorageProvider, Provider<MediaResolver> mediaResolverProvider,
      Provider<MoovLibrary> libraryProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider,
      Provider<BluetoothLyricsManager> bluetoothLyricsManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DebugLogRepository> debugLogRepositoryProvider) {
    // Storing a provider does not call it, so building this injector resolves no dependency; each
    // value is resolved per service in injectMembers.
    this.networkManagerProvider = networkManagerProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mtgSessionManagerProvider = mtgSessionManagerProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.playLogManagerProvider = playLogManagerProvider;
    this.playLogsManagerProvider = playLogsManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.queueStorageProvider = queueStorageProvider;
    this.mediaResolverProvider = mediaResolverProvider;
    this.libraryProvider = libraryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.externalControlSettingManagerProvider = externalControlSettingManagerProvider;
    this.bluetoothLyricsManagerProvider = bluetoothLyricsManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.debugLogRepositoryProvider = debugLogRepositoryProvider;
  }

  /**
   * Fills all nineteen fields handled here by reading each provider once per call. Whether two
   * services get the same object from a provider depends on that binding's scope, not on this
   * class.
   */
  @Override
  public void injectMembers(MusicService instance) {
    // Runs in constructor-parameter order. If a provider's get() throws, fields set by earlier
    // lines stay set and later fields keep whatever they held before.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectMoovDataBase(instance, moovDataBaseProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectMtgSessionManager(instance, mtgSessionManagerProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectPlayLogManager(instance, playLogManagerProvider.get());
    injectPlayLogsManager(instance, playLogsManagerProvider.get());
    injectClientInfo(instance, clientInfoProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectQueueStorage(instance, queueStorageProvider.get());
    injectMediaResolver(instance, mediaResolverProvider.get());
    injectLibrary(instance, libraryProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectExternalControlSettingManager(instance, externalControlSettingManagerProvider.get());
    injectBluetoothLyricsManager(instance, bluetoothLyricsManagerProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    // After this line all nineteen fields have been written. No value is checked, so a null from a
    // provider would be stored as it is.
    injectDebugLogRepository(instance, debugLogRepositoryProvider.get());
  }

  /**
   * Public way to build the injector; the returned MembersInjector keeps these providers for every
   * later injectMembers call.
   */
  public static MembersInjector<MusicService> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManager> mtgSessionManagerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PlayLogManager> playLogManagerProvider,
      Provider<PlayLogsManager> playLogsManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<QueueStorage> queueStorageProvider, Provider<MediaResolver> mediaResolverProvider,
      Provider<MoovLibrary> libraryProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider,
      Provider<BluetoothLyricsManager> bluetoothLyricsManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DebugLogRepository> debugLogRepositoryProvider) {
    // Arguments pass through unchanged, in the same order as the parameters.
    return new MusicService_MembersInjector(networkManagerProvider, moovDataBaseProvider, okHttpClientProvider, mtgSessionManagerProvider, historyRepositoryProvider, playLogManagerProvider, playLogsManagerProvider, clientInfoProvider, actionDispatcherProvider, queueStorageProvider, mediaResolverProvider, libraryProvider, bookmarkManagerProvider, languageManagerProvider, workManagerProvider, externalControlSettingManagerProvider, bluetoothLyricsManagerProvider, productRepositoryProvider, debugLogRepositoryProvider);
  }

  /**
   * Each static setter writes one field directly and is public, so it can be called without an
   * injector instance; the InjectedFieldSignature string names the exact field it targets.
   */
  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.actionDispatcher")
  public static void injectActionDispatcher(MusicService instance,
      ActionDispatcher actionDispatcher) {
    // A direct field write, which needs actionDispatcher to be visible from this package; a
    // private field would not compile here.
    instance.actionDispatcher = actionDispatcher;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.bluetoothLyricsManager")
  public static void injectBluetoothLyricsManager(MusicService instance,
      BluetoothLyricsManager bluetoothLyricsManager) {
    instance.bluetoothLyricsManager = bluetoothLyricsManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.bookmarkManager")
  public static void injectBookmarkManager(MusicService instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.clientInfo")
  public static void injectClientInfo(MusicService instance, ClientInfo clientInfo) {
    instance.clientInfo = clientInfo;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.debugLogRepository")
  public static void injectDebugLogRepository(MusicService instance,
      DebugLogRepository debugLogRepository) {
    instance.debugLogRepository = debugLogRepository;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.externalControlSettingManager")
  public static void injectExternalControlSettingManager(MusicService instance,
      ExternalControlSettingManager externalControlSettingManager) {
    instance.externalControlSettingManager = externalControlSettingManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.historyRepository")
  public static void injectHistoryRepository(MusicService instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.languageManager")
  public static void injectLanguageManager(MusicService instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  /**
   * The field is named library, though its type is MoovLibrary.
   */
  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.library")
  public static void injectLibrary(MusicService instance, MoovLibrary library) {
    instance.library = library;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.mediaResolver")
  public static void injectMediaResolver(MusicService instance, MediaResolver mediaResolver) {
    instance.mediaResolver = mediaResolver;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.moovDataBase")
  public static void injectMoovDataBase(MusicService instance, MoovDataBase moovDataBase) {
    instance.moovDataBase = moovDataBase;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.mtgSessionManager")
  public static void injectMtgSessionManager(MusicService instance,
      SessionManager mtgSessionManager) {
    instance.mtgSessionManager = mtgSessionManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.networkManager")
  public static void injectNetworkManager(MusicService instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * The setter carries AudioOkHttpClient too, so the qualifier on the injected field shows on this
   * method as well as in the class metadata.
   */
  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.okHttpClient")
  @AudioOkHttpClient
  public static void injectOkHttpClient(MusicService instance, OkHttpClient okHttpClient) {
    // Overwrites any client already in the field, so calling this twice replaces the first value.
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.playLogManager")
  public static void injectPlayLogManager(MusicService instance, PlayLogManager playLogManager) {
    instance.playLogManager = playLogManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.playLogsManager")
  public static void injectPlayLogsManager(MusicService instance,
      PlayLogsManager playLogsManager) {
    instance.playLogsManager = playLogsManager;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.productRepository")
  public static void injectProductRepository(MusicService instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.queueStorage")
  public static void injectQueueStorage(MusicService instance, QueueStorage queueStorage) {
    instance.queueStorage = queueStorage;
  }

  @InjectedFieldSignature("com.ralvolin.moov.music.MusicService.workManager")
  public static void injectWorkManager(MusicService instance, WorkManagerProvider workManager) {
    // Like the other setters, this runs no logic beyond the assignment, so a repeated
    // injectMembers call replaces every field with fresh provider output.
    instance.workManager = workManager;
  }
}
