package com.ralvolin.moov.dagger.component;
import android.arch.lifecycle.ViewModelProvider;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainFragmentBuilder_BindArtistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCardViewFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindChartFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindConcertFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindGenreFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPlaylistFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindProfileListFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment;
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.card.CardViewFragment;
import com.ralvolin.moov.fragment.paging.card.CardViewFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment;
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.IProfileFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.artist.ArtistFragment;
import com.ralvolin.moov.fragment.profile.artist.ArtistFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.chart.ChartFragment;
import com.ralvolin.moov.fragment.profile.chart.ChartFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.concert.ConcertFragment;
import com.ralvolin.moov.fragment.profile.genre.GenreFragment;
import com.ralvolin.moov.fragment.profile.genre.GenreFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistFragment;
import com.ralvolin.moov.fragment.profile.playlist.PlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every fragment subcomponent below. If one is missing, every
   * fragment that injects that type fails when it is injected.
   */
  private Provider<AppHolder> appHolderProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<RxBus> provideRxBusProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent for MainActivity. It owns one builder and implementation pair per
   * fragment type, and each fragment implementation pulls its dependencies from the providers of
   * the enclosing DaggerAppComponent through DaggerAppComponent.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {

    /**
     * Builder for the pager menu fragment subcomponent. It holds the fragment instance until
     * build() is called.
     */
    private final class PagerMenuFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent.Builder {
      private PagerMenuFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindPagerMenuFragment$app_prodRelease.PagerMenuFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called, so every subcomponent built
        // here is tied to a concrete fragment. Calling build() before seeding throws
        // IllegalStateException naming the fragment class.
        if (this.seedInstance == null) {
          throw new IllegalStateException(PagerMenuFragment.class.getCanonicalName() + " must be set");
        }
        return new PagerMenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final PagerMenuFragment instance) {
        // Preconditions.checkNotNull rejects a null fragment at seeding time, so build() can only
        // see null when seedInstance was never called at all.
        this.seedInstance = Preconditions.<PagerMenuFragment>checkNotNull(instance);
      }
    }

    private final class CardViewFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent.Builder {
      private CardViewFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(CardViewFragment.class.getCanonicalName() + " must be set");
        }
        return new CardViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final CardViewFragment instance) {
        this.seedInstance = Preconditions.<CardViewFragment>checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own. The builder is passed in only so that the seed check in build()
     * happens before construction.
     */
    private final class CardViewFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCardViewFragment$app_prodRelease.CardViewFragmentSubcomponent {
      /**
       * The builder argument is accepted but not kept. The seeded fragment is not used for any
       * binding here.
       */
      private CardViewFragmentSubcomponentImpl(
          final CardViewFragmentSubcomponentBuilder cardViewFragmentSubcomponentBuilder) {
      }

      /**
       * Entry point used to populate the fragment's injected fields. The fragment must already
       * exist, because injection works on its fields rather than through a constructor.
       */
      @Override
      public void inject(final CardViewFragment instance) {
        injectCardViewFragment(instance);
      }

      /**
       * Sets the view-model factory, RxBus and Picasso fields, in that order, and returns the same
       * instance it was given.
       */
      private CardViewFragment injectCardViewFragment(final CardViewFragment instance) {
        // Each dependency is fetched from its provider at injection time, so whether a fragment
        // shares an instance with other fragments depends on the scoping of that provider, not on
        // anything in this method.
        CardViewFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        CardViewFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        CardViewFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the module detail fragment subcomponent. It has the same seeding rule as the
     * other builders: build() throws until a non-null fragment is supplied.
     */
    private final class ModuleDetailFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent.Builder {
      private ModuleDetailFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ModuleDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ModuleDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ModuleDetailFragment instance) {
        this.seedInstance = Preconditions.<ModuleDetailFragment>checkNotNull(instance);
      }
    }

    private final class ModuleDetailFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindModuleDetailFragment$app_prodRelease.ModuleDetailFragmentSubcomponent {
      private ModuleDetailFragmentSubcomponentImpl(
          final ModuleDetailFragmentSubcomponentBuilder moduleDetailFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ModuleDetailFragment instance) {
        injectModuleDetailFragment(instance);
      }

      /**
       * The module detail fragment is the only fragment here that receives DownloadManager and
       * BookmarkManager in addition to the view-model factory and Picasso.
       */
      private ModuleDetailFragment injectModuleDetailFragment(final ModuleDetailFragment instance) {
        ModuleDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ModuleDetailFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        ModuleDetailFragment_MembersInjector.injectDownloadManager(instance, (DownloadManager) DaggerAppComponent.this.downloadManagerProvider.get());
        ModuleDetailFragment_MembersInjector.injectBookmarkManager(instance, (BookmarkManager) DaggerAppComponent.this.bookmarkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the profile list fragment subcomponent. It must be seeded with a non-null
     * fragment before build() is called.
     */
    private final class ProfileListFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindProfileListFragment$app_prodRelease.ProfileListFragmentSubcomponent.Builder {
      private ProfileListFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindProfileListFragment$app_prodRelease.ProfileListFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ProfileListFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ProfileListFragment instance) {
        this.seedInstance = Preconditions.<ProfileListFragment>checkNotNull(instance);
      }
    }

    private final class ProfileListFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindProfileListFragment$app_prodRelease.ProfileListFragmentSubcomponent {
      private ProfileListFragmentSubcomponentImpl(
          final ProfileListFragmentSubcomponentBuilder profileListFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ProfileListFragment instance) {
        injectProfileListFragment(instance);
      }

      /**
       * The profile list fragment receives only the view-model factory and Picasso. It gets no
       * RxBus and no managers.
       */
      private ProfileListFragment injectProfileListFragment(final ProfileListFragment instance) {
        ProfileListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileListFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the canned lyrics fragment subcomponent. It must be seeded with a non-null
     * fragment before build() is called.
     */
    private final class CannedLyricsFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent.Builder {
      private CannedLyricsFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(CannedLyricsFragment.class.getCanonicalName() + " must be set");
        }
        return new CannedLyricsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final CannedLyricsFragment instance) {
        this.seedInstance = Preconditions.<CannedLyricsFragment>checkNotNull(instance);
      }
    }

    private final class CannedLyricsFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCannedLyricsFragment$app_prodRelease.CannedLyricsFragmentSubcomponent {
      private CannedLyricsFragmentSubcomponentImpl(
          final CannedLyricsFragmentSubcomponentBuilder cannedLyricsFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final CannedLyricsFragment instance) {
        injectCannedLyricsFragment(instance);
      }

      /**
       * The canned lyrics fragment is wired with the same two dependencies as the profile list
       * fragment: the view-model factory and Picasso.
       */
      private CannedLyricsFragment injectCannedLyricsFragment(final CannedLyricsFragment instance) {
        CannedLyricsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        CannedLyricsFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the user playlist fragment subcomponent. Unlike most fragments here, this one is
     * injected with a presenter instead of a view-model factory.
     */
    private final class UserPlaylistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease.UserPlaylistFragmentSubcomponent.Builder {
      private UserPlaylistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease.UserPlaylistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(UserPlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new UserPlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final UserPlaylistFragment instance) {
        this.seedInstance = Preconditions.<UserPlaylistFragment>checkNotNull(instance);
      }
    }

    private final class UserPlaylistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindUserPlaylistFragment$app_prodRelease.UserPlaylistFragmentSubcomponent {
      private UserPlaylistFragmentSubcomponentImpl(
          final UserPlaylistFragmentSubcomponentBuilder userPlaylistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final UserPlaylistFragment instance) {
        injectUserPlaylistFragment(instance);
      }

      /**
       * Injects AppHolder, the presenter and Picasso, and returns the same instance it was given.
       */
      private UserPlaylistFragment injectUserPlaylistFragment(final UserPlaylistFragment instance) {
        // The AppHolder field belongs to the shared profile-fragment base type, so it is injected
        // first through that type's injector, before the presenter and Picasso fields declared on
        // the subclass.
        IProfileFragment_MembersInjector.injectAppHolder(instance, (AppHolder) DaggerAppComponent.this.appHolderProvider.get());
        // A new presenter is obtained on every injection from the enclosing activity subcomponent,
        // not from the application-level providers held by DaggerAppComponent.
        UserPlaylistFragment_MembersInjector.injectPresenter(instance, getUserPlaylistPresenter());
        UserPlaylistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the other-user playlist fragment subcomponent. It must be seeded with a non-null
     * fragment before build() is called.
     */
    private final class OUserPlaylistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent.Builder {
      private OUserPlaylistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(OUserPlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new OUserPlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final OUserPlaylistFragment instance) {
        this.seedInstance = Preconditions.<OUserPlaylistFragment>checkNotNull(instance);
      }
    }

    private final class OUserPlaylistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindOUserPlaylistFragment$app_prodRelease.OUserPlaylistFragmentSubcomponent {
      private OUserPlaylistFragmentSubcomponentImpl(
          final OUserPlaylistFragmentSubcomponentBuilder oUserPlaylistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final OUserPlaylistFragment instance) {
        injectOUserPlaylistFragment(instance);
      }

      /**
       * Injects AppHolder, the presenter field named mPresenter, and Picasso, and returns the same
       * instance it was given.
       */
      private OUserPlaylistFragment injectOUserPlaylistFragment(final OUserPlaylistFragment instance) {
        IProfileFragment_MembersInjector.injectAppHolder(instance, (AppHolder) DaggerAppComponent.this.appHolderProvider.get());
        // Same order as the user-playlist fragment: base-type AppHolder first, then the presenter
        // from the activity subcomponent, then Picasso.
        OUserPlaylistFragment_MembersInjector.injectMPresenter(instance, getOUserPlaylistPresenter());
        OUserPlaylistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the artist fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class ArtistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent.Builder {
      private ArtistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ArtistFragment.class.getCanonicalName() + " must be set");
        }
        return new ArtistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ArtistFragment instance) {
        this.seedInstance = Preconditions.<ArtistFragment>checkNotNull(instance);
      }
    }

    private final class ArtistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindArtistFragment$app_prodRelease.ArtistFragmentSubcomponent {
      private ArtistFragmentSubcomponentImpl(
          final ArtistFragmentSubcomponentBuilder artistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ArtistFragment instance) {
        injectArtistFragment(instance);
      }

      /**
       * The artist, genre, playlist and chart fragments all receive the same three dependencies,
       * in the order view-model factory, Picasso, RxBus.
       */
      private ArtistFragment injectArtistFragment(final ArtistFragment instance) {
        ArtistFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ArtistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        ArtistFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the genre fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class GenreFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent.Builder {
      private GenreFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(GenreFragment.class.getCanonicalName() + " must be set");
        }
        return new GenreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final GenreFragment instance) {
        this.seedInstance = Preconditions.<GenreFragment>checkNotNull(instance);
      }
    }

    private final class GenreFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindGenreFragment$app_prodRelease.GenreFragmentSubcomponent {
      private GenreFragmentSubcomponentImpl(
          final GenreFragmentSubcomponentBuilder genreFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final GenreFragment instance) {
        injectGenreFragment(instance);
      }

      private GenreFragment injectGenreFragment(final GenreFragment instance) {
        GenreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        GenreFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        GenreFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the playlist fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class PlaylistFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindPlaylistFragment$app_prodRelease.PlaylistFragmentSubcomponent.Builder {
      private PlaylistFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindPlaylistFragment$app_prodRelease.PlaylistFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(PlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final PlaylistFragment instance) {
        this.seedInstance = Preconditions.<PlaylistFragment>checkNotNull(instance);
      }
    }

    private final class PlaylistFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindPlaylistFragment$app_prodRelease.PlaylistFragmentSubcomponent {
      private PlaylistFragmentSubcomponentImpl(
          final PlaylistFragmentSubcomponentBuilder playlistFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final PlaylistFragment instance) {
        injectPlaylistFragment(instance);
      }

      private PlaylistFragment injectPlaylistFragment(final PlaylistFragment instance) {
        PlaylistFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        PlaylistFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        PlaylistFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the chart fragment subcomponent. It must be seeded with a non-null fragment
     * before build() is called.
     */
    private final class ChartFragmentSubcomponentBuilder extends
        MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent.Builder {
      private ChartFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(ChartFragment.class.getCanonicalName() + " must be set");
        }
        return new ChartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final ChartFragment instance) {
        this.seedInstance = Preconditions.<ChartFragment>checkNotNull(instance);
      }
    }

    private final class ChartFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindChartFragment$app_prodRelease.ChartFragmentSubcomponent {
      private ChartFragmentSubcomponentImpl(
          final ChartFragmentSubcomponentBuilder chartFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ChartFragment instance) {
        injectChartFragment(instance);
      }

      private ChartFragment injectChartFragment(final ChartFragment instance) {
        ChartFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        ChartFragment_MembersInjector.injectPicasso(instance, (Picasso) DaggerAppComponent.this.providePicassoProvider.get());
        ChartFragment_MembersInjector.injectRxBus(instance, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    private final class ConcertFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent {
      private ConcertFragmentSubcomponentImpl(
          final ConcertFragmentSubcomponentBuilder concertFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(final ConcertFragment instance) {
        injectConcertFragment(instance);
      }
    }
  }
}
