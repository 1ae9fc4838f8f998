/*
 * Adapts a single captured int into a Compose-style Function2 that takes a Composer and a boxed
 * int. It forwards all three values to one of thirty preview or content functions chosen by index.
 * The captured argument always goes first, then the Composer, then the unboxed second parameter.
 * Both index and argument are final, so each instance always targets one function with one value.
 * Indexes 0 to 28 are explicit, and every other value reaches DownloadSectionKt.previewContent.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;
import hk.norrezo.feature.rating.about.RatingAboutScreenKt;
import hk.norrezo.feature.rating.confirm.RatingConfirmScreenKt;
import hk.norrezo.feature.voting.dialog.VotingAlertDialogKt;
import hk.norrezo.feature.voting.dialog.VotingSuccessDialogKt;
import hk.norrezo.feature.voting.dialog.VotingTncDialogKt;
import hk.norrezo.ui.screen.collection.concert.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.collection.main.components.EmptyScreenKt;
import hk.norrezo.ui.screen.onboarding.component.loading.LoadingScreenKt;
import hk.norrezo.ui.screen.player.audio.component.MetadataCardKt;
import hk.norrezo.ui.screen.player.audio.component.QualityButtonKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.scroll.ScrollToBottomKt;
import hk.norrezo.ui.screen.player.audio.tutorial.AudioTutorialScreenKt;
import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.PlayerControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlayKt;
import hk.norrezo.ui.screen.setting.main.component.FooterKt;
import hk.norrezo.ui.screen.setting.main.component.GuestHeaderKt;
import hk.norrezo.ui.screen.setting.main.component.MemberHeaderKt;
import hk.norrezo.ui.screen.setting.main.component.ReactiveGuideDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.CacheSectionKt;
import hk.norrezo.ui.screen.setting.storage.component.ClearCacheDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.DeleteAllDownloadDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.DownloadSectionKt;

import kotlin.jvm.functions.Function2;

// Composable lambda selected by index; argument is passed through as the first parameter.
public final class IndexedFunction2 implements Function2 {
    /**
     * Selects the target; index and argument are independent, so the same argument can feed any
     * target.
     */
    public final int index;
    public final int argument;

    /**
     * Parameters arrive as (argument, index), the reverse of field declaration order; swapping
     * them at a call site would silently select a different target with a different value.
     */
    public IndexedFunction2(int argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the caller passes anything but a Composer as the first
        // parameter.
        final Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null, and the cast throws
        // ClassCastException if it is not an Integer, both before any target runs.
        final int i = (Integer) obj2;
        switch (this.index) {
            case 0:
                // Example: new IndexedFunction2(7, 0).invoke(c, 1) calls
                // AudioListItemKt.previewContent(7, c, 1).
                return AudioListItemKt.previewContent(argument, composer, i);
            case 1:
                return RatingAboutScreenKt.invokePreview(argument, composer, i);
            case 2:
                // The short name ConfirmDialogKt resolves to the import from the concert edit
                // package; cases 16, 17, 21 and 22 reach the playlist and video edit classes of
                // the same name through fully qualified references.
                return ConfirmDialogKt.deleteMessageText(argument, composer, i);
            case 3:
                return ConfirmDialogKt.invokePreview(argument, composer, i);
            case 4:
                return LoadingScreenKt.invokeLoadingScreen(argument, composer, i);
            case 5:
                return RatingConfirmScreenKt.recomposePreview(argument, composer, i);
            case 6:
                return EmptyScreenKt.previewRecompose(argument, composer, i);
            case 7:
                return MetadataCardKt.invokePreview(argument, composer, i);
            case 8:
                return QualityButtonKt.recomposePreview(argument, composer, i);
            case 9:
                return VotingAlertDialogKt.recomposePreview(argument, composer, i);
            case 10:
                return VotingSuccessDialogKt.invokePreview(argument, composer, i);
            case 11:
                return VotingTncDialogKt.recomposePreview(argument, composer, i);
            case 12:
                return FooterKt.updatePreview(argument, composer, i);
            case 13:
                return GuestHeaderKt.updatePreview(argument, composer, i);
            case 14:
                return MemberHeaderKt.invokePreview(argument, composer, i);
            case 15:
                return ReactiveGuideDialogKt.previewRestart(argument, composer, i);
            case 16:
                return hk.norrezo.ui.screen.collection.playlist.edit.component.ConfirmDialogKt.messageText(argument, composer, i);
            case 17:
                return hk.norrezo.ui.screen.collection.playlist.edit.component.ConfirmDialogKt.previewContent(argument, composer, i);
            case 18:
                return ScrollToBottomKt.previewContent(argument, composer, i);
            case 19:
                return VideoListItemKt.previewRestart(argument, composer, i);
            case 20:
                return AudioTutorialScreenKt.recomposePreview(argument, composer, i);
            case 21:
                return hk.norrezo.ui.screen.collection.video.edit.component.ConfirmDialogKt.invokeDeleteMessage(argument, composer, i);
            case 22:
                return hk.norrezo.ui.screen.collection.video.edit.component.ConfirmDialogKt.invokePreview(argument, composer, i);
            case 23:
                return BottomControlKt.bottomControlPreviewUpdate(argument, composer, i);
            case 24:
                return PlayerControlKt.invokePlayerControlPreview(argument, composer, i);
            case 25:
                return VideoOverlayKt.invokeVideoOverlayPreview(argument, composer, i);
            case 26:
                return CacheSectionKt.recomposePreview(argument, composer, i);
            case 27:
                return ClearCacheDialogKt.recomposePreview(argument, composer, i);
            case 28:
                return DeleteAllDownloadDialogKt.previewContent(argument, composer, i);
            // Index 29 and any value outside 0 to 28 land here.
            default:
                return DownloadSectionKt.previewContent(argument, composer, i);
        }
    }
}
