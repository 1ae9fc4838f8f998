/*
 * Wires DownloadQualityDialog into dagger.android field injection by adding its subcomponent
 * builder to the fragment-injector map under the dialog's class.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease
          .DownloadQualityDialogSubcomponent.class
)
public abstract class MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease {
  private MainFragmentBuilder_BindDownloadQualityDialog$app_prodRelease() {}

  /**
   * Binding the Builder type works because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DownloadQualityDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DownloadQualityDialogSubcomponent.Builder builder);

  /**
   * This subcomponent declares no modules of its own, so apart from the seeded dialog it can only
   * use bindings from the parent component.
   */
  @Subcomponent
  public interface DownloadQualityDialogSubcomponent
      extends AndroidInjector<DownloadQualityDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadQualityDialog> {}
  }
}
