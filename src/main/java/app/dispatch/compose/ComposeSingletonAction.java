/*
 * Zero-argument callback object that holds a fixed integer selector and, when invoked, calls one
 * static handler with no arguments, returning that handler's result as an Object. The selector is
 * set once in the constructor and only read by invoke, so one instance always calls the same
 * handler. Callers pick the behaviour by creating instances with different selectors. The handlers
 * include player controls, storage setting dialogs, and full-screen and normal player modes.
 */
package app.dispatch.compose;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import hk.norrezo.core.media.utils.ListComparator;
import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.PlayerControlKt;
import hk.norrezo.ui.screen.player.video.component.controller.VideoOverlayKt;
import hk.norrezo.ui.screen.player.video.flex.FullScreenModeKt;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.setting.running.main.component.RadioListItem1Kt;
import hk.norrezo.ui.screen.setting.storage.component.CacheSectionKt;
import hk.norrezo.ui.screen.setting.storage.component.ClearCacheDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.DeleteAllDownloadDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.DownloadSectionKt;
import hk.norrezo.ui.screen.setting.storage.component.SwitchStorageDialogKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that runs one of many handlers, chosen by {@code selector}.
 */
public final class ComposeSingletonAction implements Function0 {
    /**
     * Final and public, so it cannot change after construction. Values 0 to 28 map to their own
     * case; every other value, including 29, negative numbers or anything larger, reaches the
     * default branch.
     */
    public final int selector;

    public ComposeSingletonAction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Each case returns the target's result unchanged, so callers see whatever the handler
        // returns. For example, selector 11 calls CacheSectionKt.onClearCache and selector 12
        // calls ClearCacheDialogKt.onConfirm.
        switch (selector) {
            case 0:
                return BottomControlKt.onPlayPause();
            case 1:
                return PlayerControlKt.onPlay();
            case 2:
                return PlayerControlKt.onPrevious();
            case 3:
                return PlayerControlKt.onNext();
            case 4:
                return VideoOverlayKt.onPlayPause();
            case 5:
                return VideoOverlayKt.onRewind();
            case 6:
                return VideoOverlayKt.onForward();
            case 7:
                return VideoOverlayKt.onClose();
            case 8:
                return VideoOverlayKt.onSettings();
            case 9:
                return VideoOverlayKt.onExpand();
            case 10:
                return RadioListItem1Kt.onSelect();
            case 11:
                return CacheSectionKt.onClearCache();
            case 12:
                return ClearCacheDialogKt.onConfirm();
            case 13:
                return ClearCacheDialogKt.onDismiss();
            case 14:
                return DeleteAllDownloadDialogKt.onConfirm();
            case 15:
                return DeleteAllDownloadDialogKt.onDismiss();
            case 16:
                return DownloadSectionKt.onDeleteAll();
            case 17:
                return SwitchStorageDialogKt.onConfirm();
            case 18:
                return SwitchStorageDialogKt.onDismiss();
            case 19:
                return LocalSavedStateRegistryOwnerKt.a();
            case 20:
                return ListComparator.create();
            case 21:
                return FullScreenModeKt.onPlayPause();
            case 22:
                return FullScreenModeKt.onRewind();
            case 23:
                return FullScreenModeKt.onForward();
            case 24:
                return FullScreenModeKt.onExit();
            case 25:
                return FullScreenModeKt.onSettings();
            case 26:
                return FullScreenModeKt.onLock();
            case 27:
                return NormalModeKt.onPlayPause();
            case 28:
                return NormalModeKt.onFullScreen();
            // Catches every selector not listed above, so an out-of-range value such as -1 or 40
            // runs the normal-mode settings handler rather than failing.
            default:
                return NormalModeKt.onSettings();
        }
    }
}
