package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.di.ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.module.AppModule;
import com.ralvolin.moov.di.module.ConfigModule;
import com.ralvolin.moov.di.module.DatabaseModule;
import com.ralvolin.moov.di.module.MusicModule;
import com.ralvolin.moov.di.module.NetworkModule;
import com.ralvolin.moov.di.module.PlayerModule;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.music.MusicService_MembersInjector;
import com.ralvolin.moov.music.logging.PlayLogger;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.api.profile.ProfileListAPI;
import com.ralvolin.moov.network.api.search.SearchForQueueAPI;
import com.ralvolin.moov.network.di.ApiModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app scope: the fields are per-binding providers shared by every
 * subcomponent, so a binding held in a provider yields whatever scoping that provider applies,
 * while getX() calls build a fresh object on each call.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application create;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<PlayLogger> playLoggerProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<ProfileListAPI> provideProfileListAPIProvider;

  private Provider<SearchForQueueAPI> provideSearchForQueueAPIProvider;

  private Provider<ProfileAPI> provideProfileAPIProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private final class MusicServiceSubcomponentImpl
      implements ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent {
    private MusicServiceSubcomponentImpl(MusicService service) {
    }

    @Override
    public void inject(MusicService service) {
      injectMusicService(service);
    }

    /**
     * Members are set one by one on an instance the system already created; the service must not
     * read these fields before inject has run. Instance-injected values are resolved here, at
     * injection time.
     */
    private MusicService injectMusicService(MusicService instance) {
      MusicService_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      MusicService_MembersInjector.injectApiClient(instance, provideAPIClientProvider.get());
      MusicService_MembersInjector.injectAutoLoginAPI(instance, getAutoLoginAPI());
      MusicService_MembersInjector.injectMusicProvider(instance, getMusicProvider());
      MusicService_MembersInjector.injectMtgSessionManager(instance, provideSessionManagerProvider.get());
      MusicService_MembersInjector.injectPlayLogger(instance, playLoggerProvider.get());
      MusicService_MembersInjector.injectLastPlaybackState(instance, getLastPlaybackState());
      MusicService_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      MusicService_MembersInjector.injectGenerateDeviceTokenAPI(instance, getGenerateDeviceTokenAPI());
      MusicService_MembersInjector.injectReleaseConcurrentAPI(instance, getReleaseConcurrentAPI());
      MusicService_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
      MusicService_MembersInjector.injectPlayQueueRepository(instance, getPlayQueueRepository());
      MusicService_MembersInjector.injectSharedPreferences(instance, getSettingProvider.get());
      // The following are injected as providers, not as instances
      MusicService_MembersInjector.injectProfileListAPI(instance, provideProfileListAPIProvider);
      MusicService_MembersInjector.injectSearchForQueueAPI(instance, provideSearchForQueueAPIProvider);
      MusicService_MembersInjector.injectProfileAPI(instance, provideProfileAPIProvider);
      MusicService_MembersInjector.injectLanguageConfig(instance, getLanguageConfigProvider);
      return instance;
    }
  }

  private final class MusicServiceSubcomponentFactory
      implements ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent create(MusicService service) {
      // Rejects a null service before a subcomponent is built; the constructor keeps no reference
      // to it.
      Preconditions.checkNotNull(service);
      return new MusicServiceSubcomponentImpl(service);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application create;

    @Override
    public Builder create(Application create) {
      // A null Application fails here, at the setter, rather than later during graph construction.
      this.create = Preconditions.checkNotNull(create);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when create(...) was never called, so build() cannot produce
      // a component without an Application.
      Preconditions.checkBuilderRequirement(create, Application.class);
      // Every module is constructed fresh per build(); only the Application comes from the caller,
      // so two builds share no module instances.
      return new DaggerAppComponent(new AppModule(),
          new NetworkModule(),
          new ApiModule(),
          new PlayerModule(),
          new ConfigModule(),
          new MusicModule(),
          new DatabaseModule(),
          create);
    }
  }
}
