package com.ralvolin.moov.dagger.component;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.add.AddFragmentBuilder_BindSelectItemFragment;
import com.ralvolin.moov.activity.add.AddFragmentBuilder_BindSelectPlaylistFragment;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.debug.DebugActivity_MembersInjector;
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder_BindDebugGeneralFragment;
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder_BindDebugToolsFragment;
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder_BindDebugUIFragment;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment;
import com.ralvolin.moov.activity.debug.DebugGeneralFragment_MembersInjector;
import com.ralvolin.moov.activity.debug.DebugToolsFragment;
import com.ralvolin.moov.activity.debug.DebugUIFragment;
import com.ralvolin.moov.activity.debug.DebugUIFragment_MembersInjector;
import com.ralvolin.moov.activity.reorder.ReorderActivity;
import com.ralvolin.moov.activity.reorder.ReorderActivity_MembersInjector;
import com.ralvolin.moov.activity.reorder.ReorderFragmentBuilder_BindReorderFragment;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAddActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindDebugActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindReorderActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindShareRunActivity$app_prodRelease;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;
import com.ralvolin.moov.fragment.select.reorder.ReorderFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.reorder.ReorderPresenter_Factory;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.share.ShareRunActivity;
import com.ralvolin.moov.share.ShareRunActivity_MembersInjector;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each activity and fragment gets its own nested subcomponent, and each one reads
 * the outer provider fields directly rather than copying them. So those fields must be assigned
 * before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdsManager> adsManagerProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<CloudSyncManager> cloudSyncManagerProvider;
  private Provider<DialogManager> provideDialogManagerProvider;
  private Provider<DownloadManager> downloadManagerProvider;
  private Provider<ClientInfo> provideClientInfoProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<AppHolder> appHolderProvider;
  private Provider<SharedPreferences> getSettingProvider;

  private final class ShareRunActivitySubcomponentImpl implements ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent {
    private ShareRunActivitySubcomponentImpl(ShareRunActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShareRunActivity activity) {
      injectShareRunActivity(activity);
    }

    private ShareRunActivity injectShareRunActivity(ShareRunActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      ShareRunActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }
  }

  private final class ShareRunActivitySubcomponentBuilder extends ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent.Builder {
    private ShareRunActivity seedInstance;

    @Override
    public ActivityBuilder_BindShareRunActivity$app_prodRelease.ShareRunActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShareRunActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareRunActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareRunActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DebugActivitySubcomponentImpl implements ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent {
    private Provider<DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder> debugGeneralFragmentSubcomponentBuilderProvider;

    private Provider<DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder> debugUIFragmentSubcomponentBuilderProvider;

    private Provider<DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder> debugToolsFragmentSubcomponentBuilderProvider;

    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because a Provider of a specific Builder type is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>>. The unchecked warning is suppressed
      // for that reason.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(DebugGeneralFragment.class, ((Provider) debugGeneralFragmentSubcomponentBuilderProvider)).put(DebugUIFragment.class, ((Provider) debugUIFragmentSubcomponentBuilderProvider)).put(DebugToolsFragment.class, ((Provider) debugToolsFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call. Fragments of a class not in the map
      // cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DaggerWrapper getDaggerWrapper() {
      // A new DaggerWrapper is built on each call, while the managers come from the root
      // providers. The argument order must follow the DaggerWrapper constructor, since several
      // parameters could share a type.
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), DaggerAppComponent.this.getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), DaggerAppComponent.this.getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebugActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so two fragments never share a seeded builder.
      this.debugGeneralFragmentSubcomponentBuilderProvider = new Provider<DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder>() {
        @Override
        public DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder get() {
          return new DebugGeneralFragmentSubcomponentBuilder();
        }
      };
      this.debugUIFragmentSubcomponentBuilderProvider = new Provider<DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder>() {
        @Override
        public DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder get() {
          return new DebugUIFragmentSubcomponentBuilder();
        }
      };
      this.debugToolsFragmentSubcomponentBuilderProvider = new Provider<DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder>() {
        @Override
        public DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder get() {
          return new DebugToolsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      // BaseActivity fields are injected first, then the subclass fields, in the same order the
      // class hierarchy declares them.
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      // The fragment injector is set during activity injection. Fragments attached later can then
      // resolve their subcomponents through it.
      DebugActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DebugActivity_MembersInjector.injectDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    private final class DebugGeneralFragmentSubcomponentBuilder extends DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.Builder {
      private DebugGeneralFragment seedInstance;

      @Override
      public DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent build() {
        // Every subcomponent builder has the same rule: build() fails with IllegalStateException
        // unless seedInstance received a non-null instance. A null passed to seedInstance fails
        // earlier, in checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(DebugGeneralFragment.class.getCanonicalName() + " must be set");
        }
        return new DebugGeneralFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebugGeneralFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DebugGeneralFragmentSubcomponentImpl implements DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent {
      private DebugGeneralFragmentSubcomponentImpl(DebugGeneralFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DebugGeneralFragment fragment) {
        injectDebugGeneralFragment(fragment);
      }

      private DebugGeneralFragment injectDebugGeneralFragment(DebugGeneralFragment instance) {
        DebugGeneralFragment_MembersInjector.injectMClientInfo(instance, provideClientInfoProvider.get());
        DebugGeneralFragment_MembersInjector.injectMDownloadManager(instance, downloadManagerProvider.get());
        return instance;
      }
    }

    private final class DebugUIFragmentSubcomponentBuilder extends DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.Builder {
      private DebugUIFragment seedInstance;

      @Override
      public DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DebugUIFragment.class.getCanonicalName() + " must be set");
        }
        return new DebugUIFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebugUIFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DebugUIFragmentSubcomponentImpl implements DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent {
      private DebugUIFragmentSubcomponentImpl(DebugUIFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DebugUIFragment fragment) {
        injectDebugUIFragment(fragment);
      }

      private DebugUIFragment injectDebugUIFragment(DebugUIFragment instance) {
        DebugUIFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
        return instance;
      }
    }

    private final class DebugToolsFragmentSubcomponentBuilder extends DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Builder {
      private DebugToolsFragment seedInstance;

      @Override
      public DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DebugToolsFragment.class.getCanonicalName() + " must be set");
        }
        return new DebugToolsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DebugToolsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DebugToolsFragmentSubcomponentImpl implements DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent {
      private DebugToolsFragmentSubcomponentImpl(DebugToolsFragmentSubcomponentBuilder builder) {}

      /**
       * DebugToolsFragment receives no members, so this method does nothing. It still must exist,
       * because the map routes DebugToolsFragment here.
       */
      @Override
      public void inject(DebugToolsFragment fragment) {
      }
    }
  }

  private final class DebugActivitySubcomponentBuilder extends ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public ActivityBuilder_BindDebugActivity$app_prodRelease.DebugActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReorderActivitySubcomponentImpl implements ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent {
    private Provider<ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder> reorderFragmentSubcomponentBuilderProvider;

    private ReorderActivitySubcomponentImpl(ReorderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // ReorderActivity hosts only one injectable fragment type, so a singleton map is enough.
      // Adding a second fragment means switching to MapBuilder with the new size.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ReorderFragment.class, ((Provider) reorderFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), DaggerAppComponent.this.getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), DaggerAppComponent.this.getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReorderActivitySubcomponentBuilder builder) {
      this.reorderFragmentSubcomponentBuilderProvider = new Provider<ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder>() {
        @Override
        public ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder get() {
          return new ReorderFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ReorderActivity activity) {
      injectReorderActivity(activity);
    }

    private ReorderActivity injectReorderActivity(ReorderActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(instance, provideDialogManagerProvider.get());
      ReorderActivity_MembersInjector.injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ReorderActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    private final class ReorderFragmentSubcomponentBuilder extends ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.Builder {
      private ReorderFragment seedInstance;

      @Override
      public ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReorderFragment.class.getCanonicalName() + " must be set");
        }
        return new ReorderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReorderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReorderFragmentSubcomponentImpl implements ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent {
      private ReorderFragmentSubcomponentImpl(ReorderFragmentSubcomponentBuilder builder) {}

      // The presenter type is not visible from this package, so it is handled as Object.
      private Object getReorderPresenter() {
        // A new presenter is created on each injection. It takes the app holder, collection
        // helper, sync manager, settings preferences and palette extractor, in this argument
        // order.
        return ReorderPresenter_Factory.newReorderPresenter(appHolderProvider.get(), DaggerAppComponent.this.getCollectionHelper(), cloudSyncManagerProvider.get(), getSettingProvider.get(), DaggerAppComponent.this.getPaletteExtractor());
      }

      @Override
      public void inject(ReorderFragment fragment) {
        injectReorderFragment(fragment);
      }

      private ReorderFragment injectReorderFragment(ReorderFragment instance) {
        // The presenter is passed as Object. The match to the field type relies on
        // ReorderFragment_MembersInjector.
        ReorderFragment_MembersInjector.injectMPresenter(instance, getReorderPresenter());
        return instance;
      }
    }
  }

  private final class ReorderActivitySubcomponentBuilder extends ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent.Builder {
    private ReorderActivity seedInstance;

    @Override
    public ActivityBuilder_BindReorderActivity$app_prodRelease.ReorderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReorderActivity.class.getCanonicalName() + " must be set");
      }
      return new ReorderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReorderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddActivitySubcomponentImpl implements ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent {
    private Provider<AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Builder> selectPlaylistFragmentSubcomponentBuilderProvider;

    private Provider<AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder> selectItemFragmentSubcomponentBuilderProvider;

    private AddActivitySubcomponentImpl(AddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // There are two entries here, so newMapBuilder(2). The key order does not affect lookup.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(SelectItemFragment.class, ((Provider) selectItemFragmentSubcomponentBuilderProvider)).put(SelectPlaylistFragment.class, ((Provider) selectPlaylistFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(provideClientInfoProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), DaggerAppComponent.this.getAccountExpiry(), provideSessionManagerProvider.get(), cloudSyncManagerProvider.get(), DaggerAppComponent.this.getDataRepository(), adsManagerProvider.get(), provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddActivitySubcomponentBuilder builder) {
      // Each provider only creates a fresh builder. No fragment state is held here, so the
      // providers can be created eagerly in initialize.
      this.selectPlaylistFragmentSubcomponentBuilderProvider = new Provider<AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Builder>() {
        @Override
        public AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.Builder get() {
          return new SelectPlaylistFragmentSubcomponentBuilder();
        }
      };
      this.selectItemFragmentSubcomponentBuilderProvider = new Provider<AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder>() {
        @Override
        public AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder get() {
          return new SelectItemFragmentSubcomponentBuilder();
        }
      };
    }

  }
}
