package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindProfileFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindRunGenreFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindRunResultFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSearchFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindShareBottomSheet$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogFragment;
import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.regionartist.ShowRegionArtistFragment;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerFragment;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.old.ProfileFragment;
import com.ralvolin.moov.fragment.profile.old.ProfileFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.search.SearchFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.SearchHolder;
import com.ralvolin.moov.fragment.search.SearchPresenter;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment;
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment_MembersInjector;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.genre.RunGenreFragment;
import com.ralvolin.moov.running.genre.RunGenreFragment_MembersInjector;
import com.ralvolin.moov.running.result.RunBadgeFragment;
import com.ralvolin.moov.running.result.RunResultFragment;
import com.ralvolin.moov.running.result.RunResultFragment_MembersInjector;
import com.ralvolin.moov.share.ShareBottomSheet;
import com.ralvolin.moov.share.ShareBottomSheet_MembersInjector;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that holds the application-wide providers and builds one subcomponent per fragment
 * type, and each subcomponent reads those providers when it fills a fragment's fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The provider fields below are shared by every nested subcomponent through the enclosing
     * instance, so each inject call takes its values from these same providers.
     */
    private Provider<AppHolder> appHolderProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<SearchHolder> searchHolderProvider;

    private Provider<ObjectCache> objectCacheProvider;

    private Provider<TherapyManager> therapyManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ClientInfo> provideClientInfoProvider;

    private Provider<RxBus> provideRxBusProvider;

    /**
     * Subcomponent for the main activity, and every fragment builder and subcomponent below is an
     * inner class of it so that it can reach the outer providers.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {

        private final class ProfileBottomSheetSubcomponentBuilder
                extends MainFragmentBuilder_BindProfileBottomSheet$app_prodRelease.ProfileBottomSheetSubcomponent.Builder {
            private ProfileBottomSheet seedInstance;

            @Override
            public void seedInstance(ProfileBottomSheet instance) {
                // A null fragment is rejected here, so the null check in build() only fires when
                // seedInstance was never called.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builder for the share sheet: seedInstance must be called before build(), or build()
         * throws.
         */
        private final class MFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder
                extends MainFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.Builder {
            private ShareBottomSheet seedInstance;

            @Override
            public void seedInstance(ShareBottomSheet instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent build() {
                // Guards against build() being called before seedInstance, and the message names
                // the fragment class that is missing.
                if (seedInstance == null) {
                    throw new IllegalStateException(ShareBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new MFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(this);
            }
        }

        private final class MFB_BSBS$_R_ShareBottomSheetSubcomponentImpl
                implements MainFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent {
            /**
             * The builder is taken only to tie construction to a successful build(), and no state
             * is copied from it.
             */
            private MFB_BSBS$_R_ShareBottomSheetSubcomponentImpl(MFB_BSBS$_R_ShareBottomSheetSubcomponentBuilder builder) {

            }

            /**
             * Fills the sheet's fields in place and returns the same instance; the URL API is
             * fetched through a helper method while the cache comes from the shared provider.
             */
            private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet instance) {
                ShareBottomSheet_MembersInjector.injectMAPI(instance, getShortenUrlAPI());
                // Each inject call asks the provider again, so whether two sheets share one cache
                // depends on how that provider is scoped.
                ShareBottomSheet_MembersInjector.injectMObjectCache(instance, objectCacheProvider.get());
                return instance;
            }

            @Override
            public void inject(ShareBottomSheet instance) {
                injectShareBottomSheet(instance);
            }
        }

        /**
         * Builder for the annual chart sheet, which follows the same rule: build() throws
         * IllegalStateException until a non-null sheet has been seeded.
         */
        private final class AnnualChartBottomSheetSubcomponentBuilder
                extends MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent.Builder {
            private AnnualChartBottomSheet seedInstance;

            @Override
            public void seedInstance(AnnualChartBottomSheet instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AnnualChartBottomSheet.class.getCanonicalName() + " must be set");
                }
                return new AnnualChartBottomSheetSubcomponentImpl(this);
            }
        }

        private final class AnnualChartBottomSheetSubcomponentImpl
                implements MainFragmentBuilder_BindAnnualChartBottomSheet$app_prodRelease.AnnualChartBottomSheetSubcomponent {

            private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheetSubcomponentBuilder builder) {
            }

            /**
             * Sets four fields on the sheet before it returns it, and three of the values come
             * from shared providers while the palette extractor comes from a helper.
             */
            private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
                AnnualChartBottomSheet_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
                AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
                AnnualChartBottomSheet_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, getPaletteExtractor());
                return instance;
            }

            @Override
            public void inject(AnnualChartBottomSheet instance) {
                injectAnnualChartBottomSheet(instance);
            }
        }

        /**
         * Builder for the region artist pager fragment, which must be seeded before build().
         */
        private final class ShowRegionArtistPagerFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease.ShowRegionArtistPagerFragmentSubcomponent.Builder {
            private ShowRegionArtistPagerFragment seedInstance;

            @Override
            public void seedInstance(ShowRegionArtistPagerFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease.ShowRegionArtistPagerFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShowRegionArtistPagerFragment.class.getCanonicalName() + " must be set");
                }
                return new ShowRegionArtistPagerFragmentSubcomponentImpl(this);
            }
        }

        private final class ShowRegionArtistPagerFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease.ShowRegionArtistPagerFragmentSubcomponent {

            private ShowRegionArtistPagerFragmentSubcomponentImpl(ShowRegionArtistPagerFragmentSubcomponentBuilder builder) {
            }

            /**
             * The view model factory and Picasso both come from the outer component's providers.
             */
            private ShowRegionArtistPagerFragment injectShowRegionArtistPagerFragment(ShowRegionArtistPagerFragment instance) {
                ShowRegionArtistPagerFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
                ShowRegionArtistPagerFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(ShowRegionArtistPagerFragment instance) {
                injectShowRegionArtistPagerFragment(instance);
            }
        }

        /**
         * Builder for the region artist fragment, and it enforces the same seeding rule as the
         * other builders.
         */
        private final class ShowRegionArtistFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease.ShowRegionArtistFragmentSubcomponent.Builder {
            private ShowRegionArtistFragment seedInstance;

            @Override
            public void seedInstance(ShowRegionArtistFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease.ShowRegionArtistFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShowRegionArtistFragment.class.getCanonicalName() + " must be set");
                }
                return new ShowRegionArtistFragmentSubcomponentImpl(this);
            }
        }

        private final class ShowRegionArtistFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease.ShowRegionArtistFragmentSubcomponent {

            private ShowRegionArtistFragmentSubcomponentImpl(ShowRegionArtistFragmentSubcomponentBuilder builder) {
            }

            /**
             * This fragment has no fields to fill, so inject leaves the instance unchanged.
             */
            @Override
            public void inject(ShowRegionArtistFragment showRegionArtistFragment) {
            }
        }

        /**
         * Builder for the artist catalog fragment, and build() requires a seeded instance.
         */
        private final class ShowArtistCatalogFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease.ShowArtistCatalogFragmentSubcomponent.Builder {
            private ShowArtistCatalogFragment seedInstance;

            @Override
            public void seedInstance(ShowArtistCatalogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease.ShowArtistCatalogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ShowArtistCatalogFragment.class.getCanonicalName() + " must be set");
                }
                return new ShowArtistCatalogFragmentSubcomponentImpl(this);
            }
        }

        private final class ShowArtistCatalogFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease.ShowArtistCatalogFragmentSubcomponent {

            private ShowArtistCatalogFragmentSubcomponentImpl(ShowArtistCatalogFragmentSubcomponentBuilder builder) {
            }

            /**
             * Fills the same two fields as the region artist pager fragment: a view model factory
             * and Picasso.
             */
            private ShowArtistCatalogFragment injectShowArtistCatalogFragment(ShowArtistCatalogFragment instance) {
                ShowArtistCatalogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
                ShowArtistCatalogFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(ShowArtistCatalogFragment showArtistCatalogFragment) {
                injectShowArtistCatalogFragment(showArtistCatalogFragment);
            }
        }

        /**
         * Builder for the run genre fragment, and build() requires a seeded instance.
         */
        private final class RunGenreFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindRunGenreFragment$app_prodRelease.RunGenreFragmentSubcomponent.Builder {
            private RunGenreFragment seedInstance;

            @Override
            public void seedInstance(RunGenreFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindRunGenreFragment$app_prodRelease.RunGenreFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RunGenreFragment.class.getCanonicalName() + " must be set");
                }
                return new RunGenreFragmentSubcomponentImpl(this);
            }
        }

        private final class RunGenreFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindRunGenreFragment$app_prodRelease.RunGenreFragmentSubcomponent {

            private RunGenreFragmentSubcomponentImpl(RunGenreFragmentSubcomponentBuilder builder) {
            }

            /**
             * Supplies client info and the event bus, and both are read fresh from their providers
             * on every inject.
             */
            private RunGenreFragment injectRunGenreFragment(RunGenreFragment instance) {
                RunGenreFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
                RunGenreFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
                return instance;
            }

            @Override
            public void inject(RunGenreFragment runGenreFragment) {
                injectRunGenreFragment(runGenreFragment);
            }
        }

        /**
         * Builder for the run badge fragment, and build() requires a seeded instance.
         */
        private final class RunBadgeFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease.RunBadgeFragmentSubcomponent.Builder {
            private RunBadgeFragment seedInstance;

            @Override
            public void seedInstance(RunBadgeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease.RunBadgeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RunBadgeFragment.class.getCanonicalName() + " must be set");
                }
                return new RunBadgeFragmentSubcomponentImpl(this);
            }
        }

        private final class RunBadgeFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindRunBadgeFragment$app_prodRelease.RunBadgeFragmentSubcomponent {

            private RunBadgeFragmentSubcomponentImpl(RunBadgeFragmentSubcomponentBuilder builder) {
            }

            /**
             * The run badge fragment gets no fields from this component, so inject leaves it
             * unchanged.
             */
            @Override
            public void inject(RunBadgeFragment runBadgeFragment) {
            }
        }

        /**
         * Builder for the run result fragment, and build() requires a seeded instance.
         */
        private final class RunResultFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindRunResultFragment$app_prodRelease.RunResultFragmentSubcomponent.Builder {
            private RunResultFragment seedInstance;

            @Override
            public void seedInstance(RunResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindRunResultFragment$app_prodRelease.RunResultFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RunResultFragment.class.getCanonicalName() + " must be set");
                }
                return new RunResultFragmentSubcomponentImpl(this);
            }
        }

        private final class RunResultFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindRunResultFragment$app_prodRelease.RunResultFragmentSubcomponent {

            private RunResultFragmentSubcomponentImpl(RunResultFragmentSubcomponentBuilder builder) {
            }

            /**
             * Only client info is set here, and unlike the genre fragment it does not receive the
             * event bus.
             */
            private RunResultFragment injectRunResultFragment(RunResultFragment instance) {
                RunResultFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
                return instance;
            }

            @Override
            public void inject(RunResultFragment runResultFragment) {
                injectRunResultFragment(runResultFragment);
            }
        }

        /**
         * Builder for the therapy profile fragment, and build() requires a seeded instance.
         */
        private final class TherapyProfileFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease.TherapyProfileFragmentSubcomponent.Builder {
            private TherapyProfileFragment seedInstance;

            @Override
            public void seedInstance(TherapyProfileFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease.TherapyProfileFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(TherapyProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new TherapyProfileFragmentSubcomponentImpl(this);
            }
        }

        private final class TherapyProfileFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindTherapyProfileFragment$app_prodRelease.TherapyProfileFragmentSubcomponent {

            private TherapyProfileFragmentSubcomponentImpl(TherapyProfileFragmentSubcomponentBuilder builder) {
            }

            /**
             * Sets the therapy manager, the event bus and Picasso, and each value is taken from
             * the shared providers.
             */
            private TherapyProfileFragment injectTherapyProfileFragment(TherapyProfileFragment instance) {
                TherapyProfileFragment_MembersInjector.injectMTherapyManager(instance, therapyManagerProvider.get());
                TherapyProfileFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
                TherapyProfileFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(TherapyProfileFragment therapyProfileFragment) {
                injectTherapyProfileFragment(therapyProfileFragment);
            }
        }

        /**
         * Builder for the profile fragment, and build() requires a seeded instance.
         */
        private final class ProfileFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
            private ProfileFragment seedInstance;

            @Override
            public void seedInstance(ProfileFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new ProfileFragmentSubcomponentImpl(this);
            }
        }

        private final class ProfileFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {

            private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
            }

            /**
             * Sets the event bus, the app holder and Picasso on the fragment in place.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
                ProfileFragment_MembersInjector.injectMAppHolder(instance, appHolderProvider.get());
                ProfileFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            @Override
            public void inject(ProfileFragment profileFragment) {
                injectProfileFragment(profileFragment);
            }
        }

        private final class SearchFragmentSubcomponentBuilder
                extends MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent.Builder {
            private SearchFragment seedInstance;
        }

        /**
         * Subcomponent for the search fragment, which is the one place here where a dependency is
         * built directly rather than taken from a provider.
         */
        private final class SearchFragmentSubcomponentImpl
                implements MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent {

            private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
            }

            /**
             * The presenter is set first and Picasso second, and both are assigned before the
             * method returns the same instance.
             */
            private SearchFragment injectSearchFragment(SearchFragment instance) {
                SearchFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
                SearchFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
                return instance;
            }

            // A new presenter is built for every injected fragment.
            private SearchPresenter getSearchPresenter() {
                // The three API arguments come from helpers, while the bus and the search holder
                // come from shared providers, so every presenter gets the same holder only if that
                // provider returns the same object.
                return new SearchPresenter(
                        getSearchAPI(),
                        getPredictiveSearchAPI(),
                        getRegionArtistAPI(),
                        provideRxBusProvider.get(),
                        searchHolderProvider.get());
            }

            @Override
            public void inject(SearchFragment searchFragment) {
                injectSearchFragment(searchFragment);
            }
        }
    }

}
