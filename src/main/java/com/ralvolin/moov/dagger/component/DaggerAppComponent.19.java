package com.ralvolin.moov.dagger.component;

import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainFragmentBuilder_BindAboutFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindChildMenuFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDownloadFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSearchFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSpecialFragment$app_prodRelease;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.fragment.download.main.DownloadFragment;
import com.ralvolin.moov.fragment.download.main.DownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.main.DownloadPresenter_Factory;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment_MembersInjector;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongPresenter;
import com.ralvolin.moov.fragment.menu.ChildMenuFragment;
import com.ralvolin.moov.fragment.menu.ChildMenuFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartFragment;
import com.ralvolin.moov.fragment.profile.annualchart.AnnualChartFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.special.SpecialFragment;
import com.ralvolin.moov.fragment.profile.special.SpecialFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.setting.about.AboutFragment;
import com.ralvolin.moov.fragment.setting.about.AboutFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment;
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that hands out shared app-wide instances through the provider fields below and builds
 * one sub-component per fragment type, each of which fills that fragment's injected members.
 */
public final class DaggerAppComponent implements AppComponent {

    // app-wide providers and helper providers supplying shared instances
    private Provider<AppHolder> appHolderProvider;
    /**
     * Supplies the download manager passed to each new DownloadPresenter.
     */
    private Provider<DownloadManager> downloadManagerProvider;
    /**
     * Supplies the setting preferences shared by both download presenters.
     */
    private Provider<SharedPreferences> getSettingProvider;
    /**
     * Supplies the network manager injected into both download fragments.
     */
    private Provider<NetworkManager> provideNetworkManagerProvider;
    /**
     * Supplies the Picasso instance injected into the image-showing fragments.
     */
    private Provider<Picasso> providePicassoProvider;
    /**
     * Supplies the RxBus injected into the special, annual chart, child menu and pager menu
     * fragments.
     */
    private Provider<RxBus> provideRxBusProvider;
    /**
     * Supplies the view model factory used by most of the fragments here.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    // implementation of the sub-component hosting the main activity's fragments
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {

        // builder that binds a SearchFragment instance and creates its sub-component implementation
        private final class SearchFragmentSubcomponentBuilder extends MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private SearchFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindSearchFragment$app_prodRelease.SearchFragmentSubcomponent build() {
                // build refuses to run until seedInstance has stored a fragment. Because
                // seedInstance rejects null, a null here means seedInstance was never called.
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
                }

                // The builder is passed in, but the sub-component's constructor ignores it. The
                // seeded fragment therefore only guards build and is not stored in the
                // sub-component.
                return new SearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchFragment instance) {
                // checkNotNull throws on null, so a builder can never hold a null seed. Calling
                // seedInstance again replaces the previously stored fragment.
                this.seedInstance = Preconditions.<SearchFragment>checkNotNull(instance);
            }

        }

        // implementation of the special fragment's sub-component
        private final class SpecialFragmentSubcomponentImpl implements MainFragmentBuilder_BindSpecialFragment$app_prodRelease.SpecialFragmentSubcomponent {

            /**
             * The builder argument is unused. Everything injected comes from the enclosing
             * DaggerAppComponent's providers.
             */
            private SpecialFragmentSubcomponentImpl(SpecialFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SpecialFragment fragment) {
                injectSpecialFragment(fragment);
            }

            /**
             * Fills three members in a fixed order: view model factory, Picasso, then RxBus. Each
             * value is fetched from its provider at injection time, so whether instances are
             * shared depends on how those providers were set up.
             */
            private SpecialFragment injectSpecialFragment(SpecialFragment instance) {
                SpecialFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                SpecialFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                SpecialFragment_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds a SpecialFragment instance and creates its sub-component implementation
        private final class SpecialFragmentSubcomponentBuilder extends MainFragmentBuilder_BindSpecialFragment$app_prodRelease.SpecialFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private SpecialFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindSpecialFragment$app_prodRelease.SpecialFragmentSubcomponent build() {
                // Guards against building without a seeded fragment. The exception message names
                // the fragment class through its canonical name.
                if (seedInstance == null) {
                    throw new IllegalStateException(SpecialFragment.class.getCanonicalName() + " must be set");
                }

                return new SpecialFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SpecialFragment instance) {
                // Rejects null immediately, so the failure shows up where the bad value was passed
                // instead of later in build.
                this.seedInstance = Preconditions.<SpecialFragment>checkNotNull(instance);
            }

        }

        // implementation of the MyLyric snap fragment's sub-component
        private final class MyLyricSnapFragmentSubcomponentImpl implements MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent {

            private MyLyricSnapFragmentSubcomponentImpl(MyLyricSnapFragmentSubcomponentBuilder builder) {}

            /**
             * This fragment has no injected members, so inject leaves the instance untouched.
             * Calling it is still required wherever the other fragment sub-components are used
             * uniformly.
             */
            @Override
            public void inject(MyLyricSnapFragment fragment) {

            }

        }

        // builder that binds a MyLyricSnapFragment instance and creates its sub-component implementation
        private final class MyLyricSnapFragmentSubcomponentBuilder extends MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private MyLyricSnapFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindMyLyricSnapFragment$app_prodRelease.MyLyricSnapFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MyLyricSnapFragment.class.getCanonicalName() + " must be set");
                }

                return new MyLyricSnapFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyLyricSnapFragment instance) {
                this.seedInstance = Preconditions.<MyLyricSnapFragment>checkNotNull(instance);
            }

        }

        // implementation of the annual chart fragment's sub-component
        private final class AnnualChartFragmentSubcomponentImpl implements MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent {

            private AnnualChartFragmentSubcomponentImpl(AnnualChartFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AnnualChartFragment fragment) {
                injectAnnualChartFragment(fragment);
            }

            /**
             * Same three members and order as the special fragment: view model factory, Picasso,
             * then RxBus.
             */
            private AnnualChartFragment injectAnnualChartFragment(AnnualChartFragment instance) {
                AnnualChartFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                AnnualChartFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                AnnualChartFragment_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds an AnnualChartFragment instance and creates its sub-component implementation
        private final class AnnualChartFragmentSubcomponentBuilder extends MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private AnnualChartFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindAnnualChartFragment$app_prodRelease.AnnualChartFragmentSubcomponent build() {
                // A missing seed fails here with IllegalStateException before any sub-component is
                // created.
                if (seedInstance == null) {
                    throw new IllegalStateException(AnnualChartFragment.class.getCanonicalName() + " must be set");
                }

                return new AnnualChartFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AnnualChartFragment instance) {
                // Null is refused at this point, so build's null check only catches a builder that
                // was never seeded.
                this.seedInstance = Preconditions.<AnnualChartFragment>checkNotNull(instance);
            }

        }

        // implementation of the download fragment's sub-component
        private final class DownloadFragmentSubcomponentImpl implements MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent {

            private DownloadFragmentSubcomponentImpl(DownloadFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DownloadFragment fragment) {
                injectDownloadFragment(fragment);
            }

            private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
                // The presenter is built before the network manager is fetched. Both are passed
                // straight to the members injector, so the fragment must not rely on them until
                // inject has returned.
                DownloadFragment_MembersInjector.injectMPresenter(instance, getDownloadPresenter());
                DownloadFragment_MembersInjector.injectMNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return instance;
            }

            // the presenter type is not visible from this package, hence Object
            private Object getDownloadPresenter() {
                // A new presenter is built on every call, so each injected DownloadFragment gets
                // its own presenter, while the holder, download manager and setting preferences
                // come from the shared providers.
                return DownloadPresenter_Factory.newDownloadPresenter(
                    DaggerAppComponent.this.appHolderProvider.get(), DaggerAppComponent.this.downloadManagerProvider.get(), DaggerAppComponent.this.getSettingProvider.get());
            }

        }

        // builder that binds a DownloadFragment instance and creates its sub-component implementation
        private final class DownloadFragmentSubcomponentBuilder extends MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private DownloadFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindDownloadFragment$app_prodRelease.DownloadFragmentSubcomponent build() {
                // Building without a seed throws, so a seeded DownloadFragment is required even
                // though the sub-component never reads it.
                if (seedInstance == null) {
                    throw new IllegalStateException(DownloadFragment.class.getCanonicalName() + " must be set");
                }

                return new DownloadFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DownloadFragment instance) {
                // Null is rejected immediately. A later call overwrites the stored fragment.
                this.seedInstance = Preconditions.<DownloadFragment>checkNotNull(instance);
            }

        }

        // implementation of the child menu fragment's sub-component
        private final class ChildMenuFragmentSubcomponentImpl implements MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent {

            private ChildMenuFragmentSubcomponentImpl(ChildMenuFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChildMenuFragment fragment) {
                injectChildMenuFragment(fragment);
            }

            /**
             * Only the RxBus member is filled for this fragment.
             */
            private ChildMenuFragment injectChildMenuFragment(ChildMenuFragment instance) {
                ChildMenuFragment_MembersInjector.injectMRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds a ChildMenuFragment instance and creates its sub-component implementation
        private final class ChildMenuFragmentSubcomponentBuilder extends MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private ChildMenuFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindChildMenuFragment$app_prodRelease.ChildMenuFragmentSubcomponent build() {
                // Throws when no ChildMenuFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(ChildMenuFragment.class.getCanonicalName() + " must be set");
                }

                return new ChildMenuFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChildMenuFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<ChildMenuFragment>checkNotNull(instance);
            }

        }

        // implementation of the about fragment's sub-component
        private final class AboutFragmentSubcomponentImpl implements MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent {

            private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            /**
             * Only the view model factory is filled for this fragment.
             */
            private AboutFragment injectAboutFragment(AboutFragment instance) {
                AboutFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }

        }

        // builder that binds an AboutFragment instance and creates its sub-component implementation
        private final class AboutFragmentSubcomponentBuilder extends MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private AboutFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindAboutFragment$app_prodRelease.AboutFragmentSubcomponent build() {
                // Throws when no AboutFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
                }

                return new AboutFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AboutFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<AboutFragment>checkNotNull(instance);
            }

        }

        // implementation of the disk space management fragment's sub-component
        private final class DiskSpaceManagementFragmentSubcomponentImpl implements MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent {

            private DiskSpaceManagementFragmentSubcomponentImpl(DiskSpaceManagementFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DiskSpaceManagementFragment fragment) {
                injectDiskSpaceManagementFragment(fragment);
            }

            /**
             * Only the view model factory is filled for this fragment.
             */
            private DiskSpaceManagementFragment injectDiskSpaceManagementFragment(DiskSpaceManagementFragment instance) {
                DiskSpaceManagementFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }

        }

        // builder that binds a DiskSpaceManagementFragment instance and creates its sub-component implementation
        private final class DiskSpaceManagementFragmentSubcomponentBuilder extends MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private DiskSpaceManagementFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindDiskSpaceManagementFragment$app_prodRelease.DiskSpaceManagementFragmentSubcomponent build() {
                // Throws when no DiskSpaceManagementFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(DiskSpaceManagementFragment.class.getCanonicalName() + " must be set");
                }

                return new DiskSpaceManagementFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DiskSpaceManagementFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<DiskSpaceManagementFragment>checkNotNull(instance);
            }

        }

        // implementation of the download-song fragment's sub-component
        private final class DownloadSongFragmentSubcomponentImpl implements MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent {

            private DownloadSongFragmentSubcomponentImpl(DownloadSongFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DownloadSongFragment fragment) {
                injectDownloadSongFragment(fragment);
            }

            private DownloadSongFragment injectDownloadSongFragment(DownloadSongFragment instance) {
                // The presenter is created first, then Picasso and the network manager are
                // fetched. Changing this order only changes when each provider's get runs, not
                // which values the fragment receives.
                DownloadSongFragment_MembersInjector.injectPresenter(instance, getDownloadSongPresenter());
                DownloadSongFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                DownloadSongFragment_MembersInjector.injectNetworkManager(instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
                return instance;
            }

            private DownloadSongPresenter getDownloadSongPresenter() {
                // A new DownloadSongPresenter is built on every injection. Two arguments come from
                // the outer component's getDownloadProvider and getContentProvider methods rather
                // than from provider fields.
                return new DownloadSongPresenter(
                    DaggerAppComponent.this.appHolderProvider.get(), DaggerAppComponent.this.getDownloadProvider(), DaggerAppComponent.this.getContentProvider(), DaggerAppComponent.this.getSettingProvider.get());
            }

        }

        // builder that binds a DownloadSongFragment instance and creates its sub-component implementation
        private final class DownloadSongFragmentSubcomponentBuilder extends MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private DownloadSongFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindDownloadSongFragment$app_prodRelease.DownloadSongFragmentSubcomponent build() {
                // Throws when no DownloadSongFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(DownloadSongFragment.class.getCanonicalName() + " must be set");
                }

                return new DownloadSongFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DownloadSongFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<DownloadSongFragment>checkNotNull(instance);
            }

        }

        // implementation of the pager menu grid fragment's sub-component
        private final class PagerMenuGridFragmentSubcomponentImpl implements MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease.PagerMenuGridFragmentSubcomponent {

            private PagerMenuGridFragmentSubcomponentImpl(PagerMenuGridFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PagerMenuGridFragment fragment) {
                injectPagerMenuGridFragment(fragment);
            }

            /**
             * Fills the view model factory, then Picasso, with the same pair as the list variant.
             */
            private PagerMenuGridFragment injectPagerMenuGridFragment(PagerMenuGridFragment instance) {
                PagerMenuGridFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                PagerMenuGridFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                return instance;
            }

        }

        // builder that binds a PagerMenuGridFragment instance and creates its sub-component implementation
        private final class PagerMenuGridFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease.PagerMenuGridFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private PagerMenuGridFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindPagerMenuGridFragment$app_prodRelease.PagerMenuGridFragmentSubcomponent build() {
                // Throws when no PagerMenuGridFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(PagerMenuGridFragment.class.getCanonicalName() + " must be set");
                }

                return new PagerMenuGridFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PagerMenuGridFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<PagerMenuGridFragment>checkNotNull(instance);
            }

        }

        // implementation of the pager menu list fragment's sub-component
        private final class PagerMenuListFragmentSubcomponentImpl implements MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease.PagerMenuListFragmentSubcomponent {

            private PagerMenuListFragmentSubcomponentImpl(PagerMenuListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PagerMenuListFragment fragment) {
                injectPagerMenuListFragment(fragment);
            }

            /**
             * Fills the view model factory, then Picasso, with the same pair as the grid variant.
             */
            private PagerMenuListFragment injectPagerMenuListFragment(PagerMenuListFragment instance) {
                PagerMenuListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                PagerMenuListFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
                return instance;
            }

        }

        // builder that binds a PagerMenuListFragment instance and creates its sub-component implementation
        private final class PagerMenuListFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease.PagerMenuListFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private PagerMenuListFragment seedInstance;

            @Override
            public MainFragmentBuilder_BindPagerMenuListFragment$app_prodRelease.PagerMenuListFragmentSubcomponent build() {
                // Throws when no PagerMenuListFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(PagerMenuListFragment.class.getCanonicalName() + " must be set");
                }

                return new PagerMenuListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PagerMenuListFragment instance) {
                // Null arguments fail here rather than in build.
                this.seedInstance = Preconditions.<PagerMenuListFragment>checkNotNull(instance);
            }

        }

        // implementation of the pager menu fragment's sub-component
        private final class PagerMenuFragmentSubcomponentImpl implements MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent {

            private PagerMenuFragmentSubcomponentImpl(PagerMenuFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PagerMenuFragment fragment) {
                injectPagerMenuFragment(fragment);
            }

            /**
             * Fills the view model factory, then RxBus. Picasso is not injected for this fragment.
             */
            private PagerMenuFragment injectPagerMenuFragment(PagerMenuFragment instance) {
                PagerMenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                PagerMenuFragment_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
                return instance;
            }

        }

        // builder that binds a PagerMenuFragment instance and creates its sub-component implementation
        private final class PagerMenuFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent.Builder {

            // the fragment bound ahead of time, required to create the sub-component
            private PagerMenuFragment seedInstance;

        }

    }

}
