/*
 * Declares a subcomponent that injects VideoQualityDialog and binds its Factory into a class-keyed
 * map of AndroidInjector.Factory<?>. Looking up VideoQualityDialog.class in that map yields the
 * factory for this injector.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.class
)
public abstract class DialogModule_BindVideoQualityDialog {
  private DialogModule_BindVideoQualityDialog() {}

  /**
   * Key class and injected type must stay the same for the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoQualityDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoQualityDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoQualityDialogSubcomponent extends AndroidInjector<VideoQualityDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoQualityDialog> {}
  }
}
