/*
 * Hooks ShowArtistCatalogFragment into dagger.android. A map entry keyed by its class points to a
 * subcomponent builder that makes an injector for one instance at a time.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.paging.artistcatalog.ShowArtistCatalogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease
          .ShowArtistCatalogFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease {
  private MainFragmentBuilder_BindShowArtistCatalogFragment$app_prodRelease() {}

  /**
   * This uses Binds rather than a provider method, because the Builder already is an
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShowArtistCatalogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShowArtistCatalogFragmentSubcomponent.Builder builder);

  /**
   * Inherits inject(ShowArtistCatalogFragment) from AndroidInjector and adds no modules.
   */
  @Subcomponent
  public interface ShowArtistCatalogFragmentSubcomponent
      extends AndroidInjector<ShowArtistCatalogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShowArtistCatalogFragment> {}
  }
}
