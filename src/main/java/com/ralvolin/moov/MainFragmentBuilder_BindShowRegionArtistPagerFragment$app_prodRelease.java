/*
 * Gives ShowRegionArtistPagerFragment its own dagger.android injector. It is registered in the
 * fragment-injector map under the pager fragment's class and backed by a subcomponent of the
 * installing component.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease
          .ShowRegionArtistPagerFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease {
  /**
   * Not instantiable, because Dagger uses only the abstract declarations.
   */
  private MainFragmentBuilder_BindShowRegionArtistPagerFragment$app_prodRelease() {}

  /**
   * The key is ShowRegionArtistPagerFragment itself, so this entry is separate from any entry for
   * ShowRegionArtistFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShowRegionArtistPagerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShowRegionArtistPagerFragmentSubcomponent.Builder builder);

  /**
   * With no modules, it resolves dependencies from the parent and the seeded fragment.
   */
  @Subcomponent
  public interface ShowRegionArtistPagerFragmentSubcomponent
      extends AndroidInjector<ShowRegionArtistPagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShowRegionArtistPagerFragment> {}
  }
}
