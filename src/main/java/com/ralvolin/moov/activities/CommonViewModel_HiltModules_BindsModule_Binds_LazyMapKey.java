/*
 * Holds CommonViewModel's class name as a string key for Hilt's lazily keyed view model map, with
 * a typed field so shrinking tools keep the class.
 */
package com.ralvolin.moov.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.ralvolin.moov.activities.CommonViewModel";

    @KeepFieldType
    static CommonViewModel keepFieldType;
}
