/*
 * Carries CommonViewModel's fully qualified name as the lazy map key for the key module's binding,
 * plus a typed field that keeps the class during shrinking.
 */
package com.ralvolin.moov.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.ralvolin.moov.activities.CommonViewModel";

    @KeepFieldType
    static CommonViewModel keepFieldType;
}
