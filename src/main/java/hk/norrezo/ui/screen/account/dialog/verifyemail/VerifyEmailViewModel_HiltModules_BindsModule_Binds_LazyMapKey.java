package hk.norrezo.ui.screen.account.dialog.verifyemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link VerifyEmailViewModel} used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class VerifyEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a typed reference to the class so shrinking does not drop or rename it apart from the
   * key string.
   */
  @KeepFieldType
  static VerifyEmailViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the lazy map lookup will not find the binding.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailViewModel";
}
