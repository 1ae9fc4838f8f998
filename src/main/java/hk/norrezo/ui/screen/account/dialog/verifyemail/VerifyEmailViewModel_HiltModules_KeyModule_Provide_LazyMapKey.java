package hk.norrezo.ui.screen.account.dialog.verifyemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link VerifyEmailViewModel} used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class VerifyEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed reference that keeps the class and its name tied together through shrinking.
   */
  @KeepFieldType
  static VerifyEmailViewModel keepFieldType;

  /**
   * Must match the class name used for the binds module key, so both maps use the same key.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailViewModel";
}
