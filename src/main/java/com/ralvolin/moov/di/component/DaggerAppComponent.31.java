package com.ralvolin.moov.di.component;

import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.activity.gallery.GalleryActivity;
import com.ralvolin.moov.activity.login.LoginActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.reorder.ReorderActivity;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment;
import com.ralvolin.moov.core.network.NetworkReceiver;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease;
import com.ralvolin.moov.di.module.ActivityModule_BindAdActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindAddActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindBillingPaymentSuccessActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDebugActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceDetailsActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindDeviceMappingActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindEditProfileActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindGalleryActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLoginActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindLyricSnapActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindPlayQueueActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindReorderActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindSelectActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindTutorialActivity;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment;
import com.ralvolin.moov.fragment.download.main.DownloadFragment;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment;
import com.ralvolin.moov.fragment.landing.LandingFragment;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.menu.MenuFragment;
import com.ralvolin.moov.fragment.menu.child.ChildMenuFragment;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment;
import com.ralvolin.moov.fragment.paging.card.CardViewFragment;
import com.ralvolin.moov.fragment.paging.history.HistoryFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment;
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;
import com.ralvolin.moov.fragment.profile.LibraryFragment;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment;
import com.ralvolin.moov.fragment.search.landing.SearchLandingFragment;
import com.ralvolin.moov.fragment.search.region.RegionArtistFragment;
import com.ralvolin.moov.fragment.search.region.RegionArtistPagerFragment;
import com.ralvolin.moov.fragment.search.result.SearchResultPagerFragment;
import com.ralvolin.moov.fragment.search.result.all.AllResultFragment;
import com.ralvolin.moov.fragment.search.result.other.SearchResultFragment;
import com.ralvolin.moov.fragment.setting.about.AboutFragment;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;
import com.ralvolin.moov.fragment.setting.help.HelpFragment;
import com.ralvolin.moov.fragment.setting.main.SettingFragment;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment;
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment;
import com.ralvolin.moov.fragment.web.WebActivity;
import com.ralvolin.moov.fragment.web.WebFragment;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.music.PlaybackControlFragment;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.running.genre.RunGenreFragment;
import com.ralvolin.moov.running.player.fragment.FreeRunPlayerFragment;
import com.ralvolin.moov.running.player.fragment.ProgramRunPlayerFragment;
import com.ralvolin.moov.running.result.RunBadgeFragment;
import com.ralvolin.moov.running.result.RunResultFragment;
import com.ralvolin.moov.running.service.RunPlayerService;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the whole app. Each provider field below supplies the factory for one
 * Android-injected class's subcomponent. They are gathered into a class-keyed map so that an
 * injector can find the right factory from the runtime class of the object being injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are grouped by kind only through their types: activities use ActivityModule_ factories,
   * services use ServiceBuilder_ factories, and receivers use BroadcastReceiverBuilder_ factories.
   * Each field must also appear as a value in the injector map. A field that is declared but never
   * put there gives its class no injector.
   */
  private Provider<ActivityModule_BindAdActivity.AdActivitySubcomponent.Factory>
      adActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AddActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindAddActivity.AddActivitySubcomponent.Factory>
      addActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AudioPlayerActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>
      audioPlayerActivitySubcomponentFactoryProvider;

  /**
   * Keyed by BillingPaymentSuccessActivity.class in the injector map.
   */
  private
      Provider<
              ActivityModule_BindBillingPaymentSuccessActivity
                  .BillingPaymentSuccessActivitySubcomponent
                  .Factory>
          billingPaymentSuccessActivitySubcomponentFactoryProvider;

  /**
   * Keyed by ChartWidgetService.class. This is a service factory, so it is keyed by the service
   * class, not an activity.
   */
  private
      Provider<
              ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .ChartWidgetServiceSubcomponent
                  .Factory>
          chartWidgetServiceSubcomponentFactoryProvider;

  /**
   * The binding module name says RunCleanContentService, but the map keys this factory by
   * CleanContentService.class. The key class is what decides which instances it injects.
   */
  private
      Provider<
              ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .CleanContentServiceSubcomponent
                  .Factory>
          cleanContentServiceSubcomponentFactoryProvider;

  /**
   * Keyed by CopyAnnualChartService.class in the injector map.
   */
  private
      Provider<
              ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .CopyAnnualChartServiceSubcomponent
                  .Factory>
          copyAnnualChartServiceSubcomponentFactoryProvider;

  /**
   * Keyed by DebugActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindDebugActivity.DebugActivitySubcomponent.Factory>
      debugActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DeviceDetailsActivity.class in the injector map.
   */
  private
      Provider<
              ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.Factory>
          deviceDetailsActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DeviceMappingActivity.class in the injector map.
   */
  private
      Provider<
              ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.Factory>
          deviceMappingActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DownloadService.class in the injector map.
   */
  private
      Provider<
              ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .DownloadServiceSubcomponent
                  .Factory>
          downloadServiceSubcomponentFactoryProvider;

  /**
   * Keyed by EditProfileActivity.class. That class lives in the setting.editprofile package, even
   * though its binding sits in ActivityModule.
   */
  private Provider<ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  /**
   * Keyed by GalleryActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory>
      galleryActivitySubcomponentFactoryProvider;

  /**
   * Keyed by LoginActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  /**
   * Keyed by LyricSnapActivity.class. That class lives in the fragment.lyricsnap package but is
   * bound as an activity.
   */
  private Provider<ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.Factory>
      lyricSnapActivitySubcomponentFactoryProvider;

  /**
   * Factory for MainActivity's subcomponent. The fragment and dialog bindings in the injector map
   * belong to the implementation of this subcomponent.
   */
  private
      Provider<
              ActivityModule_ContributeMainActivity.MainActivitySubcomponent
                  .Factory>
          mainActivitySubcomponentFactoryProvider;

  /**
   * Keyed by MessagingService.class in the injector map.
   */
  private
      Provider<
              ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .MessagingServiceSubcomponent
                  .Factory>
          messagingServiceSubcomponentFactoryProvider;

  /**
   * Keyed by MusicService.class in the injector map.
   */
  private
      Provider<
              ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .MusicServiceSubcomponent
                  .Factory>
          musicServiceSubcomponentFactoryProvider;

  /**
   * Receiver factory, keyed by NetworkReceiver.class.
   */
  private
      Provider<
              BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
                  .NetworkReceiverSubcomponent
                  .Factory>
          networkReceiverSubcomponentFactoryProvider;

  /**
   * Keyed by PlayQueueActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.Factory>
      playQueueActivitySubcomponentFactoryProvider;

  /**
   * Receiver factory, keyed by Receiver.class.
   */
  private
      Provider<
              BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease
                  .ReceiverSubcomponent
                  .Factory>
          receiverSubcomponentFactoryProvider;

  /**
   * Keyed by RemoteFetchService.class in the injector map.
   */
  private
      Provider<
              ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .RemoteFetchServiceSubcomponent
                  .Factory>
          remoteFetchServiceSubcomponentFactoryProvider;

  /**
   * Keyed by ReorderActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.Factory>
      reorderActivitySubcomponentFactoryProvider;

  /**
   * Keyed by RunPlayerService.class in the injector map.
   */
  private
      Provider<
              ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease
                  .RunPlayerServiceSubcomponent
                  .Factory>
          runPlayerServiceSubcomponentFactoryProvider;

  /**
   * Keyed by SelectActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindSelectActivity.SelectActivitySubcomponent.Factory>
      selectActivitySubcomponentFactoryProvider;

  /**
   * Keyed by TutorialActivity.class in the injector map.
   */
  private Provider<ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.Factory>
      tutorialActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent created for each MainActivity. Its injector map holds two kinds of entry.
   * App-level factories are reached through DaggerAppComponent.this. This subcomponent's own
   * fragment and dialog factories are the unqualified fields. So fragments listed here get their
   * injectors from the MainActivity subcomponent, not from the app component.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    // Raw Provider casts: each factory provider is typed to its own subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-factory map used for injection. Lookup is by exact class, so a
      // subclass of a listed class has no entry unless it is added itself. Values are Providers,
      // so a subcomponent factory is only obtained when its class is looked up. The size hint of
      // 89 equals the number of put calls: 8 services, 2 receivers, 19 activities, 31 fragments, 4
      // quality or language dialogs, 8 search fragments, 2 run player fragments, 11 bottom sheets,
      // 2 media route dialogs and 2 family plan fragments. Keep the hint in step when adding or
      // removing entries. Nested classes such as CustomMediaRouteActionProvider's dialog fragments
      // are keyed by their own nested class.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(89)
          .put(MusicService.class, (Provider) DaggerAppComponent.this.musicServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, (Provider) DaggerAppComponent.this.downloadServiceSubcomponentFactoryProvider)
          .put(
              RemoteFetchService.class,
              (Provider) DaggerAppComponent.this.remoteFetchServiceSubcomponentFactoryProvider)
          .put(
              MessagingService.class,
              (Provider) DaggerAppComponent.this.messagingServiceSubcomponentFactoryProvider)
          .put(
              CopyAnnualChartService.class,
              (Provider) DaggerAppComponent.this.copyAnnualChartServiceSubcomponentFactoryProvider)
          .put(
              ChartWidgetService.class,
              (Provider) DaggerAppComponent.this.chartWidgetServiceSubcomponentFactoryProvider)
          .put(
              RunPlayerService.class,
              (Provider) DaggerAppComponent.this.runPlayerServiceSubcomponentFactoryProvider)
          .put(
              CleanContentService.class,
              (Provider) DaggerAppComponent.this.cleanContentServiceSubcomponentFactoryProvider)
          .put(Receiver.class, (Provider) DaggerAppComponent.this.receiverSubcomponentFactoryProvider)
          .put(
              NetworkReceiver.class,
              (Provider) DaggerAppComponent.this.networkReceiverSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              AudioPlayerActivity.class,
              (Provider) DaggerAppComponent.this.audioPlayerActivitySubcomponentFactoryProvider)
          .put(
              VideoPlayerActivity.class,
              (Provider) DaggerAppComponent.this.videoPlayerActivitySubcomponentFactoryProvider)
          .put(
              TutorialActivity.class,
              (Provider) DaggerAppComponent.this.tutorialActivitySubcomponentFactoryProvider)
          .put(AdActivity.class, (Provider) DaggerAppComponent.this.adActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, (Provider) DaggerAppComponent.this.galleryActivitySubcomponentFactoryProvider)
          .put(UpdateActivity.class, (Provider) DaggerAppComponent.this.updateActivitySubcomponentFactoryProvider)
          .put(
              BillingPaymentSuccessActivity.class,
              (Provider) DaggerAppComponent.this.billingPaymentSuccessActivitySubcomponentFactoryProvider)
          .put(
              DeviceMappingActivity.class,
              (Provider) DaggerAppComponent.this.deviceMappingActivitySubcomponentFactoryProvider)
          .put(
              DeviceDetailsActivity.class,
              (Provider) DaggerAppComponent.this.deviceDetailsActivitySubcomponentFactoryProvider)
          .put(
              PlayQueueActivity.class,
              (Provider) DaggerAppComponent.this.playQueueActivitySubcomponentFactoryProvider)
          .put(
              LyricSnapActivity.class,
              (Provider) DaggerAppComponent.this.lyricSnapActivitySubcomponentFactoryProvider)
          .put(SelectActivity.class, (Provider) DaggerAppComponent.this.selectActivitySubcomponentFactoryProvider)
          .put(AddActivity.class, (Provider) DaggerAppComponent.this.addActivitySubcomponentFactoryProvider)
          .put(ReorderActivity.class, (Provider) DaggerAppComponent.this.reorderActivitySubcomponentFactoryProvider)
          .put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, (Provider) DaggerAppComponent.this.webActivitySubcomponentFactoryProvider)
          .put(PlaybackControlFragment.class, (Provider) playbackControlFragmentSubcomponentFactoryProvider)
          .put(CollectionMainFragment.class, (Provider) collectionMainFragmentSubcomponentFactoryProvider)
          .put(CollectionChildFragment.class, (Provider) collectionChildFragmentSubcomponentFactoryProvider)
          .put(UserPlaylistFragment.class, (Provider) userPlaylistFragmentSubcomponentFactoryProvider)
          .put(OUserPlaylistFragment.class, (Provider) oUserPlaylistFragmentSubcomponentFactoryProvider)
          .put(LyricsDetailFragment.class, (Provider) lyricsDetailFragmentSubcomponentFactoryProvider)
          .put(DownloadSongFragment.class, (Provider) downloadSongFragmentSubcomponentFactoryProvider)
          .put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider)
          .put(ChildMenuFragment.class, (Provider) childMenuFragmentSubcomponentFactoryProvider)
          .put(DownloadFragment.class, (Provider) downloadFragmentSubcomponentFactoryProvider)
          .put(MyLyricSnapFragment.class, (Provider) myLyricSnapFragmentSubcomponentFactoryProvider)
          .put(TherapyProfileFragment.class, (Provider) therapyProfileFragmentSubcomponentFactoryProvider)
          .put(RunResultFragment.class, (Provider) runResultFragmentSubcomponentFactoryProvider)
          .put(RunBadgeFragment.class, (Provider) runBadgeFragmentSubcomponentFactoryProvider)
          .put(RunGenreFragment.class, (Provider) runGenreFragmentSubcomponentFactoryProvider)
          .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider)
          .put(LandingFragment.class, (Provider) landingFragmentSubcomponentFactoryProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
          .put(LibraryFragment.class, (Provider) libraryFragmentSubcomponentFactoryProvider)
          .put(CardViewFragment.class, (Provider) cardViewFragmentSubcomponentFactoryProvider)
          .put(PagerMenuFragment.class, (Provider) pagerMenuFragmentSubcomponentFactoryProvider)
          .put(PagerMenuListFragment.class, (Provider) pagerMenuListFragmentSubcomponentFactoryProvider)
          .put(PagerMenuGridFragment.class, (Provider) pagerMenuGridFragmentSubcomponentFactoryProvider)
          .put(ModuleDetailFragment.class, (Provider) moduleDetailFragmentSubcomponentFactoryProvider)
          .put(ProfileListFragment.class, (Provider) profileListFragmentSubcomponentFactoryProvider)
          .put(CannedLyricsFragment.class, (Provider) cannedLyricsFragmentSubcomponentFactoryProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentFactoryProvider)
          .put(
              DiskSpaceManagementFragment.class,
              (Provider) diskSpaceManagementFragmentSubcomponentFactoryProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
          .put(SettingRunFragment.class, (Provider) settingRunFragmentSubcomponentFactoryProvider)
          .put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentFactoryProvider)
          .put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentFactoryProvider)
          .put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider)
          .put(VideoQualityDialog.class, (Provider) videoQualityDialogSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SearchLandingFragment.class, (Provider) searchLandingFragmentSubcomponentFactoryProvider)
          .put(
              SearchResultPagerFragment.class,
              (Provider) searchResultPagerFragmentSubcomponentFactoryProvider)
          .put(AllResultFragment.class, (Provider) allResultFragmentSubcomponentFactoryProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider)
          .put(ArtistCatalogFragment.class, (Provider) artistCatalogFragmentSubcomponentFactoryProvider)
          .put(RegionArtistFragment.class, (Provider) regionArtistFragmentSubcomponentFactoryProvider)
          .put(
              RegionArtistPagerFragment.class,
              (Provider) regionArtistPagerFragmentSubcomponentFactoryProvider)
          .put(FreeRunPlayerFragment.class, (Provider) freeRunPlayerFragmentSubcomponentFactoryProvider)
          .put(
              ProgramRunPlayerFragment.class,
              (Provider) programRunPlayerFragmentSubcomponentFactoryProvider)
          .put(ContentBottomSheet.class, (Provider) contentBottomSheetSubcomponentFactoryProvider)
          .put(
              ArtistSelectBottomSheet.class,
              (Provider) artistSelectBottomSheetSubcomponentFactoryProvider)
          .put(
              AnnualChartBottomSheet.class,
              (Provider) annualChartBottomSheetSubcomponentFactoryProvider)
          .put(ProfileBottomSheet.class, (Provider) profileBottomSheetSubcomponentFactoryProvider)
          .put(
              UserPlaylistBottomSheet.class,
              (Provider) userPlaylistBottomSheetSubcomponentFactoryProvider)
          .put(
              CollectionsAudioBottomSheet.class,
              (Provider) collectionsAudioBottomSheetSubcomponentFactoryProvider)
          .put(
              CollectionsProfileBottomSheet.class,
              (Provider) collectionsProfileBottomSheetSubcomponentFactoryProvider)
          .put(
              CollectionsVideoBottomSheet.class,
              (Provider) collectionsVideoBottomSheetSubcomponentFactoryProvider)
          .put(
              MyLyricSnapBottomSheet.class,
              (Provider) myLyricSnapBottomSheetSubcomponentFactoryProvider)
          .put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentFactoryProvider)
          .put(
              DownloadSongBottomSheet.class,
              (Provider) downloadSongBottomSheetSubcomponentFactoryProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class,
              (Provider) customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider)
          .put(
              CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class,
              (Provider) customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivationFragment.class,
              (Provider) familyPlanActivationFragmentSubcomponentFactoryProvider)
          .put(
              FamilyPlanActivatedFragment.class,
              (Provider) familyPlanActivatedFragmentSubcomponentFactoryProvider)
          .build();
    }

  }
}
