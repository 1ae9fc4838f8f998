/*
 * Forwards a two-argument call, made with a Compose Composer and an Integer, to one of thirty
 * content bodies chosen by an index fixed at construction. The bodies come from the
 * ComposableSingletons holders of voting dialogs, the playlist toolbar, setting-screen components,
 * draggable and plain list items, confirm dialogs, the audio tutorial and the video player
 * controls, plus one call into SupportingPaneKt. Callers create one instance per index and pass it
 * wherever a Function2 is expected. Each invoke only casts its arguments and forwards them,
 * holding no state beyond the index.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.playlist.ComposableSingletons$DraggableChartListItemKt;
import hk.norrezo.core.ui.list.playlist.ComposableSingletons$DraggablePlaylistListItemKt;
import hk.norrezo.core.ui.list.playlist.ComposableSingletons$DraggableSharedPlaylistListItemKt;
import hk.norrezo.core.ui.list.playlist.ComposableSingletons$DraggableUserPlaylistListItemKt;
import hk.norrezo.core.ui.list.video.ComposableSingletons$DraggableVideoListItemKt;
import hk.norrezo.core.ui.list.video.ComposableSingletons$VideoListItemKt;
import hk.norrezo.feature.voting.dialog.ComposableSingletons$VotingAlertDialogKt;
import hk.norrezo.feature.voting.dialog.ComposableSingletons$VotingSuccessDialogKt;
import hk.norrezo.feature.voting.dialog.ComposableSingletons$VotingTncDialogKt;
import hk.norrezo.ui.screen.collection.playlist.add.create.component.ComposableSingletons$ToolbarKt;
import hk.norrezo.ui.screen.collection.playlist.edit.component.ComposableSingletons$ConfirmDialogKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.adaptive.SupportingPaneKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.scroll.ComposableSingletons$ScrollToBottomKt;
import hk.norrezo.ui.screen.player.audio.tutorial.ComposableSingletons$AudioTutorialScreenKt;
import hk.norrezo.ui.screen.player.video.component.controller.ComposableSingletons$BottomControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.ComposableSingletons$PlayerControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.ComposableSingletons$VideoOverlayKt;
import hk.norrezo.ui.screen.setting.main.component.ComposableSingletons$FooterKt;
import hk.norrezo.ui.screen.setting.main.component.ComposableSingletons$GuestHeaderKt;
import hk.norrezo.ui.screen.setting.main.component.ComposableSingletons$MemberHeaderKt;
import hk.norrezo.ui.screen.setting.main.component.ComposableSingletons$ReactiveGuideDialogKt;

import kotlin.jvm.functions.Function2;

// Shared two-argument lambda; the index picks which body runs.
public final class ComposableLambdaSwitch implements Function2 {
    /**
     * Read on every invoke, and final, so an instance always forwards to the same body.
     */
    public final int $switch;

    /**
     * No range check is made: any int is accepted, and values other than 0 to 28 reach the default
     * branch.
     */
    public ComposableLambdaSwitch(int i) {
        this.$switch = i;
    }

    /**
     * Both arguments arrive as Object and are cast in each branch, so a wrong runtime type throws
     * ClassCastException at the cast, before the target is called. A null changed passes the
     * Integer cast and is forwarded as null.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($switch) {
            case 0:
                return ComposableSingletons$VotingAlertDialogKt.content((Composer) composer, (Integer) changed);
            case 1:
                return ComposableSingletons$VotingSuccessDialogKt.content((Composer) composer, (Integer) changed);
            case 2:
                return ComposableSingletons$VotingTncDialogKt.content((Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletons$VotingTncDialogKt.secondaryContent((Composer) composer, (Integer) changed);
            case 4:
                return ComposableSingletons$ToolbarKt.content((Composer) composer, (Integer) changed);
            // Unlike every other branch, index 5 casts the first argument to Integer rather than
            // Composer and calls SupportingPaneKt.transform. A caller that passes a Composer here
            // fails with ClassCastException, so this index needs two Integer arguments.
            case 5:
                return SupportingPaneKt.transform((Integer) composer, (Integer) changed);
            case 6:
                return ComposableSingletons$FooterKt.content((Composer) composer, (Integer) changed);
            case 7:
                return ComposableSingletons$GuestHeaderKt.content((Composer) composer, (Integer) changed);
            case 8:
                return ComposableSingletons$MemberHeaderKt.content((Composer) composer, (Integer) changed);
            case 9:
                return ComposableSingletons$ReactiveGuideDialogKt.content((Composer) composer, (Integer) changed);
            case 10:
                return ComposableSingletons$ReactiveGuideDialogKt.secondaryContent((Composer) composer, (Integer) changed);
            case 11:
                return ComposableSingletons$DraggableChartListItemKt.content((Composer) composer, (Integer) changed);
            case 12:
                return ComposableSingletons$DraggablePlaylistListItemKt.content((Composer) composer, (Integer) changed);
            case 13:
                return ComposableSingletons$DraggableSharedPlaylistListItemKt.content((Composer) composer, (Integer) changed);
            case 14:
                return ComposableSingletons$DraggableUserPlaylistListItemKt.content((Composer) composer, (Integer) changed);
            case 15:
                return ComposableSingletons$ConfirmDialogKt.content((Composer) composer, (Integer) changed);
            case 16:
                return ComposableSingletons$ScrollToBottomKt.content((Composer) composer, (Integer) changed);
            case 17:
                return ComposableSingletons$DraggableVideoListItemKt.content((Composer) composer, (Integer) changed);
            case 18:
                return ComposableSingletons$VideoListItemKt.content((Composer) composer, (Integer) changed);
            case 19:
                return ComposableSingletons$VideoListItemKt.secondaryContent((Composer) composer, (Integer) changed);
            // Indexes 20 to 22 send the same two arguments to the three AudioTutorialScreen bodies
            // in turn; for example, index 21 reaches secondaryContent.
            case 20:
                return ComposableSingletons$AudioTutorialScreenKt.content((Composer) composer, (Integer) changed);
            case 21:
                return ComposableSingletons$AudioTutorialScreenKt.secondaryContent((Composer) composer, (Integer) changed);
            case 22:
                return ComposableSingletons$AudioTutorialScreenKt.tertiaryContent((Composer) composer, (Integer) changed);
            // The class name is written out in full because the simple name
            // ComposableSingletons$ConfirmDialogKt already refers to the playlist edit holder used
            // by index 15. This call goes to the video edit holder of the same name.
            case 23:
                return hk.norrezo.ui.screen.collection.video.edit.component.ComposableSingletons$ConfirmDialogKt.content((Composer) composer,
                        (Integer) changed);
            case 24:
                return ComposableSingletons$BottomControlKt.content((Composer) composer, (Integer) changed);
            case 25:
                return ComposableSingletons$BottomControlKt.secondaryContent((Composer) composer, (Integer) changed);
            case 26:
                return ComposableSingletons$BottomControlKt.tertiaryContent((Composer) composer, (Integer) changed);
            case 27:
                return ComposableSingletons$PlayerControlKt.content((Composer) composer, (Integer) changed);
            case 28:
                return ComposableSingletons$VideoOverlayKt.content((Composer) composer, (Integer) changed);
            // Index 29 and every unmatched value, negatives included, fall here and call
            // VideoOverlay secondaryContent instead of raising an error.
            default:
                return ComposableSingletons$VideoOverlayKt.secondaryContent((Composer) composer, (Integer) changed);
        }
    }
}
