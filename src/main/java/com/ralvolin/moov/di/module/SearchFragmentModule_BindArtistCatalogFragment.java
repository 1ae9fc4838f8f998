/*
 * Registers a Dagger Android injector factory for ArtistCatalogFragment. Its subcomponent's
 * Factory is bound into a map keyed by ArtistCatalogFragment.class, from which an Android injector
 * builds the subcomponent that injects the fragment.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentModule_BindArtistCatalogFragment.ArtistCatalogFragmentSubcomponent.class)
public abstract class SearchFragmentModule_BindArtistCatalogFragment {
  /**
   * Never instantiated; Dagger uses only the annotations.
   */
  private SearchFragmentModule_BindArtistCatalogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArtistCatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistCatalogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArtistCatalogFragmentSubcomponent extends AndroidInjector<ArtistCatalogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArtistCatalogFragment> {}
  }
}
