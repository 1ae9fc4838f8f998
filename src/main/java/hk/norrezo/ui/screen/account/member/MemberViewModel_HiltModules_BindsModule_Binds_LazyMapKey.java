/*
 * Stores MemberViewModel's qualified class name as the string key of the BindsModule map entry, so
 * the key can exist without loading the class.
 */
package hk.norrezo.ui.screen.account.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.member.MemberViewModel";
  @KeepFieldType
  static MemberViewModel keepFieldType;
}
