/*
 * Single-argument callback whose id decides both the expected argument type and the target: 0 pops
 * back from add-to-playlist through a NavController, while other ids pass a String to one of two
 * screen callbacks, and a mismatched argument throws ClassCastException.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class CreatePlaylistScreenFunction1 implements Function1 {
  public final int classId;

  public CreatePlaylistScreenFunction1(int classId
      ) {
    this.classId = classId;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (classId) {
      case 0:
      NavController collectionNavController = (NavController) argument;
      return CreatePlaylistViewModel$onDone$1$1.popAddToPlaylist(collectionNavController);
      case 1:
      String it = (String) argument;
      return CreatePlaylistScreenKt.stringCallback1(it);
      default:
      String text = (String) argument;
      return CreatePlaylistScreenKt.stringCallback2(text);
    }
  }
}
