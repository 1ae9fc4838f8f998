package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.MainActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.StartupManager;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment_MembersInjector;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment;
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment_MembersInjector;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment;
import com.ralvolin.moov.di.module.ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsAudioBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsVideoBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindDownloadSongBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindMyLyricSnapBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindPlayerBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindUserPlaylistBottomSheet;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteChooserDialogFragment;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteControllerDialog;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component root: each managed service is kept behind a Provider field, and the nested
 * subcomponents read those fields directly. Any field that has not been assigned before an inject
 * call runs causes a NullPointerException there.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The Application instance the component is built from. It is final, so a component stays tied
     * to the one Application it was created with.
     */
    private final Application create;
    /**
     * Shared by the activity, the family plan activated fragment, the media route chooser dialog
     * and the lyric snap sheet. Each get() happens at injection time, not when the component is
     * built.
     */
    private Provider<NetworkManager> provideNetworkManagerProvider;
    private Provider<SessionManager> provideSessionManagerProvider;
    private Provider<AppHolder> appHolderProvider;
    private Provider<DialogManager> provideDialogManagerProvider;
    private Provider<BookmarkManager> bookmarkManagerProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<CloudSyncManager> cloudSyncManagerProvider;
    private Provider<ClientInfo> provideClientInfoProvider;
    /**
     * Settings are handed out as a plain SharedPreferences. The base activity and both family plan
     * fragments all read from this one provider.
     */
    private Provider<SharedPreferences> getSettingProvider;
    private Provider<AdsManager> adsManagerProvider;
    private Provider<StartupManager> startupManagerProvider;
    private Provider<LanguageConfig> getLanguageConfigProvider;

    /**
     * Injects MainActivity. It has no state of its own, so every field it sets comes from the
     * outer component's providers or from getter methods called once per injection.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * The BaseActivity injections run first and the MainActivity-specific ones after, matching
         * the class hierarchy. Each line calls get() once, so the instance receives whatever the
         * provider hands back at that moment. A scoped provider yields the shared object, and an
         * unscoped one yields a fresh object.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // Installs the dispatching injector on the activity so that fragments and bottom
            // sheets hosted by it can ask for injection through the subcomponent factories below.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
            BaseActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
            BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
            BaseActivity_MembersInjector.injectCloudSyncManager(instance, cloudSyncManagerProvider.get());
            BaseActivity_MembersInjector.injectClientInfo(instance, provideClientInfoProvider.get());
            // The history repository, rating manager, IAB manager, tutorial manager and
            // notification helper come from getter methods rather than stored providers. A new
            // value is built on each call, unless those getters cache it.
            BaseActivity_MembersInjector.injectHistoryRepository(instance, getHistoryRepository());
            BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
            BaseActivity_MembersInjector.injectSetting(instance, getSettingProvider.get());
            BaseActivity_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
            BaseActivity_MembersInjector.injectRatingManager(instance, getRatingManager());
            // The StartupManager and LanguageConfig are only wanted by MainActivity, so they are
            // set through MainActivity_MembersInjector rather than the base injector.
            MainActivity_MembersInjector.injectStartupManager(instance, startupManagerProvider.get());
            MainActivity_MembersInjector.injectIabManager(instance, getIabManager());
            MainActivity_MembersInjector.injectTutorialManager(instance, getTutorialManager());
            MainActivity_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
            MainActivity_MembersInjector.injectLanguageConfig(instance, getLanguageConfigProvider.get());
            return instance;
        }

        /**
         * Factory that the dispatching injector uses for FamilyPlanActivatedFragment. A null
         * fragment is rejected by Preconditions.checkNotNull with a NullPointerException before
         * any subcomponent is made.
         */
        private final class FamilyPlanActivatedFragmentSubcomponentFactory implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent.Factory {

            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent create(FamilyPlanActivatedFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FamilyPlanActivatedFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FamilyPlanActivatedFragmentSubcomponentImpl implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivatedFragment.FamilyPlanActivatedFragmentSubcomponent {

            /**
             * The fragment argument is accepted but not kept, because nothing injected here
             * depends on the fragment instance itself.
             */
            private FamilyPlanActivatedFragmentSubcomponentImpl(FamilyPlanActivatedFragment fragment) {
            }

            @Override
            public void inject(FamilyPlanActivatedFragment fragment) {
                injectFamilyPlanActivatedFragment(fragment);
            }

            private FamilyPlanActivatedFragment injectFamilyPlanActivatedFragment(FamilyPlanActivatedFragment instance) {
                FamilyPlanActivatedFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                FamilyPlanActivatedFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                FamilyPlanActivatedFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
                FamilyPlanActivatedFragment_MembersInjector.injectSetting(instance, getSettingProvider.get());
                return instance;
            }
        }

        /**
         * Same null rule as the other factories: a null fragment throws before construction.
         */
        private final class FamilyPlanActivationFragmentSubcomponentFactory implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent.Factory {

            @Override
            public ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent create(FamilyPlanActivationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FamilyPlanActivationFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FamilyPlanActivationFragmentSubcomponentImpl implements ActivityModule_DialogFragmentModule_BindFamilyPlanActivationFragment.FamilyPlanActivationFragmentSubcomponent {

            private FamilyPlanActivationFragmentSubcomponentImpl(FamilyPlanActivationFragment fragment) {
            }

            @Override
            public void inject(FamilyPlanActivationFragment fragment) {
                injectFamilyPlanActivationFragment(fragment);
            }

            /**
             * Only the view model factory and settings are injected. Unlike the activated
             * fragment, this one receives no NetworkManager or DialogManager.
             */
            private FamilyPlanActivationFragment injectFamilyPlanActivationFragment(FamilyPlanActivationFragment instance) {
                FamilyPlanActivationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                FamilyPlanActivationFragment_MembersInjector.injectSetting(instance, getSettingProvider.get());
                return instance;
            }
        }

        /**
         * Factory for the cast route chooser dialog, which is a nested class of
         * CustomMediaRouteActionProvider. A null dialog fragment is refused with a
         * NullPointerException.
         */
        private final class CustomMediaRouteChooserDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory {

            @Override
            public MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CustomMediaRouteChooserDialogFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CustomMediaRouteChooserDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent {

            private CustomMediaRouteChooserDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
            }

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                injectCustomMediaRouteChooserDialogFragment(fragment);
            }

            /**
             * The chooser only gets the NetworkManager, while the controller dialog below only
             * gets the view model factory. Swapping these would leave the other field unset.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
                CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                return instance;
            }
        }

        /**
         * Factory for the cast route controller dialog. It follows the same null check and hands
         * back a fresh subcomponent per call.
         */
        private final class CustomMediaRouteControllerDialogFragmentSubcomponentFactory implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory {

            @Override
            public MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent create(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CustomMediaRouteControllerDialogFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CustomMediaRouteControllerDialogFragmentSubcomponentImpl implements MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent {

            private CustomMediaRouteControllerDialogFragmentSubcomponentImpl(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
            }

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                injectCustomMediaRouteControllerDialogFragment(fragment);
            }

            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment instance) {
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        /**
         * Each bottom sheet factory below creates a new subcomponent per create() call. Nothing is
         * cached between sheets, and a null sheet fails in checkNotNull.
         */
        private final class DownloadSongBottomSheetSubcomponentFactory implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent create(DownloadSongBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new DownloadSongBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class DownloadSongBottomSheetSubcomponentImpl implements BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent {

            private DownloadSongBottomSheetSubcomponentImpl(DownloadSongBottomSheet bottomSheet) {
            }

            @Override
            public void inject(DownloadSongBottomSheet bottomSheet) {
                injectDownloadSongBottomSheet(bottomSheet);
            }

            /**
             * Only the view model factory is injected, and a new factory is requested from
             * getViewModelFactory() for each sheet.
             */
            private DownloadSongBottomSheet injectDownloadSongBottomSheet(DownloadSongBottomSheet instance) {
                DownloadSongBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class PlayerBottomSheetSubcomponentFactory implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent create(PlayerBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new PlayerBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class PlayerBottomSheetSubcomponentImpl implements BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent {

            private PlayerBottomSheetSubcomponentImpl(PlayerBottomSheet bottomSheet) {
            }

            @Override
            public void inject(PlayerBottomSheet bottomSheet) {
                injectPlayerBottomSheet(bottomSheet);
            }

            /**
             * The player sheet is injected the same way as the download sheet: view model factory
             * only.
             */
            private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet instance) {
                PlayerBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class MyLyricSnapBottomSheetSubcomponentFactory implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent create(MyLyricSnapBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new MyLyricSnapBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class MyLyricSnapBottomSheetSubcomponentImpl implements BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent {

            private MyLyricSnapBottomSheetSubcomponentImpl(MyLyricSnapBottomSheet bottomSheet) {
            }

            @Override
            public void inject(MyLyricSnapBottomSheet bottomSheet) {
                injectMyLyricSnapBottomSheet(bottomSheet);
            }

            /**
             * The lyric snap sheet differs from the other sheets: it takes the shared
             * NetworkManager and no view model factory.
             */
            private MyLyricSnapBottomSheet injectMyLyricSnapBottomSheet(MyLyricSnapBottomSheet instance) {
                MyLyricSnapBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                return instance;
            }
        }

        private final class CollectionsVideoBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent create(CollectionsVideoBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new CollectionsVideoBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class CollectionsVideoBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent {

            private CollectionsVideoBottomSheetSubcomponentImpl(CollectionsVideoBottomSheet bottomSheet) {
            }

            @Override
            public void inject(CollectionsVideoBottomSheet bottomSheet) {
                injectCollectionsVideoBottomSheet(bottomSheet);
            }

            /**
             * The video, profile and audio collection sheets each receive only the view model
             * factory.
             */
            private CollectionsVideoBottomSheet injectCollectionsVideoBottomSheet(CollectionsVideoBottomSheet instance) {
                CollectionsVideoBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class CollectionsProfileBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent create(CollectionsProfileBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new CollectionsProfileBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class CollectionsProfileBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent {

            private CollectionsProfileBottomSheetSubcomponentImpl(CollectionsProfileBottomSheet bottomSheet) {
            }

            @Override
            public void inject(CollectionsProfileBottomSheet bottomSheet) {
                injectCollectionsProfileBottomSheet(bottomSheet);
            }

            private CollectionsProfileBottomSheet injectCollectionsProfileBottomSheet(CollectionsProfileBottomSheet instance) {
                CollectionsProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class CollectionsAudioBottomSheetSubcomponentFactory implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory {

            @Override
            public BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent create(CollectionsAudioBottomSheet bottomSheet) {
                Preconditions.checkNotNull(bottomSheet);
                return new CollectionsAudioBottomSheetSubcomponentImpl(bottomSheet);
            }
        }

        private final class CollectionsAudioBottomSheetSubcomponentImpl implements BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent {

            private CollectionsAudioBottomSheetSubcomponentImpl(CollectionsAudioBottomSheet bottomSheet) {
            }

            @Override
            public void inject(CollectionsAudioBottomSheet bottomSheet) {
                injectCollectionsAudioBottomSheet(bottomSheet);
            }

            private CollectionsAudioBottomSheet injectCollectionsAudioBottomSheet(CollectionsAudioBottomSheet instance) {
                CollectionsAudioBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        /**
         * Subcomponent for UserPlaylistBottomSheet. Its constructor keeps no reference to the
         * sheet, and inject() forwards to injectUserPlaylistBottomSheet.
         */
        private final class UserPlaylistBottomSheetSubcomponentImpl implements BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {

            private UserPlaylistBottomSheetSubcomponentImpl(UserPlaylistBottomSheet bottomSheet) {
            }

            @Override
            public void inject(UserPlaylistBottomSheet bottomSheet) {
                injectUserPlaylistBottomSheet(bottomSheet);
            }
        }
    }
}
