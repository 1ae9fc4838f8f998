/*
 * Registers ReorderFragment with dagger-android. The subcomponent's Builder is bound into a map of
 * injector factories keyed by the fragment class, so an injection request for a ReorderFragment
 * resolves to this subcomponent.
 */
package com.ralvolin.moov.activity.reorder;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReorderFragmentBuilder_BindReorderFragment.ReorderFragmentSubcomponent.class)
public abstract class ReorderFragmentBuilder_BindReorderFragment {
  /**
   * The class only carries module declarations, and the private constructor keeps other classes
   * from subclassing it.
   */
  private ReorderFragmentBuilder_BindReorderFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ReorderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReorderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReorderFragmentSubcomponent extends AndroidInjector<ReorderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReorderFragment> {}
  }
}
