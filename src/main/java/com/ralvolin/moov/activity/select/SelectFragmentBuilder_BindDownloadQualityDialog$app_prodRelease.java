/*
 * Registers DownloadQualityDialog with dagger-android. The nested subcomponent injects that
 * dialog, and its Builder is bound as the injector factory for the dialog's class.
 */
package com.ralvolin.moov.activity.select;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease.DownloadQualityDialogSubcomponent.class
)
public abstract class SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease {
  private SelectFragmentBuilder_BindDownloadQualityDialog$app_prodRelease() {}

  /**
   * Adds one entry to a map keyed by fragment class. A second binding with the same key in the
   * same map makes Dagger reject the graph as a duplicate key.
   */
  @Binds
  @IntoMap
  @FragmentKey(DownloadQualityDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DownloadQualityDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface DownloadQualityDialogSubcomponent
      extends AndroidInjector<DownloadQualityDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadQualityDialog> {}
  }
}
