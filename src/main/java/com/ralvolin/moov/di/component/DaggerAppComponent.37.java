package com.ralvolin.moov.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.ActivityModule_LandingFragmentModule_ContributeLandingFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindCardViewFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindLibraryFragment;
import com.ralvolin.moov.di.module.ActivityModule_LibraryFragmentModule_BindPagerMenuFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindChildMenuFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindDownloadFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindDownloadSongFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindHistoryFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindLyricsDetailFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindMyLyricSnapFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindOUserPlaylistFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindRunBadgeFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindRunGenreFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindRunResultFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindTherapyProfileFragment;
import com.ralvolin.moov.di.module.ActivityModule_MainFragmentModule_BindWebFragment;
import com.ralvolin.moov.di.module.ActivityModule_MenuFragmentModule_ContributeMenuFragment;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.main.DownloadFragment;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment_MembersInjector;
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongPresenter;
import com.ralvolin.moov.fragment.landing.LandingFragment;
import com.ralvolin.moov.fragment.lyrics.LyricsDetailFragment;
import com.ralvolin.moov.fragment.menu.MenuFragment;
import com.ralvolin.moov.fragment.menu.child.ChildMenuFragment;
import com.ralvolin.moov.fragment.paging.card.CardViewFragment;
import com.ralvolin.moov.fragment.paging.history.HistoryFragment;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment;
import com.ralvolin.moov.fragment.profile.LibraryFragment;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment;
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment;
import com.ralvolin.moov.fragment.web.WebFragment;
import com.ralvolin.moov.fragment.web.WebFragment_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.genre.RunGenreFragment;
import com.ralvolin.moov.running.genre.RunGenreFragment_MembersInjector;
import com.ralvolin.moov.running.result.RunBadgeFragment;
import com.ralvolin.moov.running.result.RunResultFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application graph. Application-wide bindings live in the provider
 * fields below, and each nested subcomponent reads them through the enclosing instance rather than
 * holding its own copies, so a fragment injected later sees the same providers as one injected
 * earlier.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The Application instance the component was built with. It is final, so it is fixed for the
     * component's lifetime.
     */
    private final Application create;

    /**
     * Providers for app-level bindings. They are read with get() at injection time, so whether two
     * fragments receive the same instance depends on how each provider is scoped, not on this
     * class.
     */
    private Provider<SharedPreferences> getSettingProvider;

    private Provider<ClientInfo> provideClientInfoProvider;

    private Provider<AppHolder> appHolderProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    /**
     * Subcomponent for MainActivity. The fragment factories and implementations nested here are
     * inner classes, so they reach the component's providers and helper methods such as
     * getViewModelFactory() through the enclosing instances.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

        /**
         * Factory for the PagerMenuFragment subcomponent. As with every factory in this class, it
         * rejects a null fragment before building anything.
         */
        private final class PagerMenuFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent create(PagerMenuFragment instance) {
                // Fails fast on a null fragment here instead of leaving the error to surface later
                // during member injection.
                Preconditions.checkNotNull(instance);
                return new PagerMenuFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for CardViewFragment. The constructor ignores the fragment it is given; the
         * instance that actually gets injected is the one passed to inject().
         */
        private final class CardViewFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent {
            private CardViewFragmentSubcomponentImpl(CardViewFragment fragment) {
            }

            @Override
            public void inject(CardViewFragment fragment) {
                injectCardViewFragment(fragment);
            }

            /**
             * Sets only the view-model factory field that the IFragment base declares, then
             * returns the same instance.
             */
            private CardViewFragment injectCardViewFragment(CardViewFragment instance) {
                // getViewModelFactory() is called on every injection, so each fragment gets
                // whatever that method returns at that moment.
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class CardViewFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LibraryFragmentModule_BindCardViewFragment.CardViewFragmentSubcomponent create(CardViewFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CardViewFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for LibraryFragment. It needs only the shared view-model factory.
         */
        private final class LibraryFragmentSubcomponentImpl implements ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent {
            private LibraryFragmentSubcomponentImpl(LibraryFragment fragment) {
            }

            @Override
            public void inject(LibraryFragment fragment) {
                injectLibraryFragment(fragment);
            }

            private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class LibraryFragmentSubcomponentFactory implements ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LibraryFragmentModule_BindLibraryFragment.LibraryFragmentSubcomponent create(LibraryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new LibraryFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for MenuFragment. It follows the same single-field injection as the other
         * IFragment screens.
         */
        private final class MenuFragmentSubcomponentImpl implements ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent {
            private MenuFragmentSubcomponentImpl(MenuFragment fragment) {
            }

            @Override
            public void inject(MenuFragment fragment) {
                injectMenuFragment(fragment);
            }

            private MenuFragment injectMenuFragment(MenuFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class MenuFragmentSubcomponentFactory implements ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MenuFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for LandingFragment. It injects only the view-model factory.
         */
        private final class LandingFragmentSubcomponentImpl implements ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent {
            private LandingFragmentSubcomponentImpl(LandingFragment fragment) {
            }

            @Override
            public void inject(LandingFragment fragment) {
                injectLandingFragment(fragment);
            }

            private LandingFragment injectLandingFragment(LandingFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class LandingFragmentSubcomponentFactory implements ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_LandingFragmentModule_ContributeLandingFragment.LandingFragmentSubcomponent create(LandingFragment instance) {
                Preconditions.checkNotNull(instance);
                return new LandingFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for HistoryFragment. The AM_MFM_BHF prefix keeps the class name unique
         * within this component.
         */
        private final class AM_MFM_BHF_HistoryFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent {
            private AM_MFM_BHF_HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {
            }

            @Override
            public void inject(HistoryFragment fragment) {
                injectHistoryFragment(fragment);
            }

            private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class AM_MFM_BHF_HistoryFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent create(HistoryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AM_MFM_BHF_HistoryFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for RunGenreFragment. Besides the view-model factory, it also receives the
         * client info and the run API.
         */
        private final class RunGenreFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent {
            private RunGenreFragmentSubcomponentImpl(RunGenreFragment fragment) {
            }

            @Override
            public void inject(RunGenreFragment fragment) {
                injectRunGenreFragment(fragment);
            }

            /**
             * The base-class field is set first, then the RunGenreFragment fields. None of these
             * calls reads another field, so the order does not matter for correctness.
             */
            private RunGenreFragment injectRunGenreFragment(RunGenreFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                // Client info comes from the shared component-level provider, so it follows that
                // provider's scoping.
                RunGenreFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
                // getRunAPI() is resolved again on each injection.
                RunGenreFragment_MembersInjector.injectMRunAPI(instance, getRunAPI());
                return instance;
            }
        }

        private final class RunGenreFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent create(RunGenreFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RunGenreFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for RunBadgeFragment. It injects only the view-model factory.
         */
        private final class RunBadgeFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent {
            private RunBadgeFragmentSubcomponentImpl(RunBadgeFragment fragment) {
            }

            @Override
            public void inject(RunBadgeFragment fragment) {
                injectRunBadgeFragment(fragment);
            }

            private RunBadgeFragment injectRunBadgeFragment(RunBadgeFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class RunBadgeFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindRunBadgeFragment.RunBadgeFragmentSubcomponent create(RunBadgeFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RunBadgeFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for RunResultFragment. It injects only the view-model factory.
         */
        private final class RunResultFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent {
            private RunResultFragmentSubcomponentImpl(RunResultFragment fragment) {
            }

            @Override
            public void inject(RunResultFragment fragment) {
                injectRunResultFragment(fragment);
            }

            private RunResultFragment injectRunResultFragment(RunResultFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class RunResultFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent create(RunResultFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RunResultFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for TherapyProfileFragment. It injects only the view-model factory.
         */
        private final class TherapyProfileFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent {
            private TherapyProfileFragmentSubcomponentImpl(TherapyProfileFragment fragment) {
            }

            @Override
            public void inject(TherapyProfileFragment fragment) {
                injectTherapyProfileFragment(fragment);
            }

            private TherapyProfileFragment injectTherapyProfileFragment(TherapyProfileFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class TherapyProfileFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent create(TherapyProfileFragment instance) {
                Preconditions.checkNotNull(instance);
                return new TherapyProfileFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for MyLyricSnapFragment. It injects only the view-model factory.
         */
        private final class MyLyricSnapFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent {
            private MyLyricSnapFragmentSubcomponentImpl(MyLyricSnapFragment fragment) {
            }

            @Override
            public void inject(MyLyricSnapFragment fragment) {
                injectMyLyricSnapFragment(fragment);
            }

            private MyLyricSnapFragment injectMyLyricSnapFragment(MyLyricSnapFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class MyLyricSnapFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindMyLyricSnapFragment.MyLyricSnapFragmentSubcomponent create(MyLyricSnapFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MyLyricSnapFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for DownloadFragment. It injects only the view-model factory.
         */
        private final class DownloadFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent {
            private DownloadFragmentSubcomponentImpl(DownloadFragment fragment) {
            }

            @Override
            public void inject(DownloadFragment fragment) {
                injectDownloadFragment(fragment);
            }

            private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class DownloadFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent create(DownloadFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DownloadFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for ChildMenuFragment. It injects only the view-model factory.
         */
        private final class ChildMenuFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent {
            private ChildMenuFragmentSubcomponentImpl(ChildMenuFragment fragment) {
            }

            @Override
            public void inject(ChildMenuFragment fragment) {
                injectChildMenuFragment(fragment);
            }

            private ChildMenuFragment injectChildMenuFragment(ChildMenuFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class ChildMenuFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent create(ChildMenuFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChildMenuFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for WebFragment. It also receives the in-app billing manager alongside the
         * view-model factory.
         */
        private final class AM_MFM_BWF_WebFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent {
            private AM_MFM_BWF_WebFragmentSubcomponentImpl(WebFragment fragment) {
            }

            @Override
            public void inject(WebFragment fragment) {
                injectWebFragment(fragment);
            }

            private WebFragment injectWebFragment(WebFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                // getIabManager() is called per injection. Whether fragments share one manager is
                // decided by that method, not here.
                WebFragment_MembersInjector.injectIabManager(instance, getIabManager());
                return instance;
            }
        }

        private final class AM_MFM_BWF_WebFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent create(WebFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AM_MFM_BWF_WebFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for DownloadSongFragment. It builds a new presenter for every injection.
         */
        private final class DownloadSongFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent {
            private DownloadSongFragmentSubcomponentImpl(DownloadSongFragment fragment) {
            }

            /**
             * Builds a fresh presenter on each call from the app holder, the download provider,
             * the media content provider and the settings. Two injections therefore never share a
             * presenter instance.
             */
            private DownloadSongPresenter getDownloadSongPresenter() {
                // Argument order must match the DownloadSongPresenter constructor: app holder,
                // download provider, media content provider, settings.
                return new DownloadSongPresenter(appHolderProvider.get(), getDownloadProvider(), getMediaContentProvider(), getSettingProvider.get());
            }

            @Override
            public void inject(DownloadSongFragment fragment) {
                injectDownloadSongFragment(fragment);
            }

            /**
             * The presenter and the fragment's own content-provider field each come from a
             * separate getMediaContentProvider() call. They hold the same object only if that
             * method returns a shared instance.
             */
            private DownloadSongFragment injectDownloadSongFragment(DownloadSongFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                DownloadSongFragment_MembersInjector.injectPresenter(instance, getDownloadSongPresenter());
                DownloadSongFragment_MembersInjector.injectContentProvider(instance, getMediaContentProvider());
                // The network manager comes from the component-level provider, so it follows that
                // provider's scoping.
                DownloadSongFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
                return instance;
            }
        }

        private final class DownloadSongFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent create(DownloadSongFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DownloadSongFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for LyricsDetailFragment. It injects only the view-model factory.
         */
        private final class LyricsDetailFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent {
            private LyricsDetailFragmentSubcomponentImpl(LyricsDetailFragment fragment) {
            }

            @Override
            public void inject(LyricsDetailFragment fragment) {
                injectLyricsDetailFragment(fragment);
            }

            private LyricsDetailFragment injectLyricsDetailFragment(LyricsDetailFragment instance) {
                IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
                return instance;
            }
        }

        private final class LyricsDetailFragmentSubcomponentFactory implements ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent.Factory {
            @Override
            public ActivityModule_MainFragmentModule_BindLyricsDetailFragment.LyricsDetailFragmentSubcomponent create(LyricsDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return new LyricsDetailFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for OUserPlaylistFragment. inject() hands the fragment on to
         * injectOUserPlaylistFragment.
         */
        private final class OUserPlaylistFragmentSubcomponentImpl implements ActivityModule_MainFragmentModule_BindOUserPlaylistFragment.OUserPlaylistFragmentSubcomponent {
            private OUserPlaylistFragmentSubcomponentImpl(OUserPlaylistFragment fragment) {
            }

            @Override
            public void inject(OUserPlaylistFragment fragment) {
                injectOUserPlaylistFragment(fragment);
            }
        }
    }
}
