/*
 * Registers ShowRegionArtistFragment for dagger.android injection through a class-keyed map entry
 * whose value is its subcomponent's builder.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.paging.regionartist.ShowRegionArtistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Without this subcomponents entry, Dagger would have no Builder binding to satisfy the parameter
 * of bindAndroidInjectorFactory.
 */
@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease
          .ShowRegionArtistFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease {
  private MainFragmentBuilder_BindShowRegionArtistFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(ShowRegionArtistFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShowRegionArtistFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShowRegionArtistFragmentSubcomponent
      extends AndroidInjector<ShowRegionArtistFragment> {
    /**
     * create(instance) seeds the fragment and builds the subcomponent, which the caller then uses
     * to inject.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShowRegionArtistFragment> {}
  }
}
