/*
 * Hooks SelectItemFragment into dagger-android injection. The nested subcomponent injects the
 * fragment's members, and its Builder is put into a map keyed by the fragment class, where an
 * injecting host looks up the factory for the fragment it holds.
 */
package com.ralvolin.moov.activity.add;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AddFragmentBuilder_BindSelectItemFragment.SelectItemFragmentSubcomponent.class
)
public abstract class AddFragmentBuilder_BindSelectItemFragment {
  private AddFragmentBuilder_BindSelectItemFragment() {}

  /**
   * The subcomponent Builder itself serves as the factory, so the map entry needs no extra class.
   */
  @Binds
  @IntoMap
  @FragmentKey(SelectItemFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectItemFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectItemFragmentSubcomponent extends AndroidInjector<SelectItemFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SelectItemFragment> {}
  }
}
