/*
 * Lets AnnualChartBottomSheet be injected through dagger.android by declaring a subcomponent that
 * injects it and binding that subcomponent's factory into the AndroidInjector factory map under
 * AnnualChartBottomSheet.class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindAnnualChartBottomSheet {
  private BottomSheetModule_BindAnnualChartBottomSheet() {}

  /**
   * Only one entry per class key may exist in this map; a duplicate AnnualChartBottomSheet.class
   * binding is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(AnnualChartBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnnualChartBottomSheetSubcomponent.Factory factory);

  @Subcomponent
  public interface AnnualChartBottomSheetSubcomponent extends AndroidInjector<AnnualChartBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnualChartBottomSheet> {}
  }
}
