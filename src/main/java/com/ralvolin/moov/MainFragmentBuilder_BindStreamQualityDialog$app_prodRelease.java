/*
 * Lets StreamQualityDialog receive injected fields through dagger.android by adding its
 * subcomponent builder to the map keyed by fragment class.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease.StreamQualityDialogSubcomponent
          .class
)
public abstract class MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease {
  private MainFragmentBuilder_BindStreamQualityDialog$app_prodRelease() {}

  /**
   * The builder bound here is the one Dagger makes available through the module's subcomponents
   * list.
   */
  @Binds
  @IntoMap
  @FragmentKey(StreamQualityDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StreamQualityDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface StreamQualityDialogSubcomponent extends AndroidInjector<StreamQualityDialog> {
    /**
     * Dagger provides the concrete implementation, and the dialog is seeded through create.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamQualityDialog> {}
  }
}
