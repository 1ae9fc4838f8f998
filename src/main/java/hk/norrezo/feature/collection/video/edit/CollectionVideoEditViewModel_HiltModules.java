/*
 * Registers CollectionVideoEditViewModel with Hilt. BindsModule maps the view model into the
 * ViewModel map of the view-model component under its full class name, and KeyModule contributes
 * that same name to the key set in the activity-retained component.
 */
package hk.norrezo.feature.collection.video.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CollectionVideoEditViewModel.class
)
public final class CollectionVideoEditViewModel_HiltModules {
  private CollectionVideoEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.video.edit.CollectionVideoEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionVideoEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character; Hilt looks up a
      // class in the map only if its name appears in this set.
      return "hk.norrezo.feature.collection.video.edit.CollectionVideoEditViewModel";
    }
  }
}
