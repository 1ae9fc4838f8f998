/*
 * Two-argument composable callback that takes a Composer and an int and forwards both to one
 * static content function picked by a fixed selector, returning that function's result. No target
 * receives anything but those two arguments, so the object carries no state apart from the
 * selector. The targets are icons and text pieces for the video overlay, storage settings dialogs,
 * the search bar, device screens, download screens, player modes, and profile headers and bars.
 * Instances with different selectors share this one class instead of needing one class per content
 * piece.
 */
package app.dispatch.compose;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.search.ComposableSingletons$StyledSearchBarKt;
import hk.norrezo.ui.screen.account.device.component.ComposableSingletons$ConfirmRemoveDeviceSurfaceKt;
import hk.norrezo.ui.screen.account.device.component.ComposableSingletons$DeviceListItemKt;
import hk.norrezo.ui.screen.account.device.detail.component.ComposableSingletons$ConfirmRemoveDeviceKt;
import hk.norrezo.ui.screen.account.device.detail.component.ComposableSingletons$ConfirmRemoveWatchKt;
import hk.norrezo.ui.screen.download.main.component.ComposableSingletons$DeleteScreenKt;
import hk.norrezo.ui.screen.download.main.component.ComposableSingletons$ToggleItemKt;
import hk.norrezo.ui.screen.player.video.component.controller.ComposableSingletons$VideoOverlayKt;
import hk.norrezo.ui.screen.player.video.flex.ComposableSingletons$NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.ComposableSingletons$TableTopModeKt;
import hk.norrezo.ui.screen.profile.album.component.ComposableSingletons$HeaderKt;
import hk.norrezo.ui.screen.profile.annual.components.ComposableSingletons$FunctionBarKt;
import hk.norrezo.ui.screen.setting.storage.component.ComposableSingletons$CacheSectionKt;
import hk.norrezo.ui.screen.setting.storage.component.ComposableSingletons$ClearCacheDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.ComposableSingletons$DeleteAllDownloadDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.ComposableSingletons$DownloadSectionKt;
import hk.norrezo.ui.screen.setting.storage.component.ComposableSingletons$SwitchStorageDialogKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared composable content without captured state, chosen by {@code selector}.
 */
public final class ComposeSingletonIndexed implements Function2 {
    /**
     * Read once per call and never changed. Values 0 to 28 have their own case; all other values
     * fall to the default.
     */
    public final int selector;

    public ComposeSingletonIndexed(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Copies the field into a local that shadows it, so the switch below reads the local; the
        // value is the same as this.selector.
        int selector = this.selector;
        // Both casts run before the switch for every selector. A p1 that is not a Composer throws
        // ClassCastException, and a null p2 throws NullPointerException when unboxed, before any
        // target is called.
        Composer composer = (Composer) p1;
        // The int is passed unchanged to whichever target runs; this class never reads or alters
        // it.
        int intValue = (Integer) p2;
        // For example, selector 5 calls ClearCacheDialogKt.confirmText and selector 14 renders the
        // search bar's search icon.
        switch (selector) {
            case 0:
                return ComposableSingletons$VideoOverlayKt.playIcon(composer, intValue);
            case 1:
                return ComposableSingletons$VideoOverlayKt.pauseIcon(composer, intValue);
            case 2:
                return ComposableSingletons$VideoOverlayKt.closeIcon(composer, intValue);
            case 3:
                return ComposableSingletons$CacheSectionKt.titleText(composer, intValue);
            case 4:
                return ComposableSingletons$ClearCacheDialogKt.titleText(composer, intValue);
            case 5:
                return ComposableSingletons$ClearCacheDialogKt.confirmText(composer, intValue);
            case 6:
                return ComposableSingletons$ClearCacheDialogKt.dismissText(composer, intValue);
            case 7:
                return ComposableSingletons$DeleteAllDownloadDialogKt.titleText(composer, intValue);
            case 8:
                return ComposableSingletons$DeleteAllDownloadDialogKt.confirmText(composer, intValue);
            case 9:
                return ComposableSingletons$DeleteAllDownloadDialogKt.dismissText(composer, intValue);
            case 10:
                return ComposableSingletons$DownloadSectionKt.titleText(composer, intValue);
            case 11:
                return ComposableSingletons$SwitchStorageDialogKt.titleText(composer, intValue);
            case 12:
                return ComposableSingletons$SwitchStorageDialogKt.confirmText(composer, intValue);
            case 13:
                return ComposableSingletons$SwitchStorageDialogKt.dismissText(composer, intValue);
            case 14:
                return ComposableSingletons$StyledSearchBarKt.searchIcon(composer, intValue);
            case 15:
                return ComposableSingletons$ConfirmRemoveDeviceSurfaceKt.titleText(composer, intValue);
            case 16:
                return ComposableSingletons$DeviceListItemKt.deviceIcon(composer, intValue);
            case 17:
                return ComposableSingletons$NormalModeKt.backIcon(composer, intValue);
            case 18:
                return ComposableSingletons$TableTopModeKt.backIcon(composer, intValue);
            case 19:
                return ComposableSingletons$ConfirmRemoveDeviceKt.titleText(composer, intValue);
            case 20:
                return ComposableSingletons$ConfirmRemoveWatchKt.titleText(composer, intValue);
            case 21:
                return ComposableSingletons$DeleteScreenKt.titleText(composer, intValue);
            case 22:
                return ComposableSingletons$DeleteScreenKt.confirmText(composer, intValue);
            case 23:
                return ComposableSingletons$DeleteScreenKt.dismissText(composer, intValue);
            case 24:
                return ComposableSingletons$ToggleItemKt.checkedIcon(composer, intValue);
            case 25:
                return ComposableSingletons$ToggleItemKt.uncheckedIcon(composer, intValue);
            case 26:
                return ComposableSingletons$HeaderKt.backIcon(composer, intValue);
            // Uses the fully qualified name because a class with the same simple name, imported
            // from the detail component package, is already used by selector 19. This one lives in
            // the remove component package.
            case 27:
                return hk.norrezo.ui.screen.account.device.remove.component.ComposableSingletons$ConfirmRemoveDeviceKt.titleText(composer,
                        intValue);
            case 28:
                return ComposableSingletons$FunctionBarKt.shareIcon(composer, intValue);
            // Selector 29 and any value outside 0 to 28 land here and render the function bar's
            // download icon.
            default:
                return ComposableSingletons$FunctionBarKt.downloadIcon(composer, intValue);
        }
    }
}
