/*
 * Dispatches a single two-argument call to one of 30 targets, chosen by an integer fixed at
 * construction. The targets are spread over the verify-email, exclusive content, member, ads,
 * profile list, album, artist and audio screens. Each instance stands in for exactly one target,
 * and invoke keeps no state beyond the selector. Two call shapes share the same signature. Most
 * targets receive a Composer and an Integer, while selectors 12, 16, 18, 22, 24 and 28 receive an
 * Integer index and a list item, so the caller must pass arguments that match the shape of the
 * target it picked.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ICheckable;
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState;
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState;
import hk.norrezo.core.model.ui.list.AudioListItemUiState;
import hk.norrezo.ui.screen.account.exclusive.ComposableSingletons$ExclusiveContentScreenKt;
import hk.norrezo.ui.screen.account.member.ComposableSingletons$MemberScreenKt;
import hk.norrezo.ui.screen.ads.ComposableSingletons$AdsScreenKt;
import hk.norrezo.ui.screen.category.profile.ComposableSingletons$ProfileListScreenKt;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditScreenKt;
import hk.norrezo.ui.screen.collection.album.edit.ComposableSingletons$AlbumEditScreenKt;
import hk.norrezo.ui.screen.collection.album.main.ComposableSingletons$AlbumScreenKt;
import hk.norrezo.ui.screen.collection.album.main.component.BodyKt;
import hk.norrezo.ui.screen.collection.album.reorder.ComposableSingletons$AlbumReorderScreenKt;
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.artist.edit.ComposableSingletons$ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.artist.main.ComposableSingletons$ArtistScreenKt;
import hk.norrezo.ui.screen.collection.artist.reorder.ComposableSingletons$ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.ComposableSingletons$AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.ComposableSingletons$AudioScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.component.ComposableSingletons$EmptyKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument lambda for several screens; the selector picks the target.
 * Most targets take a composer and an int, the item-key targets take an index and an item.
 */
public final class ComposableSingletonsSwitch implements Function2 {
  /**
   * Final and set only in the constructor, so an instance never changes target; values 0 to 28
   * select an explicit case, and any other value, including a negative one, falls to the default
   * branch.
   */
  public final int selector;

  /**
   * Performs no range check on the selector; an out-of-range value is accepted here and only shows
   * up later as the default target.
   */
  public ComposableSingletonsSwitch(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The casts inside each case are checked only when they run, so passing the wrong shape, for
    // example a Composer to selector 12, throws ClassCastException at the cast before the target
    // is reached.
    switch (selector) {
      // Cases 0 to 5 cover the verify-email dialog family: one email-sent target, two modify-email
      // targets and three verify-email targets, each taking the Composer and Integer pair.
      case 0:
        return ComposableSingletons$EmailSentScreenKt.invoke$lambda$0((Composer) p1, (Integer) p2);
      case 1:
        return ComposableSingletons$ModifyEmailScreenKt.invoke$lambda$0((Composer) p1, (Integer) p2);
      case 2:
        return ComposableSingletons$ModifyEmailScreenKt.invoke$lambda$1((Composer) p1, (Integer) p2);
      case 3:
        return ComposableSingletons$VerifyEmailScreenKt.invoke$lambda$0((Composer) p1, (Integer) p2);
      case 4:
        return ComposableSingletons$VerifyEmailScreenKt.invoke$lambda$1((Composer) p1, (Integer) p2);
      case 5:
        return ComposableSingletons$VerifyEmailScreenKt.invoke$lambda$2((Composer) p1, (Integer) p2);
      case 6:
        return ComposableSingletons$ExclusiveContentScreenKt.invoke$previewExclusiveContentScreen((Composer) p1, (Integer) p2);
      case 7:
        return ComposableSingletons$ExclusiveContentScreenKt.invoke$placeholderContent((Composer) p1, (Integer) p2);
      case 8:
        return ComposableSingletons$ExclusiveContentScreenKt.invoke$placeholderContentAlt((Composer) p1, (Integer) p2);
      case 9:
        return ComposableSingletons$MemberScreenKt.invoke$renderPreviewScreen((Composer) p1, (Integer) p2);
      case 10:
        return ComposableSingletons$AdsScreenKt.invoke$renderAdsItem((Composer) p1, (Integer) p2);
      case 11:
        return ComposableSingletons$ProfileListScreenKt.invoke((Composer) p1, (Integer) p2);
      // Selector 12 is the first of the item-shaped targets: a call such as invoke(3, item) casts
      // 3 to Integer and item to ICheckable and passes both to the album edit items lambda;
      // selectors 18 and 24 do the same for the artist and audio edit screens.
      case 12:
        return AlbumEditScreenKt.items$lambda$28$lambda$26$lambda$25((Integer) p1, (ICheckable) p2);
      case 13:
        return ComposableSingletons$AlbumEditScreenKt.invoke$editScreenPreview((Composer) p1, (Integer) p2);
      case 14:
        return ComposableSingletons$AlbumScreenKt.invoke$albumScreenPreview((Composer) p1, (Integer) p2);
      case 15:
        return ComposableSingletons$AlbumScreenKt.invoke$albumTitleText((Composer) p1, (Integer) p2);
      // Selectors 16, 22 and 28 also take an index and an item, but the item is cast to the album,
      // artist or audio body's grid or list UI state rather than to ICheckable.
      case 16:
        return BodyKt.items$lambda$52$lambda$51$lambda$50((Integer) p1, (AlbumGridItemUiState) p2);
      case 17:
        return ComposableSingletons$AlbumReorderScreenKt.invoke$reorderTitle((Composer) p1, (Integer) p2);
      case 18:
        return ArtistEditScreenKt.items$lambda$28$lambda$26$lambda$25((Integer) p1, (ICheckable) p2);
      case 19:
        return ComposableSingletons$ArtistEditScreenKt.invoke$artistEditPreview((Composer) p1, (Integer) p2);
      case 20:
        return ComposableSingletons$ArtistScreenKt.invoke$previewArtistScreenList((Composer) p1, (Integer) p2);
      case 21:
        return ComposableSingletons$ArtistScreenKt.invoke$previewArtistTitle((Composer) p1, (Integer) p2);
      case 22:
        return hk.norrezo.ui.screen.collection.artist.main.component.BodyKt.items$lambda$51$lambda$50$lambda$49((Integer) p1, (ArtistGridItemUiState) p2);
      case 23:
        return ComposableSingletons$ArtistReorderScreenKt.invoke$titleContent((Composer) p1, (Integer) p2);
      case 24:
        return AudioEditScreenKt.items$lambda$28$lambda$26$lambda$25((Integer) p1, (ICheckable) p2);
      case 25:
        return ComposableSingletons$AudioEditScreenKt.invoke$audioEditPreviewContent((Composer) p1, (Integer) p2);
      case 26:
        return ComposableSingletons$AudioScreenKt.invoke$audioScreenPreview((Composer) p1, (Integer) p2);
      case 27:
        return ComposableSingletons$AudioScreenKt.invoke$starredSongTitle((Composer) p1, (Integer) p2);
      case 28:
        return hk.norrezo.ui.screen.collection.audio.main.component.BodyKt.items$lambda$53$lambda$52$lambda$51((Integer) p1, (AudioListItemUiState) p2);
      // Every selector not matched above lands here, so a value such as 29 or 40 calls the audio
      // renderEmpty target; a new case needs a number not already taken, and it then stops that
      // number from reaching this branch.
      default:
        return ComposableSingletons$EmptyKt.invoke$renderEmpty((Composer) p1, (Integer) p2);
    }
  }
}
