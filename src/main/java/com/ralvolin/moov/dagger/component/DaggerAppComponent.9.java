package com.ralvolin.moov.dagger.component;

import android.support.v4.app.Fragment;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.add.AddActivity_MembersInjector;
import com.ralvolin.moov.activity.add.AddFragmentBuilder_BindSelectItemFragment;
import com.ralvolin.moov.activity.add.AddFragmentBuilder_BindSelectPlaylistFragment;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.select.SelectActivity_MembersInjector;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindEditFragment$app_prodRelease;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindAddActivity$app_prodRelease;
import com.ralvolin.moov.dagger.ActivityBuilder_BindSelectActivity$app_prodRelease;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.dagger.module.ViewModelFactory;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;
import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.add.item.SelectItemPresenter;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistPresenter;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.edit.EditFragment;
import com.ralvolin.moov.fragment.select.edit.EditFragment_MembersInjector;
import com.ralvolin.moov.fragment.select.edit.EditPresenter_Factory;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component: each subcomponent below reads these outer provider fields directly, so they must
 * be assigned before any activity builder's build() result is used to inject.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RxBus> provideRxBusProvider;

  private Provider<CloudSyncManager> cloudSyncManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<DialogManager> provideDialogManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<AppHolder> appHolderProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class AddActivitySubcomponentImpl
      implements ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent {
    private AddActivitySubcomponentImpl(AddActivitySubcomponentBuilder builder) {}

    private AddActivity injectAddActivity(AddActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(
          instance, provideDialogManagerProvider.get());
      // This call resolves getDispatchingAndroidInjectorOfFragment from the enclosing scope, but
      // AddActivitySubcomponentImpl declares no such method and no builder providers for its
      // fragments, while SelectActivitySubcomponentImpl's copy is private to that class.
      AddActivity_MembersInjector.injectMFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    @Override
    public void inject(AddActivity activity) {
      injectAddActivity(activity);
    }

    private final class SelectPlaylistFragmentSubcomponentBuilder
        extends AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent
            .Builder {
      private SelectPlaylistFragment seedInstance;

      @Override
      public AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent
          build() {
        // build() fails fast when seedInstance was never called, naming the missing type, instead
        // of producing a subcomponent with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SelectPlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectPlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectPlaylistFragment instance) {
        // A null instance is rejected here, so a non-null seed is the only state in which build()
        // succeeds.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is accepted but not read; the subcomponent holds no per-fragment state
     * and pulls every dependency from the root providers at injection time.
     */
    private final class SelectPlaylistFragmentSubcomponentImpl
        implements AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent {
      private SelectPlaylistFragmentSubcomponentImpl(
          SelectPlaylistFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter is built for each injection, so a recreated fragment never keeps the
       * previous fragment's presenter.
       */
      private SelectPlaylistPresenter getSelectPlaylistPresenter() {
        return new SelectPlaylistPresenter(
            getCollectionHelper(),
            provideRxBusProvider.get(),
            cloudSyncManagerProvider.get(),
            getPaletteExtractor());
      }

      private SelectPlaylistFragment injectSelectPlaylistFragment(SelectPlaylistFragment instance) {
        SelectPlaylistFragment_MembersInjector.injectPresenter(
            instance, getSelectPlaylistPresenter());
        SelectPlaylistFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectPlaylistFragment fragment) {
        injectSelectPlaylistFragment(fragment);
      }
    }

    private final class SelectItemFragmentSubcomponentBuilder
        extends AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.Builder {
      private SelectItemFragment seedInstance;

      @Override
      public AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SelectItemFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectItemFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SelectItemFragmentSubcomponentImpl
        implements AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent {
      private SelectItemFragmentSubcomponentImpl(SelectItemFragmentSubcomponentBuilder builder) {}

      /**
       * The item presenter depends only on the palette extractor, unlike the playlist presenter,
       * which also needs the collection helper, bus and cloud sync manager.
       */
      private SelectItemPresenter getSelectItemPresenter() {
        return new SelectItemPresenter(getPaletteExtractor());
      }

      private SelectItemFragment injectSelectItemFragment(SelectItemFragment instance) {
        SelectItemFragment_MembersInjector.injectPresenter(instance, getSelectItemPresenter());
        return instance;
      }

      @Override
      public void inject(SelectItemFragment fragment) {
        injectSelectItemFragment(fragment);
      }
    }
  }

  private final class AddActivitySubcomponentBuilder
      extends ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent.Builder {
    private AddActivity seedInstance;

    @Override
    public ActivityBuilder_BindAddActivity$app_prodRelease.AddActivitySubcomponent build() {
      // The same seed check as the fragment builders applies to activities; dagger-android seeds
      // the instance before calling build().
      if (seedInstance == null) {
        throw new IllegalStateException(AddActivity.class.getCanonicalName() + " must be set");
      }
      return new AddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectActivitySubcomponentBuilder
      extends ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
    public ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Provider fields are assigned once in initialize() during construction, so
   * getMapOfClassOfAndProviderOfFactoryOf never sees a null provider.
   */
  private final class SelectActivitySubcomponentImpl
      implements ActivityBuilder_BindSelectActivity$app_prodRelease.SelectActivitySubcomponent {
    private Provider<
            SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent.Builder>
        editFragmentSubcomponentBuilderProvider;

    private Provider<
            SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                .MultiDownloadFragmentSubcomponent.Builder>
        multiDownloadFragmentSubcomponentBuilderProvider;

    private Provider<
            SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                .MultiUnDownloadFragmentSubcomponent.Builder>
        multiUnDownloadFragmentSubcomponentBuilderProvider;

    private Provider<
            SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                .DownloadQualityDialogSubcomponent.Builder>
        downloadQualityDialogSubcomponentBuilderProvider;

    private SelectActivitySubcomponentImpl(SelectActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a fresh builder on every get(), so two fragments of the same type
     * never share a builder or its seed instance.
     */
    private void initialize(final SelectActivitySubcomponentBuilder builder) {
      this.editFragmentSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent
                  .Builder>() {
            @Override
            public SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent
                    .Builder
                get() {
              return new EditFragmentSubcomponentBuilder();
            }
          };
      this.multiDownloadFragmentSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                  .MultiDownloadFragmentSubcomponent.Builder>() {
            @Override
            public SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                    .MultiDownloadFragmentSubcomponent.Builder
                get() {
              return new MultiDownloadFragmentSubcomponentBuilder();
            }
          };
      this.multiUnDownloadFragmentSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                  .MultiUnDownloadFragmentSubcomponent.Builder>() {
            @Override
            public SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                    .MultiUnDownloadFragmentSubcomponent.Builder
                get() {
              return new MultiUnDownloadFragmentSubcomponentBuilder();
            }
          };
      this.downloadQualityDialogSubcomponentBuilderProvider =
          new Provider<
              SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                  .DownloadQualityDialogSubcomponent.Builder>() {
            @Override
            public SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                    .DownloadQualityDialogSubcomponent.Builder
                get() {
              return new SFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder();
            }
          };
    }

    /**
     * The base activity's dialog manager is injected first, followed by the members specific to
     * SelectActivity; all three values come from providers or factory methods, so each injection
     * produces new wrappers where the providers are unscoped.
     */
    private SelectActivity injectSelectActivity(SelectActivity instance) {
      BaseActivity_MembersInjector.injectMDialogManager(
          instance, provideDialogManagerProvider.get());
      SelectActivity_MembersInjector.injectMFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SelectActivity_MembersInjector.injectMDaggerWrapper(instance, getDaggerWrapper());
      return instance;
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    /**
     * A new dispatcher is built on each call, wrapping the four fragment builder providers of this
     * activity subcomponent, so only EditFragment, MultiDownloadFragment, MultiUnDownloadFragment
     * and DownloadQualityDialog can be injected under a SelectActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new DaggerWrapper is created per call; every argument except getAccountExpiry() and
     * getDataRepository() is drawn from the root component's providers, and the argument order
     * must match the DaggerWrapper constructor.
     */
    private DaggerWrapper getDaggerWrapper() {
      return new DaggerWrapper(
          provideClientInfoProvider.get(),
          bookmarkManagerProvider.get(),
          downloadManagerProvider.get(),
          getAccountExpiry(),
          provideSessionManagerProvider.get(),
          cloudSyncManagerProvider.get(),
          getDataRepository(),
          adsManagerProvider.get(),
          provideNetworkManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The initial capacity of 4 matches the four put calls; adding a fragment binding without
      // registering it here leaves that fragment type with no injector factory in the activity's
      // dispatcher.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(EditFragment.class, (Provider) editFragmentSubcomponentBuilderProvider)
          .put(MultiDownloadFragment.class, (Provider) multiDownloadFragmentSubcomponentBuilderProvider)
          .put(MultiUnDownloadFragment.class, (Provider) multiUnDownloadFragmentSubcomponentBuilderProvider)
          .put(DownloadQualityDialog.class, (Provider) downloadQualityDialogSubcomponentBuilderProvider)
          .build();
    }

    private final class EditFragmentSubcomponentBuilder
        extends SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent
            .Builder {
      private EditFragment seedInstance;

      @Override
      public SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EditFragment.class.getCanonicalName() + " must be set");
        }
        return new EditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditFragmentSubcomponentImpl
        implements SelectFragmentBuilder_BindEditFragment$app_prodRelease.EditFragmentSubcomponent {
      private EditFragmentSubcomponentImpl(EditFragmentSubcomponentBuilder builder) {}

      /**
       * Returned as Object and passed straight to the members injector, so the presenter's
       * concrete type never appears in this class; its five dependencies must stay in the order
       * newEditPresenter declares.
       */
      private Object getEditPresenter() {
        return EditPresenter_Factory.newEditPresenter(
            appHolderProvider.get(),
            bookmarkManagerProvider.get(),
            cloudSyncManagerProvider.get(),
            getCollectionHelper(),
            getPaletteExtractor());
      }

      private EditFragment injectEditFragment(EditFragment instance) {
        EditFragment_MembersInjector.injectMPresenter(instance, getEditPresenter());
        return instance;
      }

      @Override
      public void inject(EditFragment fragment) {
        injectEditFragment(fragment);
      }
    }

    private final class MultiDownloadFragmentSubcomponentBuilder
        extends SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
            .MultiDownloadFragmentSubcomponent.Builder {
      private MultiDownloadFragment seedInstance;

      @Override
      public SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
              .MultiDownloadFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MultiDownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new MultiDownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MultiDownloadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MultiDownloadFragmentSubcomponentImpl
        implements SelectFragmentBuilder_BindMultiDownloadFragment$app_prodRelease
                .MultiDownloadFragmentSubcomponent {
      private MultiDownloadFragmentSubcomponentImpl(
          MultiDownloadFragmentSubcomponentBuilder builder) {}

      /**
       * Injection order follows the field order of the generated members injector; every value is
       * drawn freshly from its provider or factory method on each injection.
       */
      private MultiDownloadFragment injectMultiDownloadFragment(MultiDownloadFragment instance) {
        MultiDownloadFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        MultiDownloadFragment_MembersInjector.injectPaletteExtractor(
            instance, getPaletteExtractor());
        MultiDownloadFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        MultiDownloadFragment_MembersInjector.injectContentProvider(
            instance, getContentProvider());
        MultiDownloadFragment_MembersInjector.injectDownloadManager(
            instance, downloadManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(MultiDownloadFragment fragment) {
        injectMultiDownloadFragment(fragment);
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentBuilder
        extends SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
            .MultiUnDownloadFragmentSubcomponent.Builder {
      private MultiUnDownloadFragment seedInstance;

      @Override
      public SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
              .MultiUnDownloadFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MultiUnDownloadFragment.class.getCanonicalName() + " must be set");
        }
        return new MultiUnDownloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MultiUnDownloadFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MultiUnDownloadFragmentSubcomponentImpl
        implements SelectFragmentBuilder_BindMultiUnDownloadFragment$app_prodRelease
                .MultiUnDownloadFragmentSubcomponent {
      private MultiUnDownloadFragmentSubcomponentImpl(
          MultiUnDownloadFragmentSubcomponentBuilder builder) {}

      /**
       * This mirrors the multi-download injection exactly, so both fragments receive the same set
       * of dependencies from the same sources.
       */
      private MultiUnDownloadFragment injectMultiUnDownloadFragment(
          MultiUnDownloadFragment instance) {
        MultiUnDownloadFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        MultiUnDownloadFragment_MembersInjector.injectPaletteExtractor(
            instance, getPaletteExtractor());
        MultiUnDownloadFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        MultiUnDownloadFragment_MembersInjector.injectContentProvider(
            instance, getContentProvider());
        MultiUnDownloadFragment_MembersInjector.injectDownloadManager(
            instance, downloadManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(MultiUnDownloadFragment fragment) {
        injectMultiUnDownloadFragment(fragment);
      }
    }

    /**
     * The shortened class name is used as it stands; it is referenced by name from the provider in
     * initialize(), so a rename must change both places.
     */
    private final class SFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder
        extends SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
            .DownloadQualityDialogSubcomponent.Builder {
      private DownloadQualityDialog seedInstance;

      @Override
      public SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
              .DownloadQualityDialogSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DownloadQualityDialog.class.getCanonicalName() + " must be set");
        }
        return new SFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadQualityDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl
        implements SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
                .DownloadQualityDialogSubcomponent {
      private SFB_BDQD$_R_DownloadQualityDialogSubcomponentImpl(
          SFB_BDQD$_R_DownloadQualityDialogSubcomponentBuilder builder) {}

      /**
       * The dialog receives only the view model factory, and no palette extractor, Picasso or
       * download manager, unlike the multi-download fragments.
       */
      private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
        DownloadQualityDialog_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(DownloadQualityDialog dialog) {
        injectDownloadQualityDialog(dialog);
      }
    }
  }
}
