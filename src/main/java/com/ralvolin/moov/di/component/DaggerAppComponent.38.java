package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.NetworkReceiver;
import com.ralvolin.moov.core.network.NetworkReceiver_MembersInjector;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindOUserPlaylistFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindUserPlaylistFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_ContributeCollectionChildFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_ContributeCollectionMainFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_ContributePlaybackControlFragment;
import com.ralvolin.moov.di.module.AppModule;
import com.ralvolin.moov.di.module.AppModule_ProvideObjectCacheFactory;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.firebase.MessagingService_MembersInjector;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService_MembersInjector;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment;
import com.ralvolin.moov.music.PlaybackControlFragment;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.running.service.RunPlayerService;
import com.ralvolin.moov.running.service.RunPlayerService_MembersInjector;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.CleanContentService_MembersInjector;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.service.DownloadService_MembersInjector;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.RemoteFetchService;
import com.ralvolin.moov.widget.RemoteFetchService_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component graph for the application. Each nested factory is paired with a subcomponent, one per
 * activity, fragment, receiver or service type. The subcomponent fills that instance's injected
 * fields from the shared providers held here. Adding an injected field to one of those classes
 * requires a matching injector call in its subcomponent; otherwise the field stays null at
 * runtime.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are read with get() at injection time, not once at construction. Each injection
   * therefore receives whatever instance the provider yields at that moment, whether shared or
   * fresh.
   */
  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<APIClient> provideAPIClientProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * Application instance the graph was built with. It is final, so it is fixed for the component's
   * lifetime.
   */
  private final Application create;

  /**
   * Module used directly by provideObjectCache. It is final, so every call sees the same module
   * object.
   */
  private final AppModule appModule;

  private final class MainActivitySubcomponentFactory
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity fails here, when the subcomponent is created, rather than later inside
      // inject.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class NetworkReceiverSubcomponentFactory
      implements BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
          .NetworkReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
        .NetworkReceiverSubcomponent create(
        NetworkReceiver receiver) {
      // A null receiver is rejected before a subcomponent exists for it.
      Preconditions.checkNotNull(receiver);
      return new NetworkReceiverSubcomponentImpl(receiver);
    }
  }

  private final class ReceiverSubcomponentFactory
      implements BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent
          .Factory {
    @Override
    public BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
        .ReceiverSubcomponent create(Receiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new ReceiverSubcomponentImpl(receiver);
    }
  }

  private final class CleanContentServiceSubcomponentFactory
      implements ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CleanContentServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
        .CleanContentServiceSubcomponent create(
        CleanContentService service) {
      Preconditions.checkNotNull(service);
      return new CleanContentServiceSubcomponentImpl(service);
    }
  }

  private final class RunPlayerServiceSubcomponentFactory
      implements ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RunPlayerServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
        .RunPlayerServiceSubcomponent create(
        RunPlayerService service) {
      Preconditions.checkNotNull(service);
      return new RunPlayerServiceSubcomponentImpl(service);
    }
  }

  private final class ChartWidgetServiceSubcomponentFactory
      implements ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
          .ChartWidgetServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
        .ChartWidgetServiceSubcomponent create(
        ChartWidgetService service) {
      Preconditions.checkNotNull(service);
      return new ChartWidgetServiceSubcomponentImpl(service);
    }
  }

  private final class CopyAnnualChartServiceSubcomponentFactory
      implements ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CopyAnnualChartServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
        .CopyAnnualChartServiceSubcomponent create(
        CopyAnnualChartService service) {
      Preconditions.checkNotNull(service);
      return new CopyAnnualChartServiceSubcomponentImpl(service);
    }
  }

  private final class MessagingServiceSubcomponentFactory
      implements ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
          .MessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
        .MessagingServiceSubcomponent create(
        MessagingService service) {
      Preconditions.checkNotNull(service);
      return new MessagingServiceSubcomponentImpl(service);
    }
  }

  private final class RemoteFetchServiceSubcomponentFactory
      implements ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RemoteFetchServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
        .RemoteFetchServiceSubcomponent create(
        RemoteFetchService service) {
      Preconditions.checkNotNull(service);
      return new RemoteFetchServiceSubcomponentImpl(service);
    }
  }

  private final class DownloadServiceSubcomponentFactory
      implements ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
          .DownloadServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
        .DownloadServiceSubcomponent create(
        DownloadService service) {
      Preconditions.checkNotNull(service);
      return new DownloadServiceSubcomponentImpl(service);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is not stored. The same subcomponent relies only on the instance
     * passed to inject.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    @Override
    public void inject(MainActivity activity) {}

    /**
     * The fragment factories are nested inside the activity subcomponent. Fragment graphs can
     * therefore only be created from a MainActivity subcomponent.
     */
    private final class CollectionChildFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_ContributeCollectionChildFragment
            .CollectionChildFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_ContributeCollectionChildFragment
          .CollectionChildFragmentSubcomponent create(
          CollectionChildFragment fragment) {
        // Rejects a null fragment at creation time, as the other factories do.
        Preconditions.checkNotNull(fragment);
        return new CollectionChildFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CollectionMainFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_ContributeCollectionMainFragment
            .CollectionMainFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_ContributeCollectionMainFragment
          .CollectionMainFragmentSubcomponent create(
          CollectionMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CollectionMainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PlaybackControlFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_ContributePlaybackControlFragment
            .PlaybackControlFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_ContributePlaybackControlFragment
          .PlaybackControlFragmentSubcomponent create(
          PlaybackControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlaybackControlFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserPlaylistFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_BindUserPlaylistFragment
            .UserPlaylistFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_BindUserPlaylistFragment
          .UserPlaylistFragmentSubcomponent create(
          UserPlaylistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserPlaylistFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OUserPlaylistFragmentSubcomponentFactory
        implements ActivityModule_MainFragmentModule_BindOUserPlaylistFragment
            .OUserPlaylistFragmentSubcomponent.Factory {
      @Override
      public ActivityModule_MainFragmentModule_BindOUserPlaylistFragment
          .OUserPlaylistFragmentSubcomponent create(
          OUserPlaylistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OUserPlaylistFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CollectionChildFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_ContributeCollectionChildFragment
            .CollectionChildFragmentSubcomponent {
      private CollectionChildFragmentSubcomponentImpl(CollectionChildFragment fragment) {}

      @Override
      public void inject(CollectionChildFragment fragment) {
        injectCollectionChildFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after setting its fields.
       */
      private CollectionChildFragment injectCollectionChildFragment(
          CollectionChildFragment instance) {
        // The view model factory is fetched anew from the outer component on every injection. It
        // is not cached per fragment.
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CollectionMainFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_ContributeCollectionMainFragment
            .CollectionMainFragmentSubcomponent {
      private CollectionMainFragmentSubcomponentImpl(CollectionMainFragment fragment) {}

      @Override
      public void inject(CollectionMainFragment fragment) {
        injectCollectionMainFragment(fragment);
      }

      /**
       * Two fields are set in order: the shared view model factory from IFragment, then the
       * network manager. Neither call depends on the other.
       */
      private CollectionMainFragment injectCollectionMainFragment(
          CollectionMainFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        // Only CollectionMainFragment among the fragments receives the network manager. The other
        // fragments get just the view model factory.
        CollectionMainFragment_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    private final class PlaybackControlFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_ContributePlaybackControlFragment
            .PlaybackControlFragmentSubcomponent {
      private PlaybackControlFragmentSubcomponentImpl(PlaybackControlFragment fragment) {}

      @Override
      public void inject(PlaybackControlFragment fragment) {
        injectPlaybackControlFragment(fragment);
      }

      private PlaybackControlFragment injectPlaybackControlFragment(
          PlaybackControlFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_BindUserPlaylistFragment
            .UserPlaylistFragmentSubcomponent {
      private UserPlaylistFragmentSubcomponentImpl(UserPlaylistFragment fragment) {}

      @Override
      public void inject(UserPlaylistFragment fragment) {
        injectUserPlaylistFragment(fragment);
      }

      private UserPlaylistFragment injectUserPlaylistFragment(UserPlaylistFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }

    private final class OUserPlaylistFragmentSubcomponentImpl
        implements ActivityModule_MainFragmentModule_BindOUserPlaylistFragment
            .OUserPlaylistFragmentSubcomponent {
      private OUserPlaylistFragmentSubcomponentImpl(OUserPlaylistFragment fragment) {}

      @Override
      public void inject(OUserPlaylistFragment fragment) {
        injectOUserPlaylistFragment(fragment);
      }

      private OUserPlaylistFragment injectOUserPlaylistFragment(OUserPlaylistFragment instance) {
        IFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }
  }

  private final class NetworkReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
          .NetworkReceiverSubcomponent {
    private NetworkReceiverSubcomponentImpl(NetworkReceiver receiver) {}

    @Override
    public void inject(NetworkReceiver receiver) {
      injectNetworkReceiver(receiver);
    }

    /**
     * The receiver's network manager comes from the same provider used by CollectionMainFragment
     * and DownloadService.
     */
    private NetworkReceiver injectNetworkReceiver(NetworkReceiver instance) {
      NetworkReceiver_MembersInjector.injectMNetworkManager(
          instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      return instance;
    }
  }

  private final class ReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
          .ReceiverSubcomponent {
    private ReceiverSubcomponentImpl(Receiver receiver) {}

    @Override
    public void inject(Receiver receiver) {}
  }

  private final class CleanContentServiceSubcomponentImpl
      implements ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CleanContentServiceSubcomponent {
    private CleanContentServiceSubcomponentImpl(CleanContentService service) {}

    @Override
    public void inject(CleanContentService service) {
      injectCleanContentService(service);
    }

    private CleanContentService injectCleanContentService(CleanContentService instance) {
      // The download manager provider is shared with DownloadService. Both services see whatever
      // that provider returns.
      CleanContentService_MembersInjector.injectMDownloadManager(
          instance, DaggerAppComponent.this.downloadManagerProvider.get());
      return instance;
    }
  }

  private final class RunPlayerServiceSubcomponentImpl
      implements ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RunPlayerServiceSubcomponent {
    private RunPlayerServiceSubcomponentImpl(RunPlayerService service) {}

    @Override
    public void inject(RunPlayerService service) {
      injectRunPlayerService(service);
    }

    /**
     * The run API is set before the history repository. The two are independent, so their order
     * only matters if either getter has side effects.
     */
    private RunPlayerService injectRunPlayerService(RunPlayerService instance) {
      RunPlayerService_MembersInjector.injectMRunAPI(
          instance, DaggerAppComponent.this.getRunAPI());
      RunPlayerService_MembersInjector.injectMHistoryRepository(
          instance, DaggerAppComponent.this.getHistoryRepository());
      return instance;
    }
  }

  private final class ChartWidgetServiceSubcomponentImpl
      implements ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
          .ChartWidgetServiceSubcomponent {
    private ChartWidgetServiceSubcomponentImpl(ChartWidgetService service) {}

    @Override
    public void inject(ChartWidgetService service) {}
  }

  private final class CopyAnnualChartServiceSubcomponentImpl
      implements ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
          .CopyAnnualChartServiceSubcomponent {
    private CopyAnnualChartServiceSubcomponentImpl(CopyAnnualChartService service) {}

    @Override
    public void inject(CopyAnnualChartService service) {
      injectCopyAnnualChartService(service);
    }

    private CopyAnnualChartService injectCopyAnnualChartService(
        CopyAnnualChartService instance) {
      // The cache comes from the factory's static method on each injection. It bypasses any
      // provider field, so no scoping happens in this class.
      CopyAnnualChartService_MembersInjector.injectMObjectCache(
          instance, AppModule_ProvideObjectCacheFactory.provideObjectCache(appModule));
      return instance;
    }
  }

  private final class MessagingServiceSubcomponentImpl
      implements ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
          .MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingService service) {}

    /**
     * Builds a new NotificationHelper for every call. Injecting two services never hands them the
     * same helper object from this method. The DownloadService subcomponent has an identical copy
     * of this method. A change to the helper's constructor must be made in both places.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(
          DaggerAppComponent.this.getApp(),
          DaggerAppComponent.this.provideClientInfoProvider.get(),
          DaggerAppComponent.this.getSettingProvider.get(),
          DaggerAppComponent.this.getLanguageConfigProvider.get());
    }

    @Override
    public void inject(MessagingService service) {
      injectMessagingService(service);
    }

    /**
     * The session manager is set before the notification helper. Creating the helper reads four
     * providers, so a failure there happens after the session manager is already assigned.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      // The helper is created here per injection, not taken from a provider.
      MessagingService_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
      return instance;
    }
  }

  private final class RemoteFetchServiceSubcomponentImpl
      implements ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
          .RemoteFetchServiceSubcomponent {
    private RemoteFetchServiceSubcomponentImpl(RemoteFetchService service) {}

    @Override
    public void inject(RemoteFetchService service) {
      injectRemoteFetchService(service);
    }

    /**
     * The profile API is obtained through a method on the outer component each time, not a stored
     * provider.
     */
    private RemoteFetchService injectRemoteFetchService(RemoteFetchService instance) {
      RemoteFetchService_MembersInjector.injectProfileAPI(
          instance, DaggerAppComponent.this.getProfileAPI());
      return instance;
    }
  }

  private final class DownloadServiceSubcomponentImpl
      implements ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
          .DownloadServiceSubcomponent {
    private DownloadServiceSubcomponentImpl(DownloadService service) {}

    /**
     * Same construction as in the messaging subcomponent: application, client info, settings
     * preferences and language config, in that constructor order. Reordering the arguments must
     * match NotificationHelper's constructor.
     */
    private NotificationHelper getNotificationHelper() {
      return new NotificationHelper(
          DaggerAppComponent.this.getApp(),
          DaggerAppComponent.this.provideClientInfoProvider.get(),
          DaggerAppComponent.this.getSettingProvider.get(),
          DaggerAppComponent.this.getLanguageConfigProvider.get());
    }

    @Override
    public void inject(DownloadService service) {
      injectDownloadService(service);
    }

    /**
     * Sets eight fields. Five come from shared providers or outer getters, and the notification
     * helper is built fresh. Each injector call is independent. If any getter throws, the fields
     * set before it keep their values and the later ones stay unset.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectMNetworkManager(
          instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
      DownloadService_MembersInjector.injectMAPIClient(
          instance, DaggerAppComponent.this.provideAPIClientProvider.get());
      DownloadService_MembersInjector.injectMDownloadManager(
          instance, DaggerAppComponent.this.downloadManagerProvider.get());
      // The content provider, checkout API and auto-login API come from outer getter methods. How
      // they are scoped is decided there, not here.
      DownloadService_MembersInjector.injectMContentProvider(
          instance, DaggerAppComponent.this.getMediaContentProvider());
      DownloadService_MembersInjector.injectMCheckoutAPI(
          instance, DaggerAppComponent.this.getCheckoutAPI());
      // A new helper is created for each DownloadService injection.
      DownloadService_MembersInjector.injectMNotificationHelper(instance, getNotificationHelper());
      DownloadService_MembersInjector.injectMAutoLoginAPI(
          instance, DaggerAppComponent.this.getAutoLoginAPI());
      DownloadService_MembersInjector.injectMSessionManager(
          instance, DaggerAppComponent.this.provideSessionManagerProvider.get());
      return instance;
    }
  }
}
