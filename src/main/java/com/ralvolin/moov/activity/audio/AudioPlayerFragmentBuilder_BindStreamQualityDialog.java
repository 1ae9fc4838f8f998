/*
 * Hooks StreamQualityDialog into dagger-android injection. A subcomponent injects the dialog's
 * members, and its Builder is bound into the fragment injector map under
 * StreamQualityDialog.class, so the host can locate the factory from the dialog's class.
 */
package com.ralvolin.moov.activity.audio;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AudioPlayerFragmentBuilder_BindStreamQualityDialog.StreamQualityDialogSubcomponent.class
)
public abstract class AudioPlayerFragmentBuilder_BindStreamQualityDialog {
  private AudioPlayerFragmentBuilder_BindStreamQualityDialog() {}

  /**
   * The entry is keyed by StreamQualityDialog.class; the Builder passed in serves as the injector
   * factory for that key.
   */
  @Binds
  @IntoMap
  @FragmentKey(StreamQualityDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(StreamQualityDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface StreamQualityDialogSubcomponent extends AndroidInjector<StreamQualityDialog> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<StreamQualityDialog> {}
  }
}
