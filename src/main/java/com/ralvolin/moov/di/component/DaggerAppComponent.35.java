package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.di.module.ActivityModule_ContributeMainActivity;
import com.ralvolin.moov.di.module.BottomSheetModule_BindAnnualChartBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindArtistSelectBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindContentBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindUserPlaylistBottomSheet;
import com.ralvolin.moov.di.module.RunFragmentModule_BindFreeRunPlayerFragment;
import com.ralvolin.moov.di.module.RunFragmentModule_BindProgramRunPlayerFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindAllResultPagerFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindArtistCatalogFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindRegionArtistFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindRegionArtistPagerFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchLandingFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchResultFragment;
import com.ralvolin.moov.di.module.SearchFragmentModule_BindSearchResultPagerFragment;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment;
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.landing.SearchLandingFragment;
import com.ralvolin.moov.fragment.search.landing.SearchLandingFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.region.RegionArtistFragment;
import com.ralvolin.moov.fragment.search.region.RegionArtistFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.region.RegionArtistPagerFragment;
import com.ralvolin.moov.fragment.search.result.SearchResultPagerFragment;
import com.ralvolin.moov.fragment.search.result.all.AllResultFragment;
import com.ralvolin.moov.fragment.search.result.all.AllResultFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.result.other.SearchResultFragment;
import com.ralvolin.moov.fragment.search.result.other.SearchResultFragment_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder;
import com.ralvolin.moov.running.player.fragment.FreeRunPlayerFragment;
import com.ralvolin.moov.running.player.fragment.ProgramRunPlayerFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Nested subcomponent implementations and factories for the main activity's bottom sheets,
 * run player fragments and search fragments, plus the injection code for each.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // The application instance passed in when the component was created. It is held for the
  // component's lifetime and is never reassigned.
  private final Application create;

  // Component-level providers shared by every nested subcomponent. Each injection pulls a value
  // through get() at the time the fragment or sheet is injected.
  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<SearchSessionHolder> provideSearchSessionHolderProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  // Supplies the bookmark manager used by the profile sheet and by every search list fragment that
  // takes one.
  private Provider<BookmarkManager> bookmarkManagerProvider;

  // Subcomponent scoped to the main activity. It nests one factory and implementation pair per
  // bottom sheet and fragment it can inject, and each pair reaches the outer providers and getters
  // directly.
  private final class MainActivitySubcomponentImpl
      implements
          ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    private final class ArtistSelectBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent create(
          ArtistSelectBottomSheet instance) {
        // Rejects a null sheet before any subcomponent is built. This happens at create time
        // rather than later during inject. Every factory in this class applies the same check to
        // its own type.
        Preconditions.checkNotNull(instance);
        // The instance is passed to the constructor, but the constructor keeps no field for it.
        // Injection works only on the object later handed to inject.
        return new ArtistSelectBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class ArtistSelectBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent {
      private ArtistSelectBottomSheetSubcomponentImpl(ArtistSelectBottomSheet artistSelectBottomSheet) {}

      @Override
      public void inject(ArtistSelectBottomSheet artistSelectBottomSheet) {
        injectArtistSelectBottomSheet(artistSelectBottomSheet);
      }

      /**
       * Returns the same instance it received, so callers may chain on the result. The only field
       * set is the view-model factory, obtained anew from getViewModelFactory() on each call.
       */
      private ArtistSelectBottomSheet injectArtistSelectBottomSheet(ArtistSelectBottomSheet instance) {
        ArtistSelectBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent create(
          UserPlaylistBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        // Returns a fresh subcomponent for every sheet instance. Nothing from the factory is
        // cached, so each new sheet gets its own subcomponent.
        return new UserPlaylistBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class UserPlaylistBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent {

      /**
       * This subcomponent exposes only this helper and has no inject override or constructor,
       * unlike the other bottom-sheet implementations. Only a call to this method fills in the
       * view-model factory.
       */
      private UserPlaylistBottomSheet injectUserPlaylistBottomSheet(UserPlaylistBottomSheet instance) {
        UserPlaylistBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class ProfileBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent create(
          ProfileBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class ProfileBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent {
      private ProfileBottomSheetSubcomponentImpl(ProfileBottomSheet profileBottomSheet) {}

      @Override
      public void inject(ProfileBottomSheet profileBottomSheet) {
        injectProfileBottomSheet(profileBottomSheet);
      }

      private ProfileBottomSheet injectProfileBottomSheet(ProfileBottomSheet instance) {
        ProfileBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Runs after the view-model factory and before the session manager, network manager,
        // bookmark manager and shorten-URL fields. Each value is fetched from its provider at
        // injection time, so the sheet holds whatever the provider returns on this call.
        ProfileBottomSheet_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        ProfileBottomSheet_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        // The shorten-URL API is obtained through a getter rather than a stored provider. The
        // profile and annual chart sheets each call it once per injection.
        ProfileBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    private final class AnnualChartBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent create(
          AnnualChartBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new AnnualChartBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class AnnualChartBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent {
      private AnnualChartBottomSheetSubcomponentImpl(AnnualChartBottomSheet annualChartBottomSheet) {}

      @Override
      public void inject(AnnualChartBottomSheet annualChartBottomSheet) {
        injectAnnualChartBottomSheet(annualChartBottomSheet);
      }

      private AnnualChartBottomSheet injectAnnualChartBottomSheet(AnnualChartBottomSheet instance) {
        AnnualChartBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The network manager and session manager here come from the same component-level
        // providers used by ProfileBottomSheet and the search fragments. Whether both sheets
        // receive one shared instance depends on how those providers are scoped.
        AnnualChartBottomSheet_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
        // This member is named injectMSessionManager, not injectSessionManager as on
        // ProfileBottomSheet. A rename of the field on either sheet changes its injector method,
        // and this call must be updated to match.
        AnnualChartBottomSheet_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        // Unlike the other sheets, the annual chart sheet also takes a palette extractor, fetched
        // through the enclosing getter on each injection.
        AnnualChartBottomSheet_MembersInjector.injectMPaletteExtractor(instance, getPaletteExtractor());
        AnnualChartBottomSheet_MembersInjector.injectShortenUrlAPI(instance, getShortenUrlAPI());
        return instance;
      }
    }

    private final class ContentBottomSheetSubcomponentFactory
        implements
            BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory {
      @Override
      public BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent create(
          ContentBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ContentBottomSheetSubcomponentImpl(instance);
      }
    }

    private final class ContentBottomSheetSubcomponentImpl
        implements
            BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent {
      private ContentBottomSheetSubcomponentImpl(ContentBottomSheet contentBottomSheet) {}

      @Override
      public void inject(ContentBottomSheet contentBottomSheet) {
        injectContentBottomSheet(contentBottomSheet);
      }

      private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
        // The content sheet receives just the view-model factory. Anything else it needs must come
        // through that factory.
        ContentBottomSheet_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class ProgramRunPlayerFragmentSubcomponentFactory
        implements
            RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent.Factory {
      @Override
      public RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent create(
          ProgramRunPlayerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProgramRunPlayerFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProgramRunPlayerFragmentSubcomponentImpl
        implements
            RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent {
      private ProgramRunPlayerFragmentSubcomponentImpl(ProgramRunPlayerFragment programRunPlayerFragment) {}

      @Override
      public void inject(ProgramRunPlayerFragment programRunPlayerFragment) {
        injectProgramRunPlayerFragment(programRunPlayerFragment);
      }

      private ProgramRunPlayerFragment injectProgramRunPlayerFragment(
          ProgramRunPlayerFragment instance) {
        // The run player fragments get their view-model factory through the shared IFragment
        // injector rather than a type-specific one. The field is therefore declared on that common
        // type, and any fragment bound this way receives only that field.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class FreeRunPlayerFragmentSubcomponentFactory
        implements
            RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent.Factory {
      @Override
      public RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent create(
          FreeRunPlayerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FreeRunPlayerFragmentSubcomponentImpl(instance);
      }
    }

    private final class FreeRunPlayerFragmentSubcomponentImpl
        implements
            RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent {
      private FreeRunPlayerFragmentSubcomponentImpl(FreeRunPlayerFragment freeRunPlayerFragment) {}

      @Override
      public void inject(FreeRunPlayerFragment freeRunPlayerFragment) {
        injectFreeRunPlayerFragment(freeRunPlayerFragment);
      }

      private FreeRunPlayerFragment injectFreeRunPlayerFragment(FreeRunPlayerFragment instance) {
        // Same as the program run player, only the view-model factory inherited from IFragment is
        // set. No managers are injected into the free run player.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RegionArtistPagerFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent create(
          RegionArtistPagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionArtistPagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionArtistPagerFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindRegionArtistPagerFragment.RegionArtistPagerFragmentSubcomponent {
      private RegionArtistPagerFragmentSubcomponentImpl(RegionArtistPagerFragment regionArtistPagerFragment) {}

      @Override
      public void inject(RegionArtistPagerFragment regionArtistPagerFragment) {
        injectRegionArtistPagerFragment(regionArtistPagerFragment);
      }

      private RegionArtistPagerFragment injectRegionArtistPagerFragment(
          RegionArtistPagerFragment instance) {
        // The region artist pager receives only the inherited view-model factory. The region
        // artist page it hosts also takes a bookmark manager.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RegionArtistFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent create(
          RegionArtistFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionArtistFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionArtistFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindRegionArtistFragment.RegionArtistFragmentSubcomponent {
      private RegionArtistFragmentSubcomponentImpl(RegionArtistFragment regionArtistFragment) {}

      @Override
      public void inject(RegionArtistFragment regionArtistFragment) {
        injectRegionArtistFragment(regionArtistFragment);
      }

      private RegionArtistFragment injectRegionArtistFragment(RegionArtistFragment instance) {
        // The inherited IFragment field is set first, then the fragment's own bookmark manager.
        // Later steps can rely on the factory already being present.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The bookmark manager is taken from the component-level provider. Each call to get() may
        // or may not return the same object, depending on the provider's scope.
        RegionArtistFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class ArtistCatalogFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent create(
          ArtistCatalogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ArtistCatalogFragmentSubcomponentImpl(instance);
      }
    }

    private final class ArtistCatalogFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent {
      private ArtistCatalogFragmentSubcomponentImpl(ArtistCatalogFragment artistCatalogFragment) {}

      @Override
      public void inject(ArtistCatalogFragment artistCatalogFragment) {
        injectArtistCatalogFragment(artistCatalogFragment);
      }

      private ArtistCatalogFragment injectArtistCatalogFragment(ArtistCatalogFragment instance) {
        // Same two-step order as the other search list fragments: view-model factory from
        // IFragment, then the bookmark manager declared on this fragment.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ArtistCatalogFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class SearchResultFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent create(
          SearchResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragment searchResultFragment) {}

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchResultFragment(searchResultFragment);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        // Fills the view-model factory through the IFragment injector before the result-specific
        // bookmark manager.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SearchResultFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class AllResultFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent create(
          AllResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AllResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class AllResultFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindAllResultPagerFragment.AllResultFragmentSubcomponent {
      private AllResultFragmentSubcomponentImpl(AllResultFragment allResultFragment) {}

      @Override
      public void inject(AllResultFragment allResultFragment) {
        injectAllResultFragment(allResultFragment);
      }

      private AllResultFragment injectAllResultFragment(AllResultFragment instance) {
        // The factory interface is named for the all-results pager, but the type it builds and
        // injects is AllResultFragment. The name is kept as it stands.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The bookmark manager is set after the inherited view-model factory, matching the other
        // result fragments.
        AllResultFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        return instance;
      }
    }

    private final class SearchResultPagerFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent create(
          SearchResultPagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchResultPagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchResultPagerFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchResultPagerFragment.SearchResultPagerFragmentSubcomponent {
      private SearchResultPagerFragmentSubcomponentImpl(SearchResultPagerFragment searchResultPagerFragment) {}

      @Override
      public void inject(SearchResultPagerFragment searchResultPagerFragment) {
        injectSearchResultPagerFragment(searchResultPagerFragment);
      }

      private SearchResultPagerFragment injectSearchResultPagerFragment(
          SearchResultPagerFragment instance) {
        // The result pager takes only the inherited view-model factory. The pages it hosts take
        // their own bookmark managers.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class SearchLandingFragmentSubcomponentFactory
        implements
            SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent create(
          SearchLandingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchLandingFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchLandingFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchLandingFragment.SearchLandingFragmentSubcomponent {
      private SearchLandingFragmentSubcomponentImpl(SearchLandingFragment searchLandingFragment) {}

      @Override
      public void inject(SearchLandingFragment searchLandingFragment) {
        injectSearchLandingFragment(searchLandingFragment);
      }

      private SearchLandingFragment injectSearchLandingFragment(SearchLandingFragment instance) {
        // The landing fragment is the only place here that receives the search session holder, in
        // addition to the view-model factory and bookmark manager.
        IFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SearchLandingFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
        // The session holder comes from the component-level provider. If this fragment and other
        // search code are meant to share one search session, that depends on the provider's scope.
        SearchLandingFragment_MembersInjector.injectSearchSessionHolder(instance, provideSearchSessionHolderProvider.get());
        return instance;
      }
    }

    /**
     * Holds no factory and no inject method. It only has a constructor that drops its argument, so
     * nothing in this class injects SearchFragment.
     */
    private final class SearchFragmentSubcomponentImpl
        implements
            SearchFragmentModule_BindSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragment searchFragment) {}
    }
  }
}
