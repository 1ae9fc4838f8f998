/*
 * Stores a single string and a kind so Compose can later render one of twenty-three small
 * composables with it. invoke casts the Composer and unboxes the int, then passes string, Composer
 * and int in that fixed order to the helper kind selects. The string is handed over as is and its
 * meaning depends on the target, so the caller must choose the kind that matches what the string
 * holds.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheetKt;
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheetKt;
import hk.norrezo.core.ui.button.RedButtonKt;
import hk.norrezo.core.ui.search.StyledSearchBarKt;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveScreenKt;
import hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedScreenKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionFailKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionSuccessKt;
import hk.norrezo.ui.screen.account.member.component.ViuButtonKt;
import hk.norrezo.ui.screen.download.main.component.ToggleItemKt;
import hk.norrezo.ui.screen.download.restore.preview.PreviewScreenKt;
import hk.norrezo.ui.screen.menu.main.component.MenuMemberHeaderKt;
import hk.norrezo.ui.screen.player.audio.component.AlbumCoverKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.DetailHeaderKt;
import hk.norrezo.ui.screen.profile.genre.components.LandscapeHeaderKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoScreenKt;
import hk.norrezo.ui.screen.profile.shared.component.HeaderKt;

import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final int kind;
    /**
     * This string is passed unchanged as the first argument of every target. This class neither
     * reads nor checks it, so a null reaches the target as null.
     */
    public final String title;

    /**
     * Argument order is title then kind, and any kind value is accepted.
     */
    public TitledContent(String title, int kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // Cases 0 to 3 split the fail and success deletion dialogs into a title composable and a
        // text composable each, so each instance carries one string for one of them.
        switch (this.kind) {
            case 0:
                return AccountDeletionFailKt.dialogTitleContent(this.title, composer, n);
            case 1:
                return AccountDeletionFailKt.dialogTextContent(this.title, composer, n);
            case 2:
                return AccountDeletionSuccessKt.titleContent(this.title, composer, n);
            case 3:
                return AccountDeletionSuccessKt.textContent(this.title, composer, n);
            case 4:
                return ViuButtonKt.viuButtonLabelContent(this.title, composer, n);
            case 5:
                return AudioMoreBottomSheetKt.albumArtImage(this.title, composer, n);
            case 6:
                return VideoMoreBottomSheetKt.coverImage(this.title, composer, n);
            case 7:
                return LandscapeHeaderKt.invokeLandscapeImage(this.title, composer, n);
            case 8:
                return RedButtonKt.invokeRedButtonContent(this.title, composer, n);
            case 9:
                return InactiveScreenKt.messageText(this.title, composer, n);
            case 10:
                return PaymentFailedScreenKt.renderMessageText(this.title, composer, n);
            case 11:
                return PreviewScreenKt.titleContent(this.title, composer, n);
            case 12:
                return DetailHeaderKt.renderHeaderImage(this.title, composer, n);
            case 13:
                return UserPlaylistEditInfoScreenKt.headerCoverContent(this.title, composer, n);
            case 14:
                return HeaderKt.HeaderImage(this.title, composer, n);
            case 15:
                // It is written in full because the imported LandscapeHeaderKt belongs to the
                // genre profile package.
                return hk.norrezo.ui.screen.profile.run.component.LandscapeHeaderKt.landscapeAlbumImage(this.title, composer, n);
            case 16:
                return MenuMemberHeaderKt.MenuMemberAvatarImage(this.title, composer, n);
            case 17:
                return AlbumCoverKt.AlbumCoverImage(this.title, composer, n);
            case 18:
                // Three different HeaderKt classes appear: the shared profile one is imported, and
                // the playlist create and album ones are named in full to avoid the clash.
                return hk.norrezo.ui.screen.collection.playlist.add.create.component.HeaderKt.headerImage(this.title, composer, n);
            case 19:
                return StyledSearchBarKt.hintText(this.title, composer, n);
            case 20:
                return ToggleItemKt.thumbnailImageContent(this.title, composer, n);
            case 21:
                return hk.norrezo.ui.screen.profile.album.component.HeaderKt.renderCompactBadge(this.title, composer, n);
            // Kind 22 and any value outside 0 to 21 render the wide album badge, while 21 renders
            // the compact one.
            default:
                return hk.norrezo.ui.screen.profile.album.component.HeaderKt.renderWideBadge(this.title, composer, n);
        }
    }
}
