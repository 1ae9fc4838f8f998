/*
 * Root singleton component for the app. It assembles the Android injection, builder and feature
 * modules, and injects the App itself through AndroidInjector. Its provision methods are the only
 * bindings that the dependent Adapter, Fragment and Loader components can reach. Those components
 * call the getters below each time they inject a target. As a result, a type that is missing here
 * cannot be injected by them, even if a module binds it.
 */
package com.ralvolin.moov.dagger.component;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder;
import com.ralvolin.moov.dagger.BroadcastReceiverBuilder;
import com.ralvolin.moov.dagger.ServiceBuilder;
import com.ralvolin.moov.dagger.module.AppModule;
import com.ralvolin.moov.dagger.module.ConfigModule;
import com.ralvolin.moov.dagger.module.JobModule;
import com.ralvolin.moov.dagger.module.MusicModule;
import com.ralvolin.moov.dagger.module.NetworkModule;
import com.ralvolin.moov.dagger.module.PlayerModule;
import com.ralvolin.moov.dagger.module.ViewModelModule;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.service.audio.PlayLogger;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = {
    AndroidInjectionModule.class,
    ActivityBuilder.class,
    ServiceBuilder.class,
    BroadcastReceiverBuilder.class,
    AppModule.class,
    JobModule.class,
    NetworkModule.class,
    PlayerModule.class,
    ConfigModule.class,
    MusicModule.class,
    ViewModelModule.class
})
public interface AppComponent extends AndroidInjector<App> {
  App getApp();

  // Each @Named value must match the qualifier on the module's binding. Without qualifiers, the
  // six SharedPreferences getters would be duplicate bindings of one type that could not be told
  // apart.
  @Named("audio_config")
  SharedPreferences getAudioConfig();

  @Named("timer_config")
  SharedPreferences getTimerConfig();

  @Named("run_player_config")
  SharedPreferences getRunPlayerConfig();

  @Named("chart_widget_config")
  SharedPreferences getChartWidgetConfig();

  @Named("setting")
  SharedPreferences getSetting();

  @Named("debug_config")
  SharedPreferences getDebugConfig();

  // This getter returns a primitive boolean, so dependent components read it with no null check,
  // as DaggerLoaderComponent does.
  @Named("is_tablet")
  boolean getIsTablet();

  AppHolder getAppHolder();

  // DaggerFragmentComponent builds each RatingManager from getClientInfo, getBookmarkManager and
  // getSetting. Removing any of these three getters breaks that component.
  ClientInfo getClientInfo();

  API getAPI();

  APIClient getAPIClient();

  Picasso getPicasso();

  PaletteExtractor getPaletteExtractor();

  RxBus getRxBus();

  SessionManager getSessionManager();

  BookmarkManager getBookmarkManager();

  DownloadManager getDownloadManager();

  DataRepository getDataRepository();

  ThreadPoolExecutor getThreadPool();

  NetworkManager getNetworkManager();

  ObjectCache getCache();

  PlayerController getPlayerController();

  RunPlayerController getRunPlayerController();

  PlayLogger getPlayLogger();

  CloudSyncManager getCloudSyncManager();

  DialogManager getDialogManager();

  TherapyManager getTherapyManager();

  AdsManager getAdsManager();
}
