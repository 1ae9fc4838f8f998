/*
 * Stores MemberViewModel's qualified class name as the string key of the KeyModule key-set entry,
 * with keepFieldType referencing the class type beside it.
 */
package hk.norrezo.ui.screen.account.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.member.MemberViewModel";
  @KeepFieldType
  static MemberViewModel keepFieldType;
}
