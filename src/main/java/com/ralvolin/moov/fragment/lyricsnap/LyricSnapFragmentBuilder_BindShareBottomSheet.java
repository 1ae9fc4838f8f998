/*
 * Dagger module that registers a subcomponent for ShareBottomSheet. It binds the subcomponent's
 * builder into the fragment injector map under the ShareBottomSheet class key, so an Android
 * injector can find that builder by fragment class and inject the bottom sheet.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.share.ShareBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LyricSnapFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.class)
public abstract class LyricSnapFragmentBuilder_BindShareBottomSheet {
  /**
   * The private constructor stops the module from being instantiated.
   */
  private LyricSnapFragmentBuilder_BindShareBottomSheet() {}

  @Binds
  @IntoMap
  @FragmentKey(ShareBottomSheet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface ShareBottomSheetSubcomponent extends AndroidInjector<ShareBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ShareBottomSheet> {}
  }
}
