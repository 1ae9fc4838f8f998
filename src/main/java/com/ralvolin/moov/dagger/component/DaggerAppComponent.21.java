package com.ralvolin.moov.dagger.component;

import android.content.SharedPreferences;
import com.ralvolin.moov.MainFragmentBuilder_BindAlbumFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindConcertFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindHelpFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindLandingFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSettingFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindSettingRunFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindWebFragment$app_prodRelease;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment;
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.child.CollectionChildPresenter;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment;
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.landing.LandingFragment;
import com.ralvolin.moov.fragment.landing.LandingFragment_MembersInjector;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailFragment;
import com.ralvolin.moov.fragment.lyrics.CannedLyricsDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.lyrics.MyLyricSnapDetailFragment;
import com.ralvolin.moov.fragment.lyrics.MyLyricSnapDetailFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.album.AlbumFragment;
import com.ralvolin.moov.fragment.profile.album.AlbumFragment_MembersInjector;
import com.ralvolin.moov.fragment.profile.concert.ConcertFragment;
import com.ralvolin.moov.fragment.profile.concert.ConcertFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.help.HelpFragment;
import com.ralvolin.moov.fragment.setting.help.HelpFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.main.SettingFragment;
import com.ralvolin.moov.fragment.setting.main.SettingFragment_MembersInjector;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment_MembersInjector;
import com.ralvolin.moov.fragment.web.WebFragment;
import com.ralvolin.moov.fragment.web.WebFragment_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that supplies the app-wide providers below and hosts the main activity's
 * subcomponent. Fragment injection reaches back into this object through DaggerAppComponent.this,
 * so every provider field must be assigned before any fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * A non-static inner class, so it and its nested fragment classes can read the outer component's
   * provider fields. Each fragment type has a Builder/Impl pair inside it that follows the same
   * pattern.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {

    /**
     * Call seedInstance before build(). build() returns a new subcomponent each time it is called,
     * and that subcomponent injects only LandingFragment.
     */
    private final class LandingFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent
            .Builder {
      private LandingFragment seedInstance;

      @Override
      public void seedInstance(LandingFragment instance) {
        // A null argument fails here, inside checkNotNull, at seed time. The check in build()
        // covers the other case: a builder whose seed was never set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent
          build() {
        // seedInstance is only null if seedInstance(...) was never called, because a null argument
        // is rejected when seeding. The exception message names the fragment class to point at the
        // missing seed call.
        if (seedInstance == null) {
          throw new IllegalStateException(LandingFragment.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in, but the Impl constructor keeps nothing from it. The seeded
        // fragment does not reach the subcomponent this way; inject() gets the fragment as its own
        // argument.
        return new LandingFragmentSubcomponentImpl(this);
      }
    }

    private final class LandingFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent {
      /**
       * This constructor stores no state. All dependencies are read from the outer component when
       * inject() runs.
       */
      private LandingFragmentSubcomponentImpl(LandingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LandingFragment fragment) {
        // The returned instance is discarded. inject() mutates the fragment it is given in place.
        injectLandingFragment(fragment);
      }

      /**
       * Fields are set one at a time, in this order. If a provider's get() throws partway through,
       * the fragment keeps the fields already set and the rest stay unset. Each get() is a
       * separate call, so whether fragments share an instance depends on how the provider is
       * bound, not on this method.
       */
      private LandingFragment injectLandingFragment(LandingFragment instance) {
        LandingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        LandingFragment_MembersInjector.injectDownloadManager(
            instance, DaggerAppComponent.this.downloadManagerProvider.get());
        LandingFragment_MembersInjector.injectBookmarkManager(
            instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        LandingFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder: seed a non-null fragment, then build(), or
     * build() throws IllegalStateException.
     */
    private final class CollectionMainFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease
                .CollectionMainFragmentSubcomponent.Builder {
      private CollectionMainFragment seedInstance;

      @Override
      public void seedInstance(CollectionMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease
              .CollectionMainFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectionMainFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectionMainFragmentSubcomponentImpl(this);
      }
    }

    private final class CollectionMainFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCollectionMainFragment$app_prodRelease.CollectionMainFragmentSubcomponent {
      private CollectionMainFragmentSubcomponentImpl(CollectionMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CollectionMainFragment fragment) {
        injectCollectionMainFragment(fragment);
      }

      /**
       * Unlike LandingFragment, this fragment receives a NetworkManager and no DownloadManager or
       * BookmarkManager.
       */
      private CollectionMainFragment injectCollectionMainFragment(CollectionMainFragment instance) {
        CollectionMainFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CollectionMainFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        CollectionMainFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        CollectionMainFragment_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder. The Impl it creates builds a fresh presenter
     * on each inject.
     */
    private final class CollectionChildFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease
                .CollectionChildFragmentSubcomponent.Builder {
      private CollectionChildFragment seedInstance;

      @Override
      public void seedInstance(CollectionChildFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease
              .CollectionChildFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectionChildFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectionChildFragmentSubcomponentImpl(this);
      }
    }

    private final class CollectionChildFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCollectionChildFragment$app_prodRelease.CollectionChildFragmentSubcomponent {
      private CollectionChildFragmentSubcomponentImpl(
          CollectionChildFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CollectionChildFragment fragment) {
        injectCollectionChildFragment(fragment);
      }

      /**
       * This builds a new presenter on every call and never caches it. Injecting the same fragment
       * twice therefore gives it two different presenters. Its other three arguments come from
       * outer-component methods and providers, resolved at the moment of the call.
       */
      private CollectionChildPresenter getCollectionChildPresenter() {
        return new CollectionChildPresenter(
            DaggerAppComponent.this.getContentProvider(),
            DaggerAppComponent.this.downloadManagerProvider.get(),
            DaggerAppComponent.this.getCollectionHelper(),
            DaggerAppComponent.this.getSettingProvider.get());
      }

      /**
       * The presenter is built before Picasso is fetched. If building the presenter throws, the
       * fragment is left with no fields injected at all.
       */
      private CollectionChildFragment injectCollectionChildFragment(
          CollectionChildFragment instance) {
        CollectionChildFragment_MembersInjector.injectPresenter(
            instance, getCollectionChildPresenter());
        CollectionChildFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class SettingFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindSettingFragment$app_prodRelease.SettingFragmentSubcomponent
                .Builder {
      private SettingFragment seedInstance;

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindSettingFragment$app_prodRelease.SettingFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindSettingFragment$app_prodRelease.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      /**
       * The four dependencies are the same set CollectionMainFragment gets, injected in a
       * different order. The order matters only if one provider's get() has side effects on
       * another.
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SettingFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        SettingFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        SettingFragment_MembersInjector.injectNetworkManager(
            instance, DaggerAppComponent.this.provideNetworkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class SettingRunFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent
                .Builder {
      private SettingRunFragment seedInstance;

      @Override
      public void seedInstance(SettingRunFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingRunFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingRunFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingRunFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent {
      private SettingRunFragmentSubcomponentImpl(SettingRunFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingRunFragment fragment) {
        injectSettingRunFragment(fragment);
      }

      /**
       * Only the view-model factory is injected. Any other dependency of this fragment has to come
       * through that factory.
       */
      private SettingRunFragment injectSettingRunFragment(SettingRunFragment instance) {
        SettingRunFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class HelpFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public void seedInstance(HelpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }
    }

    private final class HelpFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindHelpFragment$app_prodRelease.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HelpFragment fragment) {
        injectHelpFragment(fragment);
      }

      /**
       * Like SettingRunFragment, this fragment gets only the view-model factory.
       */
      private HelpFragment injectHelpFragment(HelpFragment instance) {
        HelpFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class WebFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindWebFragment$app_prodRelease.WebFragmentSubcomponent.Builder {
      private WebFragment seedInstance;

      @Override
      public void seedInstance(WebFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindWebFragment$app_prodRelease.WebFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
        }
        return new WebFragmentSubcomponentImpl(this);
      }
    }

    private final class WebFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindWebFragment$app_prodRelease.WebFragmentSubcomponent {
      private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(WebFragment fragment) {
        injectWebFragment(fragment);
      }

      /**
       * Like SettingRunFragment, this fragment gets only the view-model factory.
       */
      private WebFragment injectWebFragment(WebFragment instance) {
        WebFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class CannedLyricsDetailFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
                .CannedLyricsDetailFragmentSubcomponent.Builder {
      private CannedLyricsDetailFragment seedInstance;

      @Override
      public void seedInstance(CannedLyricsDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
              .CannedLyricsDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CannedLyricsDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new CannedLyricsDetailFragmentSubcomponentImpl(this);
      }
    }

    private final class CannedLyricsDetailFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindCannedLyricsDetailFragment$app_prodRelease
            .CannedLyricsDetailFragmentSubcomponent {
      private CannedLyricsDetailFragmentSubcomponentImpl(
          CannedLyricsDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CannedLyricsDetailFragment fragment) {
        injectCannedLyricsDetailFragment(fragment);
      }

      private CannedLyricsDetailFragment injectCannedLyricsDetailFragment(
          CannedLyricsDetailFragment instance) {
        // The palette extractor comes from an outer-component method rather than a provider field.
        // It is obtained fresh on each injection, as that method decides.
        CannedLyricsDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CannedLyricsDetailFragment_MembersInjector.injectPaletteExtractor(
            instance, DaggerAppComponent.this.getPaletteExtractor());
        CannedLyricsDetailFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class MyLyricSnapDetailFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
                .MyLyricSnapDetailFragmentSubcomponent.Builder {
      private MyLyricSnapDetailFragment seedInstance;

      @Override
      public void seedInstance(MyLyricSnapDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
              .MyLyricSnapDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MyLyricSnapDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MyLyricSnapDetailFragmentSubcomponentImpl(this);
      }
    }

    private final class MyLyricSnapDetailFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindMyLyricSnapDetailFragment$app_prodRelease
            .MyLyricSnapDetailFragmentSubcomponent {
      private MyLyricSnapDetailFragmentSubcomponentImpl(
          MyLyricSnapDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyLyricSnapDetailFragment fragment) {
        injectMyLyricSnapDetailFragment(fragment);
      }

      /**
       * This is the one fragment here that gets no view-model factory. Its four dependencies go
       * through injectM* setters, and the content provider and palette extractor come from
       * outer-component methods.
       */
      private MyLyricSnapDetailFragment injectMyLyricSnapDetailFragment(
          MyLyricSnapDetailFragment instance) {
        MyLyricSnapDetailFragment_MembersInjector.injectMContentProvider(
            instance, DaggerAppComponent.this.getContentProvider());
        MyLyricSnapDetailFragment_MembersInjector.injectMPaletteExtractor(
            instance, DaggerAppComponent.this.getPaletteExtractor());
        MyLyricSnapDetailFragment_MembersInjector.injectMBookmarkManager(
            instance, DaggerAppComponent.this.bookmarkManagerProvider.get());
        MyLyricSnapDetailFragment_MembersInjector.injectMPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class AlbumFragmentSubcomponentBuilder
        extends MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent
            .Builder {
      private AlbumFragment seedInstance;

      @Override
      public void seedInstance(AlbumFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AlbumFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumFragmentSubcomponentImpl(this);
      }
    }

    private final class AlbumFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindAlbumFragment$app_prodRelease.AlbumFragmentSubcomponent {
      private AlbumFragmentSubcomponentImpl(AlbumFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AlbumFragment fragment) {
        injectAlbumFragment(fragment);
      }

      /**
       * The dependencies are the same three ConcertFragment gets, in the same order.
       */
      private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
        AlbumFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AlbumFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        AlbumFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }

    /**
     * Same builder contract as the landing builder.
     */
    private final class ConcertFragmentSubcomponentBuilder
        extends
            MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent
                .Builder {
      private ConcertFragment seedInstance;

      @Override
      public void seedInstance(ConcertFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ConcertFragment.class.getCanonicalName() + " must be set");
        }
        return new ConcertFragmentSubcomponentImpl(this);
      }
    }

    private final class ConcertFragmentSubcomponentImpl
        implements MainFragmentBuilder_BindConcertFragment$app_prodRelease.ConcertFragmentSubcomponent {
      private ConcertFragmentSubcomponentImpl(ConcertFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ConcertFragment fragment) {
        injectConcertFragment(fragment);
      }

      /**
       * The dependencies are the same three AlbumFragment gets, in the same order.
       */
      private ConcertFragment injectConcertFragment(ConcertFragment instance) {
        ConcertFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ConcertFragment_MembersInjector.injectPicasso(
            instance, DaggerAppComponent.this.providePicassoProvider.get());
        ConcertFragment_MembersInjector.injectRxBus(
            instance, DaggerAppComponent.this.provideRxBusProvider.get());
        return instance;
      }
    }
  }

  /**
   * Every fragment injector below calls get() on this provider at inject time. A null field
   * surfaces there as a NullPointerException, not when the component is built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<Picasso> providePicassoProvider;

  /**
   * The only consumer here is the CollectionChildPresenter constructor. It is passed straight
   * through as that presenter's fourth argument.
   */
  private Provider<SharedPreferences> getSettingProvider;

}
