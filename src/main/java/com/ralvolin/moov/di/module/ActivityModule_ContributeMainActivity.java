/*
 * Registers how MainActivity instances get member-injected. The module declares a child
 * subcomponent for the activity and puts that subcomponent's factory into a map keyed by class. A
 * dispatching injector reads that map when a MainActivity asks to be injected.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
  /**
   * Never instantiated; the module is only read for its bindings.
   */
  private ActivityModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Each created subcomponent serves one injected activity and holds one shared instance of every
   * activity-scoped binding. The listed modules make the fragment and dialog injectors children of
   * it, so those children can use activity-scoped bindings.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.MainFragmentModule.class,
        ActivityModule.LandingFragmentModule.class,
        ActivityModule.MenuFragmentModule.class,
        ActivityModule.LibraryFragmentModule.class,
        SettingFragmentModule.class,
        DialogModule.class,
        SearchFragmentModule.class,
        RunFragmentModule.class,
        BottomSheetModule.class,
        MediaDialogModule.class,
        ActivityModule.DialogFragmentModule.class
      })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
