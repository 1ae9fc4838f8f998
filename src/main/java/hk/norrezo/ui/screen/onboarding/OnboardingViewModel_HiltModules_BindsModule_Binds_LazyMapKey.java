package hk.norrezo.ui.screen.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string below must stay equal to OnboardingViewModel's fully qualified name, or the lazy key
 * will not match the bound class.
 */
@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.onboarding.OnboardingViewModel";

  // Keeps the class referenced so that it is not removed by the shrinker.
  @KeepFieldType
  static OnboardingViewModel keepFieldType;
}
