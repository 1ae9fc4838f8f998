package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity_MembersInjector;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel_Factory;
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
import com.ralvolin.moov.di.module.BottomSheetModule_BindAnnualChartBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindArtistSelectBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsAudioBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsVideoBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindContentBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindDownloadSongBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindMyLyricSnapBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindPlayerBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindUserPlaylistBottomSheet;
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteChooserDialogFragment;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteControllerDialog;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel_Factory;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel_Factory;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component: holds one provider per app-level dependency and builds child
 * subcomponents that read those providers directly instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdsManager> adsManagerProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<SharedPreferences> getAudioConfigProvider;

  private Provider<LanguageConfig> getLanguageConfigProvider;

  private Provider<SharedPreferences> getSettingProvider;

  private Provider<App> provideAppProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<LastPlaybackState> provideLastPlaybackStateProvider;

  private Provider<MediaContentProvider> provideMediaContentProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * The Application instance this component was built for; final, so it is fixed for the
   * component's lifetime.
   */
  private final Application create;

  /**
   * Subcomponent scoped to one VideoPlayerActivity. It registers factories for the dialogs and
   * bottom sheets that may be attached to that activity, and view-model providers those fragments
   * can request.
   */
  private final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {
      private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

      private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;

      private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

      private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;

      private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;

      private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory> customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;

      private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory> customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;

      private Provider<StreamQualityViewModel> streamQualityViewModelProvider;

      private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;

      private Provider<LanguageViewModel> languageViewModelProvider;

      private Provider<VideoQualityViewModel> videoQualityViewModelProvider;

      private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;

      /**
       * Must run before inject(): every provider field below starts null, and
       * injectVideoPlayerActivity and the nested subcomponents read them. The activity argument is
       * not stored or used here.
       */
      private void initialize(final VideoPlayerActivity videoPlayerActivity) {
        // Each factory provider returns a new factory on every get(), so nothing is cached between
        // fragment injections; a fresh subcomponent is built per fragment.
        this.streamQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory get() {
            return new StreamQualityDialogSubcomponentFactory();
          }
        };
        this.downloadQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory get() {
            return new DownloadQualityDialogSubcomponentFactory();
          }
        };
        this.languageDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory get() {
            return new LanguageDialogSubcomponentFactory();
          }
        };
        this.videoQualityDialogSubcomponentFactoryProvider = new Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory>() {
          @Override
          public DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory get() {
            return new VideoQualityDialogSubcomponentFactory();
          }
        };
        this.contentBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory get() {
            return new ContentBottomSheetSubcomponentFactory();
          }
        };
        this.artistSelectBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory get() {
            return new ArtistSelectBottomSheetSubcomponentFactory();
          }
        };
        this.annualChartBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory get() {
            return new AnnualChartBottomSheetSubcomponentFactory();
          }
        };
        this.profileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory get() {
            return new ProfileBottomSheetSubcomponentFactory();
          }
        };
        this.userPlaylistBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory get() {
            return new UserPlaylistBottomSheetSubcomponentFactory();
          }
        };
        this.collectionsAudioBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory get() {
            return new CollectionsAudioBottomSheetSubcomponentFactory();
          }
        };
        this.collectionsProfileBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory get() {
            return new CollectionsProfileBottomSheetSubcomponentFactory();
          }
        };
        this.collectionsVideoBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory get() {
            return new CollectionsVideoBottomSheetSubcomponentFactory();
          }
        };
        this.myLyricSnapBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory get() {
            return new MyLyricSnapBottomSheetSubcomponentFactory();
          }
        };
        this.playerBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory get() {
            return new PlayerBottomSheetSubcomponentFactory();
          }
        };
        this.downloadSongBottomSheetSubcomponentFactoryProvider = new Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory>() {
          @Override
          public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory get() {
            return new DownloadSongBottomSheetSubcomponentFactory();
          }
        };
        // The two media-route factories feed the cast dialogs defined further down in this class;
        // removing either registration leaves that dialog type without an injector.
        this.customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory>() {
          @Override
          public MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomMediaRouteControllerDialogFragmentSubcomponentFactory();
          }
        };
        this.customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider = new Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory>() {
          @Override
          public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomMediaRouteChooserDialogFragmentSubcomponentFactory();
          }
        };
        // The view-model providers wrap the outer component's providers rather than their current
        // values, so each get() resolves the dependencies at that time. They read outer fields, so
        // the outer component must have set provideAppProvider, getAudioConfigProvider,
        // getSettingProvider, getLanguageConfigProvider, provideMediaContentProvider and
        // provideLastPlaybackStateProvider before this initialize runs, or these factories capture
        // null.
        this.streamQualityViewModelProvider = StreamQualityViewModel_Factory.create(provideAppProvider, getAudioConfigProvider);
        this.downloadQualityViewModelProvider = DownloadQualityViewModel_Factory.create(provideAppProvider, getSettingProvider, getAudioConfigProvider);
        this.languageViewModelProvider = LanguageViewModel_Factory.create(provideAppProvider, getLanguageConfigProvider, getSettingProvider);
        // Unlike the other three setting view models, this one depends only on the settings
        // preferences and not on the App.
        this.videoQualityViewModelProvider = VideoQualityViewModel_Factory.create(getSettingProvider);
        // Depends on media content and last playback state, not on preferences, which is why it
        // differs from the settings view models above.
        this.customMediaRouteControllerViewModelProvider = CustomMediaRouteControllerViewModel_Factory.create(provideMediaContentProvider, provideLastPlaybackStateProvider);
      }

      /**
       * Entry point called for the activity; it delegates so the returned instance can be ignored
       * here.
       */
      @Override
      public void inject(VideoPlayerActivity activity) {
        injectVideoPlayerActivity(activity);
      }

      /**
       * Fills the base activity fields first, then the video-specific ones. Every get() runs at
       * injection time, so each value reflects its provider at that moment. Scoped providers hand
       * back a shared instance, unscoped ones a new one.
       */
      private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
        BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
        BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
        // The history repository, rating manager and the video APIs come from outer-component
        // methods, not fields, so they are built per call instead of through a stored provider.
        BaseActivity_MembersInjector.injectHistoryRepository(instance, DaggerAppComponent.this.getHistoryRepository());
        BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
        // The settings preferences are the same provider the quality and language view models use,
        // so the activity and those dialogs read one SharedPreferences source.
        BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
        BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
        BaseActivity_MembersInjector.injectRatingManager(instance, DaggerAppComponent.this.getRatingManager());
        // Video-only members; they are set after the base members, though none of these calls
        // reads another injected field.
        VideoPlayerActivity_MembersInjector.injectCheckoutAPI(instance, DaggerAppComponent.this.getCheckoutAPI());
        VideoPlayerActivity_MembersInjector.injectGenerateDeviceTokenAPI(instance, DaggerAppComponent.this.getGenerateDeviceTokenAPI());
        VideoPlayerActivity_MembersInjector.injectReleaseConcurrentAPI(instance, DaggerAppComponent.this.getReleaseConcurrentAPI());
        // Uses the outer method rather than provideLastPlaybackStateProvider, which the controller
        // view model above uses. Changing one path does not change the other.
        VideoPlayerActivity_MembersInjector.injectLastPlaybackState(instance, DaggerAppComponent.this.getLastPlaybackState());
        return instance;
      }

      /**
       * Subcomponent for the cast route chooser dialog. It only supplies the network manager,
       * drawn from the outer component.
       */
      private final class CustomMediaRouteChooserDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent {
        /**
         * The fragment is accepted to satisfy the factory contract but is not kept; it arrives
         * again through inject().
         */
        private CustomMediaRouteChooserDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {

        }

        @Override
        public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
          injectCustomMediaRouteChooserDialogFragment(fragment);
        }

        private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(
            CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
          // Network manager is taken from the top-level provider, so the chooser sees the same
          // instance the activity got if that provider is scoped.
          CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
          return instance;
        }
      }

      /**
       * Rejects a null fragment before building the subcomponent, so later inject() calls never
       * start from a null target.
       */
      private final class CustomMediaRouteChooserDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory {
        @Override
        public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
          // Throws NullPointerException on null; without it, the null would only surface later,
          // inside the members injector.
          Preconditions.checkNotNull(fragment);
          return new CustomMediaRouteChooserDialogFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Subcomponent for the cast controller dialog. Its only member is the view-model factory,
       * borrowed from the enclosing activity subcomponent.
       */
      private final class CustomMediaRouteControllerDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent {
        /**
         * As with the chooser, the fragment parameter is unused and not stored.
         */
        private CustomMediaRouteControllerDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {

        }

        @Override
        public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
          injectCustomMediaRouteControllerDialogFragment(fragment);
        }

        private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(
            CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
          // Qualified with the activity subcomponent so the dialog resolves view models through
          // the activity's factory, which includes CustomMediaRouteControllerViewModel built in
          // initialize. An outer-level factory might lack that binding.
          CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(instance, VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
          return instance;
        }
      }
  }
}
