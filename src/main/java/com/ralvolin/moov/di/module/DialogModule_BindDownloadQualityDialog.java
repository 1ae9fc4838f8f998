/*
 * Declares a subcomponent that injects DownloadQualityDialog and binds its Factory into a map of
 * AndroidInjector.Factory<?> keyed by the DownloadQualityDialog class, letting the dialog's
 * injector be found from its class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.class
)
public abstract class DialogModule_BindDownloadQualityDialog {
  private DialogModule_BindDownloadQualityDialog() {}

  /**
   * The key class must match the injected type of the subcomponent so the map lookup returns this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadQualityDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadQualityDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadQualityDialogSubcomponent extends AndroidInjector<DownloadQualityDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadQualityDialog> {}
  }
}
