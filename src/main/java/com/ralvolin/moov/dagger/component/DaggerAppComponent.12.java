package com.ralvolin.moov.dagger.component;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity_MembersInjector;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindPlayerBottomSheet;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindShareBottomSheet;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder_BindStreamQualityDialog;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease;
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease;
import com.ralvolin.moov.audio.QueueManager;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector;
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAudioPlayerActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindVideoPlayerActivity$app_prodRelease;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.share.ShareBottomSheet;
import com.ralvolin.moov.share.ShareBottomSheet_MembersInjector;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-level providers that every subcomponent below reads through
 * DaggerAppComponent.this. Each injection calls get() on them again, so whether two fragments
 * share an instance depends on how each provider is bound.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AdsManager> adsManagerProvider;
    private Provider<BookmarkManager> bookmarkManagerProvider;
    private Provider<CloudSyncManager> cloudSyncManagerProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<ClientInfo> provideClientInfoProvider;
    private Provider<DialogManager> provideDialogManagerProvider;
    private Provider<NetworkManager> provideNetworkManagerProvider;
    private Provider<Picasso> providePicassoProvider;
    private Provider<QueueManager> provideQueueManagerProvider;
    private Provider<RxBus> provideRxBusProvider;
    private Provider<SessionManager> provideSessionManagerProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for a VideoPlayerActivity. Its fragment subcomponents reach straight into the
     * outer component's providers and take nothing from the activity itself.
     */
    private final class VideoPlayerActivitySubcomponentImpl
            implements ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent {

        private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(VideoPlayerActivity activity) {}

        private final class VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl
                implements VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent {
            private VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                injectCustomMediaRouteControllerDialogFragment(fragment);
            }

            /**
             * Injection order here is view-model factory first, then Picasso. Every value comes
             * from the outer component's providers, so this fragment gets no activity-scoped
             * state.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectPicasso(fragment,
                        (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
                return fragment;
            }
        }

        private final class VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder
                extends VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder {
            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment seedInstance;

            /**
             * Fails fast with IllegalStateException when seedInstance was never called. A
             * subcomponent is therefore never built without the fragment it serves.
             */
            @Override
            public VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new VPFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                // Rejects a null fragment at seeding time. The later check in build() then only
                // catches the case where seeding was skipped.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class VPFB_BPBS$_R_PlayerBottomSheetSubcomponentImpl
                implements VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent {
            private VPFB_BPBS$_R_PlayerBottomSheetSubcomponentImpl(VPFB_BPBS$_R_PlayerBottomSheetSubcomponentBuilder builder) {}

            @Override
            public void inject(PlayerBottomSheet sheet) {
                injectPlayerBottomSheet(sheet);
            }

            /**
             * Four members are set, each from a fresh get() on its provider. If a new member is
             * added to PlayerBottomSheet, this method has to set it too, or the field stays unset.
             */
            private PlayerBottomSheet injectPlayerBottomSheet(PlayerBottomSheet sheet) {
                PlayerBottomSheet_MembersInjector.injectPicasso(sheet,
                        (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
                PlayerBottomSheet_MembersInjector.injectObjectCache(sheet,
                        (ObjectCache) DaggerAppComponent.this.objectCacheProvider.get());
                PlayerBottomSheet_MembersInjector.injectDialogManager(sheet,
                        (DialogManager) DaggerAppComponent.this.provideDialogManagerProvider.get());
                PlayerBottomSheet_MembersInjector.injectNetworkManager(sheet,
                        (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return sheet;
            }
        }

        private final class VPFB_BPBS$_R_PlayerBottomSheetSubcomponentBuilder
                extends VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.Builder {
            private PlayerBottomSheet seedInstance;

            @Override
            public VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(PlayerBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new VPFB_BPBS$_R_PlayerBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PlayerBottomSheet sheet) {
                seedInstance = Preconditions.checkNotNull(sheet);
            }
        }

        private final class VPFB_BSBS$_R_ShareBottomSheetSubcomponentImpl
                implements VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent {
            private VPFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(VPFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareBottomSheet sheet) {
                injectShareBottomSheet(sheet);
            }

            /**
             * The shortened-URL API comes from a method call on the outer component rather than a
             * provider field. A new instance may come back on each call; that depends on
             * getShortenUrlAPI.
             */
            private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet sheet) {
                ShareBottomSheet_MembersInjector.injectMAPI(sheet, DaggerAppComponent.this.getShortenUrlAPI());
                ShareBottomSheet_MembersInjector.injectMObjectCache(sheet,
                        (ObjectCache) DaggerAppComponent.this.objectCacheProvider.get());
                return sheet;
            }
        }

        private final class VPFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder
                extends VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder {
            private ShareBottomSheet seedInstance;

            @Override
            public VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShareBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new VPFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ShareBottomSheet sheet) {
                seedInstance = Preconditions.checkNotNull(sheet);
            }
        }
    }

    private final class VideoPlayerActivitySubcomponentBuilder
            extends ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent.Builder {
        private VideoPlayerActivity seedInstance;

        @Override
        public ActivityBuilder_BindVideoPlayerActivity$app_prodRelease.VideoPlayerActivitySubcomponent build() {
            // Same contract as the fragment builders: seedInstance must be called with a non-null
            // activity before build(), or build() throws.
            if (seedInstance == null) {
                throw new IllegalStateException(VideoPlayerActivity.class.getCanonicalName() + " must be set");
            }
            return new VideoPlayerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VideoPlayerActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for an AudioPlayerActivity. Unlike the video one, it owns providers for five
     * fragment builders and wires a fragment injector into the activity.
     */
    private final class AudioPlayerActivitySubcomponentImpl
            implements ActivityBuilder_BindAudioPlayerActivity$app_prodRelease.AudioPlayerActivitySubcomponent {
        private Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder> customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder> customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Builder> playerBottomSheetSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder> shareBottomSheetSubcomponentBuilderProvider;
        private Provider<AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Builder> streamQualityDialogSubcomponentBuilderProvider;

        /**
         * initialize must run here, before any inject call. The fragment map reads the five
         * builder-provider fields, and they would be null without it.
         */
        private AudioPlayerActivitySubcomponentImpl(AudioPlayerActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its injector factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The initial capacity of 5 matches the five put calls. Each key must be the exact
            // runtime class of the fragment, because the dispatching injector looks up by class. A
            // subclass or a fragment left out of the map gets no injector. A duplicate key is
            // rejected when the map is built. The raw Provider casts are what let the typed
            // builder providers fit the shared AndroidInjector.Factory value type.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
                    .put(ShareBottomSheet.class, (Provider) shareBottomSheetSubcomponentBuilderProvider)
                    .put(PlayerBottomSheet.class, (Provider) playerBottomSheetSubcomponentBuilderProvider)
                    .put(StreamQualityDialog.class, (Provider) streamQualityDialogSubcomponentBuilderProvider)
                    .put(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class,
                    (Provider) customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider)
                    .put(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class,
                    (Provider) customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new dispatching injector, and a new map, on every call. In the code shown it is
         * called once per activity injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The constructor arguments are positional, so this order has to match DaggerWrapper's
         * constructor exactly. Several arguments are managers, and swapping two of the same type
         * would still compile. A new DaggerWrapper is created each time this method runs.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper((ClientInfo) DaggerAppComponent.this.provideClientInfoProvider.get(),
                    (BookmarkManager) DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    (DownloadManager) DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    (SessionManager) DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    (CloudSyncManager) DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    (AdsManager) DaggerAppComponent.this.adsManagerProvider.get(),
                    (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        /**
         * Each provider hands out a brand-new builder on every get(). Builders keep their seed
         * instance, so sharing one between fragments would let one fragment's seed leak into
         * another's subcomponent.
         */
        private void initialize(AudioPlayerActivitySubcomponentBuilder builder) {
            shareBottomSheetSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder get() {
                    return new APFB_BSBS_ShareBottomSheetSubcomponentBuilder();
                }
            };
            playerBottomSheetSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Builder get() {
                    return new APFB_BPBS_PlayerBottomSheetSubcomponentBuilder();
                }
            };
            streamQualityDialogSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Builder get() {
                    return new APFB_BSQD_StreamQualityDialogSubcomponentBuilder();
                }
            };
            customMediaRouteControllerDialogFragmentSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.Builder get() {
                    return new APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder();
                }
            };
            customMediaRouteChooserDialogFragmentSubcomponentBuilderProvider = new Provider<AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder>() {
                @Override
                public AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder get() {
                    return new APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(AudioPlayerActivity activity) {
            injectAudioPlayerActivity(activity);
        }

        /**
         * The base-activity member is set before the AudioPlayerActivity members. The fragment
         * injector is installed before the other members, but it only captures builder providers.
         * Nothing is actually built until the activity's fragments ask for injection.
         */
        private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    (DialogManager) DaggerAppComponent.this.provideDialogManagerProvider.get());
            AudioPlayerActivity_MembersInjector.injectFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            // getDaggerWrapper reads nine app-level dependencies, so each activity injection
            // resolves all of them.
            AudioPlayerActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
            AudioPlayerActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            AudioPlayerActivity_MembersInjector.injectPicasso(activity,
                    (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
            AudioPlayerActivity_MembersInjector.injectQueueManager(activity,
                    (QueueManager) DaggerAppComponent.this.provideQueueManagerProvider.get());
            AudioPlayerActivity_MembersInjector.injectRxBus(activity,
                    (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            return activity;
        }

        private final class APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl
                implements AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent {
            private APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                injectCustomMediaRouteChooserDialogFragment(fragment);
            }

            /**
             * This dialog gets only the network manager. It takes no view-model factory or
             * Picasso, unlike the controller dialog below.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment injectCustomMediaRouteChooserDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector.injectNetworkManager(fragment,
                        (NetworkManager) DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return fragment;
            }
        }

        private final class APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentBuilder
                extends AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.Builder {
            private CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment seedInstance;

            @Override
            public AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent build() {
                // build() throws IllegalStateException when the chooser dialog was never seeded. A
                // seeded null is already rejected by checkNotNull in seedInstance.
                if (seedInstance == null) {
                    throw new IllegalStateException(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new APFB_BCMRCDF$_R_CustomMediaRouteChooserDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl
                implements AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent {
            private APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentImpl(APFB_BCMRCD$_R_CustomMediaRouteControllerDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                injectCustomMediaRouteControllerDialogFragment(fragment);
            }

            /**
             * Same injection as the video activity's controller dialog. The two are kept separate
             * because each implements a different subcomponent interface, so a change to one must
             * be copied to the other.
             */
            private CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment injectCustomMediaRouteControllerDialogFragment(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment fragment) {
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                CustomMediaRouteActionProvider_CustomMediaRouteControllerDialogFragment_MembersInjector.injectPicasso(fragment,
                        (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
                return fragment;
            }
        }
    }
}
