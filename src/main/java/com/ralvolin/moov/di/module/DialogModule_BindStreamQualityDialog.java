/*
 * Declares a subcomponent that injects StreamQualityDialog and binds its Factory into a map of
 * AndroidInjector.Factory<?> under the StreamQualityDialog class key, so the dialog's injector can
 * be found from its class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.class
)
public abstract class DialogModule_BindStreamQualityDialog {
  private DialogModule_BindStreamQualityDialog() {}

  /**
   * The key must match the subcomponent's injected type, or lookups miss.
   */
  @Binds
  @IntoMap
  @ClassKey(StreamQualityDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StreamQualityDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface StreamQualityDialogSubcomponent extends AndroidInjector<StreamQualityDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamQualityDialog> {}
  }
}
