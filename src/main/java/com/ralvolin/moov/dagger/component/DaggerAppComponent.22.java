package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.MainFragmentBuilder_BindLandingFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindMenuFragment$app_prodRelease;
import com.ralvolin.moov.MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.AppModule;
import com.ralvolin.moov.dagger.module.ConfigModule;
import com.ralvolin.moov.dagger.module.JobModule;
import com.ralvolin.moov.dagger.module.MusicModule;
import com.ralvolin.moov.dagger.module.NetworkModule;
import com.ralvolin.moov.dagger.module.PlayerModule;
import com.ralvolin.moov.dagger.module.ProfileModule;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.landing.LandingFragment;
import com.ralvolin.moov.fragment.menu.MenuFragment;
import com.ralvolin.moov.fragment.menu.MenuFragment_MembersInjector;
import com.ralvolin.moov.fragment.menu.MenuPresenter;
import com.ralvolin.moov.music.PlaybackControlFragment;
import com.ralvolin.moov.music.PlaybackControlFragment_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. Module and provider fields are read by the nested subcomponents, which
 * share these instances instead of holding their own.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private NetworkModule networkModule;

  private PlayerModule playerModule;

  private MusicModule musicModule;

  private Provider<AppHolder> appHolderProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<Picasso> providePicassoProvider;

  private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    private ProfileModule profileModule;

    @Override
    public ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent build() {
      // A missing ProfileModule is created here, so callers only have to seed the activity.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // The seed check comes after the module default, so a builder with no activity still throws
      // even though its module was filled in.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity is rejected at seeding time, not deferred until build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    private final class LandingFragmentSubcomponentBuilder extends MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent.Builder {
      private LandingFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindLandingFragment$app_prodRelease.LandingFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called, since the subcomponent is
        // tied to one fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(LandingFragment.class.getCanonicalName() + " must be set");
        }
        return new LandingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LandingFragment instance) {
        // A null fragment fails here through checkNotNull rather than later inside injection.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MenuFragmentSubcomponentBuilder extends MainFragmentBuilder_BindMenuFragment$app_prodRelease.MenuFragmentSubcomponent.Builder {
      private MenuFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindMenuFragment$app_prodRelease.MenuFragmentSubcomponent build() {
        // Same rule as the other fragment builders: seedInstance must have been called with a
        // non-null MenuFragment before build().
        if (seedInstance == null) {
          throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
        }
        return new MenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements MainFragmentBuilder_BindMenuFragment$app_prodRelease.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);

      }

      /**
       * Builds a new MenuPresenter on each call, so each injected MenuFragment gets its own
       * presenter while the holder, session manager and bus come from the shared root providers.
       */
      private MenuPresenter getMenuPresenter() {
        return new MenuPresenter(appHolderProvider.get(), getMenuAPI(), getBannerAPI(), provideSessionManagerProvider.get(), provideRxBusProvider.get());
      }

      /**
       * The presenter is injected before the holder and session manager. Each call to the
       * providers goes through get() again, so whether the fragment and presenter share one
       * instance depends on the providers' scoping.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        MenuFragment_MembersInjector.injectPresenter(instance, getMenuPresenter());
        MenuFragment_MembersInjector.injectAppHolder(instance, appHolderProvider.get());
        MenuFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
        return instance;
      }
    }

    private final class PlaybackControlFragmentSubcomponentBuilder extends MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent.Builder {
      private PlaybackControlFragment seedInstance;

      @Override
      public MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent build() {
        // Same seeding rule applies to PlaybackControlFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(PlaybackControlFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaybackControlFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlaybackControlFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PlaybackControlFragmentSubcomponentImpl implements MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease.PlaybackControlFragmentSubcomponent {
      private PlaybackControlFragmentSubcomponentImpl(
          PlaybackControlFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PlaybackControlFragment fragment) {
        injectPlaybackControlFragment(fragment);

      }

      /**
       * Only Picasso is injected into this fragment, taken from the root component's provider.
       */
      private PlaybackControlFragment injectPlaybackControlFragment(
          PlaybackControlFragment instance) {
        PlaybackControlFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        return instance;
      }
    }
  }

  /**
   * Each setter rejects null immediately, and a later call to the same setter replaces the earlier
   * module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ConfigModule configModule;

    private NetworkModule networkModule;

    private JobModule jobModule;

    private PlayerModule playerModule;

    private MusicModule musicModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder jobModule(JobModule jobModule) {
      this.jobModule = Preconditions.checkNotNull(jobModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder musicModule(MusicModule musicModule) {
      this.musicModule = Preconditions.checkNotNull(musicModule);
      return this;
    }

    /**
     * AppModule is the only required module: build() fails fast without it, while every other
     * module falls back to a fresh no-argument instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Default modules are built only when none was supplied, so a module set before build()
      // always wins.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (jobModule == null) {
        this.jobModule = new JobModule();
      }
      if (musicModule == null) {
        this.musicModule = new MusicModule();
      }
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      // The builder hands itself to the component constructor, which reads the now fully populated
      // module fields.
      return new DaggerAppComponent(this);
    }
  }
}
