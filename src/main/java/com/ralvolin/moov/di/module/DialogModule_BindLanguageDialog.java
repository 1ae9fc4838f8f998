/*
 * Declares a subcomponent that injects LanguageDialog and binds its Factory into a class-keyed map
 * of AndroidInjector.Factory<?>. Looking up LanguageDialog.class in that map yields this factory.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.class
)
public abstract class DialogModule_BindLanguageDialog {
  private DialogModule_BindLanguageDialog() {}

  /**
   * This key has to name the same class the subcomponent injects for the lookup to match.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface LanguageDialogSubcomponent extends AndroidInjector<LanguageDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageDialog> {}
  }
}
