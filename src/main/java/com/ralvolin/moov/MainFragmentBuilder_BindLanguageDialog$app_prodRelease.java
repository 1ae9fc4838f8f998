/*
 * Adds an injector for LanguageDialog to dagger.android. The dialog class keys a map entry whose
 * value is the builder of a dedicated subcomponent.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindLanguageDialog$app_prodRelease.LanguageDialogSubcomponent.class
)
public abstract class MainFragmentBuilder_BindLanguageDialog$app_prodRelease {
  /**
   * This constructor blocks instantiation, since every member is an abstract binding that Dagger
   * reads at compile time.
   */
  private MainFragmentBuilder_BindLanguageDialog$app_prodRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(LanguageDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LanguageDialogSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives this subcomponent its inject(LanguageDialog) method.
   */
  @Subcomponent
  public interface LanguageDialogSubcomponent extends AndroidInjector<LanguageDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageDialog> {}
  }
}
