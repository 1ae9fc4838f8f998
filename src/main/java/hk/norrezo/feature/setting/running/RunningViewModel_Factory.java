/*
 * Builds RunningViewModel instances for Dagger from three injected providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the view model constructor.
 * create() is the static entry point a generated component uses to wrap its providers, and
 * newInstance can also be called directly with ready values.
 */
package hk.norrezo.feature.setting.running;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.RunConfig")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RunningViewModel_Factory implements Factory<RunningViewModel> {
  // Supplies the SharedPreferences bound under the qualifier named in @QualifierMetadata, not an
  // unqualified SharedPreferences binding.
  private final Provider<SharedPreferences> runConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public RunningViewModel_Factory(Provider<SharedPreferences> runConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.runConfigProvider = runConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public RunningViewModel get() {
    // Each call queries all three providers, left to right, and constructs a new view model; the
    // argument order must match the RunningViewModel constructor.
    return newInstance(runConfigProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get());
  }

  public static RunningViewModel_Factory create(
      Provider<SharedPreferences> runConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new RunningViewModel_Factory(runConfigProvider, actionDispatcherProvider, navControllerProvider);
  }

  public static RunningViewModel newInstance(SharedPreferences runConfig,
      ActionDispatcher actionDispatcher, NavControllerProvider navController) {
    return new RunningViewModel(runConfig, actionDispatcher, navController);
  }
}
