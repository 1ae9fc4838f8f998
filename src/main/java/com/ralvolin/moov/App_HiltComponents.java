/*
 * Sets up the app's dependency-injection graph as a tree of Dagger components with the singleton
 * root at the top. Below it sit a per-service child and an activity-retained child. Under the
 * activity-retained child come per-activity and per-view-model components, and under the activity
 * component come per-fragment and per-view ones. Each child is attached by a small builder module
 * that names it as a subcomponent and binds its Builder to the library builder interface. The
 * library's component managers ask for that interface when an Android object is created. A
 * component can therefore only be built once its parent exists, and each component can use the
 * bindings of every component above it.
 */
package com.ralvolin.moov;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.ralvolin.moov.activities.CommonViewModel_HiltModules;
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity_GeneratedInjector;
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileViewModel_HiltModules;
import com.ralvolin.moov.activities.edituserprofile.PhotoSelectBottomSheet_GeneratedInjector;
import com.ralvolin.moov.activities.library.MainActivity_GeneratedInjector;
import com.ralvolin.moov.activities.reorder.ReorderActivity_GeneratedInjector;
import com.ralvolin.moov.activities.reorder.ReorderViewModel_HiltModules;
import com.ralvolin.moov.activities.running.RunPlayerActivity_GeneratedInjector;
import com.ralvolin.moov.activities.running.running.service.RunPlayerService_GeneratedInjector;
import com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerFragment_GeneratedInjector;
import com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerViewModel_HiltModules;
import com.ralvolin.moov.activities.running.ui.program.ProgramRunPlayerFragment_GeneratedInjector;
import com.ralvolin.moov.activities.running.ui.program.ProgramRunPlayerViewModel_HiltModules;
import com.ralvolin.moov.activities.running.ui.result.RunResultFragment_GeneratedInjector;
import com.ralvolin.moov.activities.running.ui.result.RunResultViewModel_HiltModules;
import com.ralvolin.moov.di.ApiModule;
import com.ralvolin.moov.di.AppModule;
import com.ralvolin.moov.di.MusicModule;
import com.ralvolin.moov.di.NetworkModule;
import com.ralvolin.moov.di.ProviderModule;
import com.ralvolin.moov.di.SyncModule;
import com.ralvolin.moov.di.WorkerModule;
import com.ralvolin.moov.feature.account.worker.LogoutWorker_HiltModule;
import com.ralvolin.moov.feature.account.worker.SwitchUserWorker_HiltModule;
import com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker_HiltModule;
import com.ralvolin.moov.feature.download.worker.AutoDownloadWorker_HiltModule;
import com.ralvolin.moov.feature.download.worker.BackupDownloadWorker_HiltModule;
import com.ralvolin.moov.feature.download.worker.DeleteAllDownloadWorker_HiltModule;
import com.ralvolin.moov.feature.download.worker.DeleteDownloadWorker_HiltModule;
import com.ralvolin.moov.feature.download.worker.MoveToDownloadWorker_HiltModule;
import com.ralvolin.moov.firebase.MessagingService_GeneratedInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity_GeneratedInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapViewModel_HiltModules;
import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment_GeneratedInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricsLyricsFragment_GeneratedInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricsTextFragment_GeneratedInjector;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment_GeneratedInjector;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareViewModel_HiltModules;
import com.ralvolin.moov.job.collection.UpdateAlbumsWorker_HiltModule;
import com.ralvolin.moov.job.collection.UpdateArtistsWorker_HiltModule;
import com.ralvolin.moov.job.collection.UpdateBookmarkContentWorker_HiltModule;
import com.ralvolin.moov.job.collection.UpdateChartsWorker_HiltModule;
import com.ralvolin.moov.job.collection.UpdateConcertsWorker_HiltModule;
import com.ralvolin.moov.job.collection.UpdatePlaylistsWorker_HiltModule;
import com.ralvolin.moov.job.collection.UpdateSharedPlaylistWorker_HiltModule;
import com.ralvolin.moov.job.common.FetchProductsWorker_HiltModule;
import com.ralvolin.moov.job.common.SyncProfileWorker_HiltModule;
import com.ralvolin.moov.job.download.DownloadWorker_HiltModule;
import com.ralvolin.moov.job.history.UploadHistoryWorker_HiltModule;
import com.ralvolin.moov.job.session.AutoLoginWorker_HiltModule;
import com.ralvolin.moov.job.startup.ContentPatchWorker_HiltModule;
import com.ralvolin.moov.job.startup.GetAllBadgeWorker_HiltModule;
import com.ralvolin.moov.job.startup.PlayLogWorker_HiltModule;
import com.ralvolin.moov.job.startup.PlayLogsWorker_HiltModule;
import com.ralvolin.moov.music.MusicService_GeneratedInjector;
import com.ralvolin.moov.widget.PlayerWidgetProvider_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import hk.norrezo.feature.job.cloudsync.SyncWorker_HiltModule;
import hk.norrezo.feature.job.common.UpdateProductsWorker_HiltModule;
import hk.norrezo.feature.voting.player.MiniPlayerViewModel_HiltModules;
import hk.norrezo.ui.screen.BaseViewModel;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailViewModel_HiltModules;
import hk.norrezo.ui.screen.account.device.main.DeviceMainViewModel_HiltModules;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.creditcard.CreditCardExpiryViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.suspend.AccountSuspendTwoButtonViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitViewModel_HiltModules;
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailViewModel_HiltModules;
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentViewModel_HiltModules;
import hk.norrezo.ui.screen.account.login.LoginViewModel;
import hk.norrezo.ui.screen.account.login.LoginViewModel_HiltModules;
import hk.norrezo.ui.screen.account.loginregister.LoginRegisterViewModel_HiltModules;
import hk.norrezo.ui.screen.account.member.MemberViewModel_HiltModules;
import hk.norrezo.ui.screen.account.redemption.RedemptionViewModel_HiltModules;
import hk.norrezo.ui.screen.account.register.RegisterViewModel_HiltModules;
import hk.norrezo.ui.screen.ads.AdsViewModel_HiltModules;
import hk.norrezo.ui.screen.category.card.CardViewModel_HiltModules;
import hk.norrezo.ui.screen.category.module.ModuleDetailViewModel_HiltModules;
import hk.norrezo.ui.screen.category.profile.ProfileListViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.CollectionViewModel;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.album.main.AlbumViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.artist.main.ArtistViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.audio.main.AudioViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.concert.main.ConcertViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.main.MainViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.video.main.VideoViewModel_HiltModules;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderViewModel_HiltModules;
import hk.norrezo.ui.screen.download.add.AddViewModel_HiltModules;
import hk.norrezo.ui.screen.download.autodelete.AutoDeleteViewModel_HiltModules;
import hk.norrezo.ui.screen.download.queue.QueueViewModel_HiltModules;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailViewModel_HiltModules;
import hk.norrezo.ui.screen.download.remote.main.RemoteViewModel_HiltModules;
import hk.norrezo.ui.screen.download.remove.RemoveViewModel_HiltModules;
import hk.norrezo.ui.screen.download.restore.preview.PreviewViewModel_HiltModules;
import hk.norrezo.ui.screen.download.restore.select.SelectViewModel_HiltModules;
import hk.norrezo.ui.screen.landing.LandingViewModel_HiltModules;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailViewModel_HiltModules;
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsViewModel_HiltModules;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailViewModel_HiltModules;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListViewModel_HiltModules;
import hk.norrezo.ui.screen.menu.child.ChildMenuViewModel_HiltModules;
import hk.norrezo.ui.screen.menu.main.MenuViewModel_HiltModules;
import hk.norrezo.ui.screen.menu.pager.PagerMenuViewModel_HiltModules;
import hk.norrezo.ui.screen.onboarding.OnboardingViewModel_HiltModules;
import hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel_HiltModules;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayViewModel_HiltModules;
import hk.norrezo.ui.screen.player.audio.timer.TimerWorker_HiltModule;
import hk.norrezo.ui.screen.player.video.VideoPlayerViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.ProfileViewModel;
import hk.norrezo.ui.screen.profile.annual.AnnualViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.chart.ChartViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.genre.GenreViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.recent.RecentViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.run.detail.RunDetailViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.run.main.RunViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.shared.SharedViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.special.SpecialViewModel_HiltModules;
import hk.norrezo.ui.screen.profile.therapy.TherapyViewModel_HiltModules;
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailViewModel_HiltModules;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryViewModel_HiltModules;
import hk.norrezo.ui.screen.search.global.main.SearchViewModel_HiltModules;
import hk.norrezo.ui.screen.search.global.shazam.ShazamViewModel_HiltModules;
import hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchViewModel_HiltModules;
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.about.AboutViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.darkmode.DarkModeViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.debug.DebugLogViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.download.DownloadViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.language.LanguageViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.lyircs.LyricsViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.running.main.RunningViewModel_HiltModules;
import hk.norrezo.ui.screen.setting.storage.StorageViewModel_HiltModules;
import hk.norrezo.ui.screen.web.WebViewModel_HiltModules;

import jakarta.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so no instance can exist; every member is a static nested type or interface.
   */
  private App_HiltComponents() {
  }

  /**
   * Application-wide root. It carries both Singleton scopes, so bindings scoped with either the
   * jakarta or the javax annotation are cached once here. Its modules mix the app's own provider
   * modules with one module per background worker; HiltWrapper_WorkerFactoryModule gathers the
   * worker entries into the worker factory, so a worker left out of this list has no entry there.
   * The UseCaseProviderEntryPoint interfaces let BaseViewModel, LoginViewModel,
   * CollectionViewModel and ProfileViewModel pull singleton bindings without constructor
   * injection, and the builder entry points hand out ActivityRetainedC and ServiceC builders.
   */
  @Singleton
  @javax.inject.Singleton
  @Component(
      modules = {
          AddToDownloadQueueWorker_HiltModule.class,
          ApiModule.class,
          AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AutoDownloadWorker_HiltModule.class,
          AutoLoginWorker_HiltModule.class,
          BackupDownloadWorker_HiltModule.class,
          ContentPatchWorker_HiltModule.class,
          DeleteAllDownloadWorker_HiltModule.class,
          DeleteDownloadWorker_HiltModule.class,
          DownloadWorker_HiltModule.class,
          FetchProductsWorker_HiltModule.class,
          GetAllBadgeWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LogoutWorker_HiltModule.class,
          MoveToDownloadWorker_HiltModule.class,
          MusicModule.class,
          NetworkModule.class,
          PlayLogWorker_HiltModule.class,
          PlayLogsWorker_HiltModule.class,
          ProviderModule.class,
          SwitchUserWorker_HiltModule.class,
          SyncModule.class,
          SyncProfileWorker_HiltModule.class,
          SyncWorker_HiltModule.class,
          TimerWorker_HiltModule.class,
          UpdateAlbumsWorker_HiltModule.class,
          UpdateArtistsWorker_HiltModule.class,
          UpdateBookmarkContentWorker_HiltModule.class,
          UpdateChartsWorker_HiltModule.class,
          UpdateConcertsWorker_HiltModule.class,
          UpdatePlaylistsWorker_HiltModule.class,
          UpdateProductsWorker_HiltModule.class,
          UpdateSharedPlaylistWorker_HiltModule.class,
          UploadHistoryWorker_HiltModule.class,
          WorkerModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      PlayerWidgetProvider_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      BaseViewModel.UseCaseProviderEntryPoint,
      LoginViewModel.UseCaseProviderEntryPoint,
      CollectionViewModel.UseCaseProviderEntryPoint,
      ProfileViewModel.UseCaseProviderEntryPoint {
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Acts purely as a type alias: a request for the library builder interface resolves to
     * ActivityRetainedC.Builder, whose implementation Dagger supplies.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for services. Because this module sits in SingletonC, each service component is a
   * direct child of the singleton graph and skips the activity levels. A service can therefore use
   * singleton and service-scoped bindings, but nothing activity-retained, activity-scoped or
   * lower.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager obtains the builder through ServiceComponentBuilderEntryPoint on
     * SingletonC. This binding is what that entry point returns: ServiceC.Builder typed as the
     * library interface.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements RunPlayerService_GeneratedInjector,
      MessagingService_GeneratedInjector,
      MusicService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; everything it offers comes from ServiceComponentBuilder,
     * which ServiceCBuilderModule binds it to.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AccountSuspendTwoButtonViewModel_HiltModules.KeyModule.class,
          AddViewModel_HiltModules.KeyModule.class,
          AdsViewModel_HiltModules.KeyModule.class,
          AlbumEditViewModel_HiltModules.KeyModule.class,
          AlbumReorderViewModel_HiltModules.KeyModule.class,
          AlbumViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.profile.album.AlbumViewModel_HiltModules.KeyModule.class,
          AnnualViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          ArtistCategoryDetailViewModel_HiltModules.KeyModule.class,
          ArtistCategoryViewModel_HiltModules.KeyModule.class,
          ArtistEditViewModel_HiltModules.KeyModule.class,
          ArtistReorderViewModel_HiltModules.KeyModule.class,
          ArtistViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.profile.artist.main.ArtistViewModel_HiltModules.KeyModule.class,
          AudioEditViewModel_HiltModules.KeyModule.class,
          AudioPlayerViewModel_HiltModules.KeyModule.class,
          AudioReorderViewModel_HiltModules.KeyModule.class,
          AudioViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.setting.audio.AudioViewModel_HiltModules.KeyModule.class,
          AutoDeleteViewModel_HiltModules.KeyModule.class,
          BluetoothPreferencesViewModel_HiltModules.KeyModule.class,
          CannedLyricsDetailViewModel_HiltModules.KeyModule.class,
          CannedLyricsViewModel_HiltModules.KeyModule.class,
          CardViewModel_HiltModules.KeyModule.class,
          ChartViewModel_HiltModules.KeyModule.class,
          ChildMenuViewModel_HiltModules.KeyModule.class,
          CollectionLocalSearchViewModel_HiltModules.KeyModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          ConcertEditViewModel_HiltModules.KeyModule.class,
          ConcertReorderViewModel_HiltModules.KeyModule.class,
          ConcertViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.profile.concert.ConcertViewModel_HiltModules.KeyModule.class,
          ConfirmToPlayViewModel_HiltModules.KeyModule.class,
          CreatePlaylistViewModel_HiltModules.KeyModule.class,
          CreditCardExpiryViewModel_HiltModules.KeyModule.class,
          DarkModeViewModel_HiltModules.KeyModule.class,
          DebugLogViewModel_HiltModules.KeyModule.class,
          DeviceDetailViewModel_HiltModules.KeyModule.class,
          DeviceMainViewModel_HiltModules.KeyModule.class,
          DeviceRemoveViewModel_HiltModules.KeyModule.class,
          DownloadViewModel_HiltModules.KeyModule.class,
          EditUserProfileViewModel_HiltModules.KeyModule.class,
          ExclusiveContentViewModel_HiltModules.KeyModule.class,
          FamilyPlanActivatedViewModel_HiltModules.KeyModule.class,
          FamilyPlanRequireDataOfBirthViewModel_HiltModules.KeyModule.class,
          FamilyPlanRequireOnlineViewModel_HiltModules.KeyModule.class,
          FreeRunPlayerViewModel_HiltModules.KeyModule.class,
          GenreViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          InactiveViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LoginRegisterViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LyricSnapDetailViewModel_HiltModules.KeyModule.class,
          LyricSnapListViewModel_HiltModules.KeyModule.class,
          LyricSnapViewModel_HiltModules.KeyModule.class,
          LyricsShareViewModel_HiltModules.KeyModule.class,
          LyricsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.download.main.MainViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.download.restore.main.MainViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.setting.main.MainViewModel_HiltModules.KeyModule.class,
          MemberViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MiniPlayerViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.player.audio.mini.MiniPlayerViewModel_HiltModules.KeyModule.class,
          ModuleDetailViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PagerMenuViewModel_HiltModules.KeyModule.class,
          PaymentFailedViewModel_HiltModules.KeyModule.class,
          PlaylistEditViewModel_HiltModules.KeyModule.class,
          PlaylistLocalSearchViewModel_HiltModules.KeyModule.class,
          PlaylistReorderViewModel_HiltModules.KeyModule.class,
          PlaylistViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.profile.playlist.PlaylistViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          ProfileListViewModel_HiltModules.KeyModule.class,
          ProgramRunPlayerViewModel_HiltModules.KeyModule.class,
          QueueViewModel_HiltModules.KeyModule.class,
          ReSubscriptionViewModel_HiltModules.KeyModule.class,
          RecentViewModel_HiltModules.KeyModule.class,
          RedemptionViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RemoteDetailViewModel_HiltModules.KeyModule.class,
          RemoteViewModel_HiltModules.KeyModule.class,
          RemoveViewModel_HiltModules.KeyModule.class,
          ReorderViewModel_HiltModules.KeyModule.class,
          RequireLoginViewModel_HiltModules.KeyModule.class,
          RunDetailViewModel_HiltModules.KeyModule.class,
          RunGenreViewModel_HiltModules.KeyModule.class,
          RunResultViewModel_HiltModules.KeyModule.class,
          RunViewModel_HiltModules.KeyModule.class,
          RunningViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectItemViewModel_HiltModules.KeyModule.class,
          SelectPlaylistViewModel_HiltModules.KeyModule.class,
          SelectViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          ShazamViewModel_HiltModules.KeyModule.class,
          SpecialViewModel_HiltModules.KeyModule.class,
          StorageViewModel_HiltModules.KeyModule.class,
          TherapyViewModel_HiltModules.KeyModule.class,
          UpgradeViewModel_HiltModules.KeyModule.class,
          Upsell24bitViewModel_HiltModules.KeyModule.class,
          UserPlaylistEditInfoViewModel_HiltModules.KeyModule.class,
          UserPlaylistEditViewModel_HiltModules.KeyModule.class,
          UserPlaylistReorderViewModel_HiltModules.KeyModule.class,
          UserPlaylistViewModel_HiltModules.KeyModule.class,
          VerifyEmailViewModel_HiltModules.KeyModule.class,
          VideoEditViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class,
          VideoReorderViewModel_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class,
          hk.norrezo.ui.screen.setting.video.VideoViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint on
    // SingletonC. The retained component must exist before ActivityC or ViewModelC, since both of
    // their builder modules are installed here. An activity then fetches its own ActivityC builder
    // from it through ActivityComponentBuilderEntryPoint. The lifecycle and saved-state modules in
    // the list add the retained-level bindings those steps rely on.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so each view model component is a
   * sibling of the activity component. View models can use retained and singleton bindings, but
   * never activity-, fragment- or view-scoped ones. This way they hold nothing tied to one
   * activity instance that a recreation would replace.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for ViewModelComponentBuilder when it creates a view model. This
     * binding supplies ViewModelC.Builder in that role, so each created view model gets its own
     * ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Ties ActivityComponentBuilder to ActivityC.Builder. ActivityComponentManager reaches it
     * through ActivityComponentBuilderEntryPoint on ActivityRetainedC, not through the singleton
     * graph.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Created per activity under ActivityRetainedC, so it sees activity-retained and singleton
   * bindings. Only the five listed activities get members injected through it. FragmentC and ViewC
   * hang below it by way of the two builder modules in its list.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule supplies the view model factory used by
   * these activities.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements EditUserProfileActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      RunPlayerActivity_GeneratedInjector,
      LyricSnapActivity_GeneratedInjector,
      ReorderActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained by ActivityComponentManager from the activity's retained component. The ActivityC
    // it yields injects the activity's fields and then serves as parent when its fragments and
    // views ask for FragmentC or ViewC builders.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so ViewC hangs directly off the activity. A view using it can reach
   * activity-scoped bindings but has no fragment in its graph; views that need fragment bindings
   * take the ViewWithFragmentC path instead.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentManager gets this builder through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AccountSuspendTwoButtonViewModel_HiltModules.BindsModule.class,
          AddViewModel_HiltModules.BindsModule.class,
          AdsViewModel_HiltModules.BindsModule.class,
          AlbumEditViewModel_HiltModules.BindsModule.class,
          AlbumReorderViewModel_HiltModules.BindsModule.class,
          AlbumViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.profile.album.AlbumViewModel_HiltModules.BindsModule.class,
          AnnualViewModel_HiltModules.BindsModule.class,
          ArtistCategoryDetailViewModel_HiltModules.BindsModule.class,
          ArtistCategoryViewModel_HiltModules.BindsModule.class,
          ArtistEditViewModel_HiltModules.BindsModule.class,
          ArtistReorderViewModel_HiltModules.BindsModule.class,
          ArtistViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.profile.artist.main.ArtistViewModel_HiltModules.BindsModule.class,
          AudioEditViewModel_HiltModules.BindsModule.class,
          AudioPlayerViewModel_HiltModules.BindsModule.class,
          AudioReorderViewModel_HiltModules.BindsModule.class,
          AudioViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.setting.audio.AudioViewModel_HiltModules.BindsModule.class,
          AutoDeleteViewModel_HiltModules.BindsModule.class,
          BluetoothPreferencesViewModel_HiltModules.BindsModule.class,
          CannedLyricsDetailViewModel_HiltModules.BindsModule.class,
          CannedLyricsViewModel_HiltModules.BindsModule.class,
          CardViewModel_HiltModules.BindsModule.class,
          ChartViewModel_HiltModules.BindsModule.class,
          ChildMenuViewModel_HiltModules.BindsModule.class,
          CollectionLocalSearchViewModel_HiltModules.BindsModule.class,
          CommonViewModel_HiltModules.BindsModule.class,
          ConcertEditViewModel_HiltModules.BindsModule.class,
          ConcertReorderViewModel_HiltModules.BindsModule.class,
          ConcertViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.profile.concert.ConcertViewModel_HiltModules.BindsModule.class,
          ConfirmToPlayViewModel_HiltModules.BindsModule.class,
          CreatePlaylistViewModel_HiltModules.BindsModule.class,
          CreditCardExpiryViewModel_HiltModules.BindsModule.class,
          DarkModeViewModel_HiltModules.BindsModule.class,
          DebugLogViewModel_HiltModules.BindsModule.class,
          DeviceDetailViewModel_HiltModules.BindsModule.class,
          DeviceMainViewModel_HiltModules.BindsModule.class,
          DeviceRemoveViewModel_HiltModules.BindsModule.class,
          DownloadViewModel_HiltModules.BindsModule.class,
          EditUserProfileViewModel_HiltModules.BindsModule.class,
          ExclusiveContentViewModel_HiltModules.BindsModule.class,
          FamilyPlanActivatedViewModel_HiltModules.BindsModule.class,
          FamilyPlanRequireDataOfBirthViewModel_HiltModules.BindsModule.class,
          FamilyPlanRequireOnlineViewModel_HiltModules.BindsModule.class,
          FreeRunPlayerViewModel_HiltModules.BindsModule.class,
          GenreViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InactiveViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LoginRegisterViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LyricSnapDetailViewModel_HiltModules.BindsModule.class,
          LyricSnapListViewModel_HiltModules.BindsModule.class,
          LyricSnapViewModel_HiltModules.BindsModule.class,
          LyricsShareViewModel_HiltModules.BindsModule.class,
          LyricsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.download.main.MainViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.download.restore.main.MainViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.setting.main.MainViewModel_HiltModules.BindsModule.class,
          MemberViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MiniPlayerViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.player.audio.mini.MiniPlayerViewModel_HiltModules.BindsModule.class,
          ModuleDetailViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PagerMenuViewModel_HiltModules.BindsModule.class,
          PaymentFailedViewModel_HiltModules.BindsModule.class,
          PlaylistEditViewModel_HiltModules.BindsModule.class,
          PlaylistLocalSearchViewModel_HiltModules.BindsModule.class,
          PlaylistReorderViewModel_HiltModules.BindsModule.class,
          PlaylistViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.profile.playlist.PlaylistViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          ProfileListViewModel_HiltModules.BindsModule.class,
          ProgramRunPlayerViewModel_HiltModules.BindsModule.class,
          QueueViewModel_HiltModules.BindsModule.class,
          ReSubscriptionViewModel_HiltModules.BindsModule.class,
          RecentViewModel_HiltModules.BindsModule.class,
          RedemptionViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RemoteDetailViewModel_HiltModules.BindsModule.class,
          RemoteViewModel_HiltModules.BindsModule.class,
          RemoveViewModel_HiltModules.BindsModule.class,
          ReorderViewModel_HiltModules.BindsModule.class,
          RequireLoginViewModel_HiltModules.BindsModule.class,
          RunDetailViewModel_HiltModules.BindsModule.class,
          RunGenreViewModel_HiltModules.BindsModule.class,
          RunResultViewModel_HiltModules.BindsModule.class,
          RunViewModel_HiltModules.BindsModule.class,
          RunningViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectItemViewModel_HiltModules.BindsModule.class,
          SelectPlaylistViewModel_HiltModules.BindsModule.class,
          SelectViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          ShazamViewModel_HiltModules.BindsModule.class,
          SpecialViewModel_HiltModules.BindsModule.class,
          StorageViewModel_HiltModules.BindsModule.class,
          TherapyViewModel_HiltModules.BindsModule.class,
          UpgradeViewModel_HiltModules.BindsModule.class,
          Upsell24bitViewModel_HiltModules.BindsModule.class,
          UserPlaylistEditInfoViewModel_HiltModules.BindsModule.class,
          UserPlaylistEditViewModel_HiltModules.BindsModule.class,
          UserPlaylistReorderViewModel_HiltModules.BindsModule.class,
          UserPlaylistViewModel_HiltModules.BindsModule.class,
          VerifyEmailViewModel_HiltModules.BindsModule.class,
          VideoEditViewModel_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class,
          VideoReorderViewModel_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class,
          hk.norrezo.ui.screen.setting.video.VideoViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Supplied through ViewModelCBuilderModule in ActivityRetainedC. The factory builds a fresh
    // ViewModelC for every view model it creates, so view-model-scoped state never leaks from one
    // view model to another.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through ViewWithFragmentComponentBuilderEntryPoint
     * on FragmentC, so the fragment's component must already exist.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Declared here but listed only in FragmentC's modules, which is what places ViewWithFragmentC
   * under fragments rather than under activities.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Lets the library ask for ViewWithFragmentComponentBuilder and receive
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * One instance per fragment, as a child of the hosting activity's ActivityC, so a fragment sees
   * the activity-scoped instances of that same activity. Eight fragment types are injected here,
   * PhotoSelectBottomSheet among them. DefaultViewModelFactories.FragmentEntryPoint is the
   * fragment counterpart of ActivityEntryPoint on ActivityC for obtaining the view model factory.
   * Its only module is the one that adds ViewWithFragmentC below it.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements PhotoSelectBottomSheet_GeneratedInjector,
      FreeRunPlayerFragment_GeneratedInjector,
      ProgramRunPlayerFragment_GeneratedInjector,
      RunResultFragment_GeneratedInjector,
      LyricsGalleryFragment_GeneratedInjector,
      LyricsLyricsFragment_GeneratedInjector,
      LyricsTextFragment_GeneratedInjector,
      LyricsShareFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentManager fetches this builder from the activity's component through
     * FragmentComponentBuilderEntryPoint. The hosting activity's ActivityC must therefore exist
     * before any of its fragments is injected.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC. Without it the activity component could not hand out fragment
   * builders, and none of the fragments listed in FragmentC could be injected.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Binds the library's FragmentComponentBuilder to FragmentC.Builder, the type
     * FragmentComponentManager actually receives.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule; it declares nothing itself, so every build step comes
     * from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }
}
