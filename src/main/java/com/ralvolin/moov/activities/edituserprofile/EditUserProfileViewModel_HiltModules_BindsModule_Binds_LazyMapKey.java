/*
 * Keeps the fully qualified view-model class name as a string map key. The typed field is
 * annotated so the class is kept during shrinking while the key stays a plain string.
 */
package com.ralvolin.moov.activities.edituserprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditUserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralvolin.moov.activities.edituserprofile.EditUserProfileViewModel";

  @KeepFieldType
  static EditUserProfileViewModel keepFieldType;
}
