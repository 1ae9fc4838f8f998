/*
 * Holds ArtistViewModel's fully qualified name as the string key for the KeyModule map entry; the
 * typed field ties that string to the real class.
 */
package hk.norrezo.ui.screen.profile.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.artist.main.ArtistViewModel"; @KeepFieldType static ArtistViewModel keepFieldType;
}
