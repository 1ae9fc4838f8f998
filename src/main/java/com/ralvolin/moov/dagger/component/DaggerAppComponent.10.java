package com.ralvolin.moov.dagger.component;
import android.support.v4.app.Fragment;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.ads.ad.AdActivity_MembersInjector;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity;
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity_MembersInjector;
import com.ralvolin.moov.activity.gallery.GalleryActivity;
import com.ralvolin.moov.activity.gallery.GalleryActivity_MembersInjector;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity_MembersInjector;
import com.ralvolin.moov.activity.tutorial.TutorialFragment;
import com.ralvolin.moov.activity.tutorial.TutorialFragmentBuilder_BindTutorialFragment;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAdActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindEditProfileActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindGalleryActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindLyricSnapActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindSelectActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindTutorialActivity$app_prodRelease;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapFragmentBuilder_BindShareBottomSheet;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapPresenter;
import com.ralvolin.moov.fragment.lyricsnap.LyricsRepo;
import com.ralvolin.moov.fragment.setting.EditProfileActivity;
import com.ralvolin.moov.fragment.setting.EditProfileActivity_MembersInjector;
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
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding app-wide providers; each nested Builder/Impl pair serves one activity or
 * fragment type. The providers are read by the subcomponents through DaggerAppComponent.this, so
 * they must be set before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AdsManager> adsManagerProvider;
    private Provider<AppHolder> appHolderProvider;
    private Provider<BookmarkManager> bookmarkManagerProvider;
    private Provider<CloudSyncManager> cloudSyncManagerProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<APIClient> provideAPIClientProvider;
    private Provider<ClientInfo> provideClientInfoProvider;
    private Provider<DialogManager> provideDialogManagerProvider;
    private Provider<NetworkManager> provideNetworkManagerProvider;
    private Provider<Picasso> providePicassoProvider;
    private Provider<SessionManager> provideSessionManagerProvider;

    /**
     * Builder for the SelectActivity subcomponent. Its SelectActivitySubcomponentImpl class is
     * referenced here but not declared in this class body.
     */
    private final class SelectActivitySubcomponentBuilder
            extends ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder {
        private SelectActivity seedInstance;

        @Override
        public ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent build() {
            // Dagger's AndroidInjector contract requires the seed: seedInstance must run before
            // build(), otherwise this throws rather than returning a subcomponent with no instance
            // bound.
            if (seedInstance == null) {
                throw new IllegalStateException(SelectActivity.class.getCanonicalName() + " must be set");
            }
            return new SelectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SelectActivity activity) {
            // A null activity fails here, at seeding, so build() never sees a half-set builder
            // from a null argument.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Per-activity subcomponent for LyricSnapActivity. It owns the child factory for
     * ShareBottomSheet, so that sheet can only be injected through a LyricSnapActivity's fragment
     * injector.
     */
    private final class LyricSnapActivitySubcomponentImpl
            implements ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent {
        private Provider<LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder> shareBottomSheetSubcomponentBuilderProvider;

        private LyricSnapActivitySubcomponentImpl(LyricSnapActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The raw Provider cast is needed because Java generics do not let a provider of the
         * concrete sheet builder be used as a provider of the wildcard AndroidInjector.Factory
         * type. The map has exactly one key, so any fragment other than ShareBottomSheet has no
         * factory in this injector.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    ShareBottomSheet.class, (Provider) shareBottomSheetSubcomponentBuilderProvider);
        }

        /**
         * A new dispatching injector is built on every call. The activity receives the one built
         * during its own inject().
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builds a new DaggerWrapper on each call. The identical argument list appears in every
         * activity subcomponent, so the order of the nine constructor arguments must be kept the
         * same in all copies when DaggerWrapper's constructor changes. Whether each argument is
         * shared or fresh depends on the root providers and getters, which are set up outside
         * these nested classes.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        /**
         * No caching here: each call creates a new LyricsRepo.
         */
        private LyricsRepo getLyricsRepo() {
            return new LyricsRepo(DaggerAppComponent.this.appHolderProvider.get(),
                    DaggerAppComponent.this.provideAPIClientProvider.get(),
                    DaggerAppComponent.this.getDataRepository());
        }

        /**
         * The presenter gets its own LyricsRepo from getLyricsRepo(). getDataRepository() is
         * called once for the presenter and once again inside the repo, so the two share one
         * instance only if the root getter returns the same object each time.
         */
        private LyricSnapPresenter getLyricSnapPresenter() {
            return new LyricSnapPresenter(DaggerAppComponent.this.appHolderProvider.get(), getLyricsRepo(),
                    DaggerAppComponent.this.getDataRepository());
        }

        /**
         * The builder argument is not read. The provider creates a fresh sheet builder on each
         * get(), so each ShareBottomSheet is seeded into its own builder.
         */
        private void initialize(LyricSnapActivitySubcomponentBuilder builder) {
            shareBottomSheetSubcomponentBuilderProvider = new Provider<LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder>() {
                @Override
                public LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder get() {
                    return new LSFB_BSBS_ShareBottomSheetSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(LyricSnapActivity activity) {
            injectLyricSnapActivity(activity);
        }

        /**
         * Base-class members are set first, then the activity's own. The fragment injector is
         * assigned during activity injection, so it is available when ShareBottomSheet asks for
         * injection.
         */
        private LyricSnapActivity injectLyricSnapActivity(LyricSnapActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            LyricSnapActivity_MembersInjector.injectFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            LyricSnapActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
            LyricSnapActivity_MembersInjector.injectMPresenter(activity, getLyricSnapPresenter());
            return activity;
        }

        /**
         * The constructor keeps nothing from the builder. The seed is checked for presence but is
         * not used by the injection below.
         */
        private final class LSFB_BSBS_ShareBottomSheetSubcomponentImpl
                implements LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent {
            private LSFB_BSBS_ShareBottomSheetSubcomponentImpl(LSFB_BSBS_ShareBottomSheetSubcomponentBuilder builder) {}

            @Override
            public void inject(ShareBottomSheet sheet) {
                injectShareBottomSheet(sheet);
            }

            /**
             * Both fields come from the root component. getShortenUrlAPI() is a root method whose
             * caching is not visible here.
             */
            private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet sheet) {
                ShareBottomSheet_MembersInjector.injectMAPI(sheet, DaggerAppComponent.this.getShortenUrlAPI());
                ShareBottomSheet_MembersInjector.injectMObjectCache(sheet,
                        DaggerAppComponent.this.objectCacheProvider.get());
                return sheet;
            }
        }

        /**
         * The short class name is as it stands. This builder has the same seed-then-build contract
         * as the activity builders.
         */
        private final class LSFB_BSBS_ShareBottomSheetSubcomponentBuilder
                extends LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.Builder {
            private ShareBottomSheet seedInstance;

            @Override
            public LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShareBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new LSFB_BSBS_ShareBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ShareBottomSheet sheet) {
                seedInstance = Preconditions.checkNotNull(sheet);
            }
        }
    }

    /**
     * Builder for LyricSnapActivity. The seed is required even though the Impl constructor only
     * uses the builder to call initialize().
     */
    private final class LyricSnapActivitySubcomponentBuilder
            extends ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent.Builder {
        private LyricSnapActivity seedInstance;

        @Override
        public ActivityBuilder_BindLyricSnapActivity$app_prodRelease.LyricSnapActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LyricSnapActivity.class.getCanonicalName() + " must be set");
            }
            return new LyricSnapActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LyricSnapActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for BillingPaymentSuccessActivity. It has no child fragment injectors, so only
     * the dialog manager and the wrapper are injected.
     */
    private final class BillingPaymentSuccessActivitySubcomponentImpl
            implements ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent {
        private BillingPaymentSuccessActivitySubcomponentImpl(BillingPaymentSuccessActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(BillingPaymentSuccessActivity activity) {
            injectBillingPaymentSuccessActivity(activity);
        }

        /**
         * The BaseActivity field is injected before the subclass field, matching the order used by
         * the other activities that extend BaseActivity.
         */
        private BillingPaymentSuccessActivity injectBillingPaymentSuccessActivity(BillingPaymentSuccessActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            BillingPaymentSuccessActivity_MembersInjector.injectMDaggerWrapper(activity, getDaggerWrapper());
            return activity;
        }
    }

    private final class BillingPaymentSuccessActivitySubcomponentBuilder
            extends ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent.Builder {
        private BillingPaymentSuccessActivity seedInstance;

        @Override
        public ActivityBuilder_BindBillingPaymentSuccessActivity$app_prodRelease.BillingPaymentSuccessActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BillingPaymentSuccessActivity.class.getCanonicalName() + " must be set");
            }
            return new BillingPaymentSuccessActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BillingPaymentSuccessActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * GalleryActivity gets no BaseActivity_MembersInjector call, so it gets no dialog manager from
     * this component.
     */
    private final class GalleryActivitySubcomponentImpl
            implements ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent {
        private GalleryActivitySubcomponentImpl(GalleryActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(GalleryActivity activity) {
            injectGalleryActivity(activity);
        }

        private GalleryActivity injectGalleryActivity(GalleryActivity activity) {
            GalleryActivity_MembersInjector.injectDaggerWrapper(activity, getDaggerWrapper());
            GalleryActivity_MembersInjector.injectPicasso(activity,
                    DaggerAppComponent.this.providePicassoProvider.get());
            return activity;
        }
    }

    private final class GalleryActivitySubcomponentBuilder
            extends ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent.Builder {
        private GalleryActivity seedInstance;

        @Override
        public ActivityBuilder_BindGalleryActivity$app_prodRelease.GalleryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GalleryActivity.class.getCanonicalName() + " must be set");
            }
            return new GalleryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GalleryActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * EditProfileActivity also gets the app holder, the auto-login API and the session manager
     * directly, alongside the DaggerWrapper that already holds a session manager.
     */
    private final class EditProfileActivitySubcomponentImpl
            implements ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent {
        private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * The session manager is fetched separately from the one passed into the wrapper. The two
         * are the same object only if provideSessionManagerProvider returns a shared instance.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            EditProfileActivity_MembersInjector.injectMDaggerWrapper(activity, getDaggerWrapper());
            EditProfileActivity_MembersInjector.injectMAppHolder(activity,
                    DaggerAppComponent.this.appHolderProvider.get());
            EditProfileActivity_MembersInjector.injectMAutoLoginAPI(activity, DaggerAppComponent.this.getAutoLoginAPI());
            EditProfileActivity_MembersInjector.injectMSessionManager(activity,
                    DaggerAppComponent.this.provideSessionManagerProvider.get());
            return activity;
        }
    }

    private final class EditProfileActivitySubcomponentBuilder
            extends ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent.Builder {
        private EditProfileActivity seedInstance;

        @Override
        public ActivityBuilder_BindEditProfileActivity$app_prodRelease.EditProfileActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new EditProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditProfileActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * AdActivity receives the ads manager both inside the DaggerWrapper and as its own field.
     */
    private final class AdActivitySubcomponentImpl
            implements ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent {
        private AdActivitySubcomponentImpl(AdActivitySubcomponentBuilder builder) {}

        /**
         * Same argument order as the other getDaggerWrapper copies, and it must stay in step with
         * them.
         */
        private DaggerWrapper getDaggerWrapper() {
            return new DaggerWrapper(DaggerAppComponent.this.provideClientInfoProvider.get(),
                    DaggerAppComponent.this.bookmarkManagerProvider.get(),
                    DaggerAppComponent.this.downloadManagerProvider.get(),
                    DaggerAppComponent.this.getAccountExpiry(),
                    DaggerAppComponent.this.provideSessionManagerProvider.get(),
                    DaggerAppComponent.this.cloudSyncManagerProvider.get(),
                    DaggerAppComponent.this.getDataRepository(),
                    DaggerAppComponent.this.adsManagerProvider.get(),
                    DaggerAppComponent.this.provideNetworkManagerProvider.get());
        }

        @Override
        public void inject(AdActivity activity) {
            injectAdActivity(activity);
        }

        private AdActivity injectAdActivity(AdActivity activity) {
            BaseActivity_MembersInjector.injectMDialogManager(activity,
                    DaggerAppComponent.this.provideDialogManagerProvider.get());
            AdActivity_MembersInjector.injectMDaggerWrapper(activity, getDaggerWrapper());
            AdActivity_MembersInjector.injectMAdsManager(activity,
                    DaggerAppComponent.this.adsManagerProvider.get());
            AdActivity_MembersInjector.injectMPicasso(activity,
                    DaggerAppComponent.this.providePicassoProvider.get());
            return activity;
        }
    }

    private final class AdActivitySubcomponentBuilder
            extends ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent.Builder {
        private AdActivity seedInstance;

        @Override
        public ActivityBuilder_BindAdActivity$app_prodRelease.AdActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AdActivity.class.getCanonicalName() + " must be set");
            }
            return new AdActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AdActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * TutorialActivity gets only a fragment injector. It has no dialog manager and no
     * DaggerWrapper.
     */
    private final class TutorialActivitySubcomponentImpl
            implements ActivityBuilder_BindTutorialActivity$app_prodRelease.TutorialActivitySubcomponent {
        private Provider<TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder> tutorialFragmentSubcomponentBuilderProvider;

        private TutorialActivitySubcomponentImpl(TutorialActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The single map entry means only TutorialFragment can be injected through this activity.
         * The raw cast follows the same generics reason as in the LyricSnap subcomponent.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    TutorialFragment.class, (Provider) tutorialFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The provider returns TutorialFragmentSubcomponentBuilder, which is referenced here but
         * not declared in this class body. Each get() yields a new builder.
         */
        private void initialize(TutorialActivitySubcomponentBuilder builder) {
            tutorialFragmentSubcomponentBuilderProvider = new Provider<TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder>() {
                @Override
                public TutorialFragmentBuilder_BindTutorialFragment.TutorialFragmentSubcomponent.Builder get() {
                    return new TutorialFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(TutorialActivity activity) {
            injectTutorialActivity(activity);
        }

        private TutorialActivity injectTutorialActivity(TutorialActivity activity) {
            TutorialActivity_MembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
            return activity;
        }
    }
}
