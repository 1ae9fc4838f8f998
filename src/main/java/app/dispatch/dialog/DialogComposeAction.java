/*
 * Composable callback that stores one click action and a selector and, given a Composer and an
 * int, renders one button that receives that action. The same action goes to whichever target the
 * selector picks: the caller decides what the button does, and the selector decides which screen's
 * button is drawn. Targets include confirm and dismiss buttons for collection, storage and
 * download dialogs, the search bar's clear button, and the back buttons of two player modes.
 */
package app.dispatch.dialog;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.search.StyledSearchBarKt;
import hk.norrezo.ui.screen.collection.video.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.download.main.component.DeleteScreenKt;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.TableTopModeKt;
import hk.norrezo.ui.screen.setting.storage.component.ClearCacheDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.DeleteAllDownloadDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.SwitchStorageDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that takes a click action, chosen by {@code selector}.
 */
public final class DialogComposeAction implements Function2 {
    public final int selector;
    public final Function0 action;

    public DialogComposeAction(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts happen before the switch, so a non-Composer p1 throws ClassCastException and a
        // null p2 throws NullPointerException on unboxing, whatever the selector.
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (this.selector) {
            case 0:
                return ConfirmDialogKt.confirmButton(action, composer, intValue);
            case 1:
                return ConfirmDialogKt.dismissButton(action, composer, intValue);
            case 2:
                return ClearCacheDialogKt.confirmButton(action, composer, intValue);
            case 3:
                return ClearCacheDialogKt.dismissButton(action, composer, intValue);
            case 4:
                return DeleteAllDownloadDialogKt.confirmButton(action, composer, intValue);
            case 5:
                return DeleteAllDownloadDialogKt.dismissButton(action, composer, intValue);
            case 6:
                return SwitchStorageDialogKt.confirmButton(action, composer, intValue);
            case 7:
                return SwitchStorageDialogKt.dismissButton(action, composer, intValue);
            case 8:
                return StyledSearchBarKt.clearButton(action, composer, intValue);
            case 9:
                return NormalModeKt.backButton(action, composer, intValue);
            case 10:
                return TableTopModeKt.backButton(action, composer, intValue);
            case 11:
                return DeleteScreenKt.confirmButton(action, composer, intValue);
            // Selector 12 and any value outside 0 to 11 render the delete screen's cancel button.
            default:
                return DeleteScreenKt.cancelButton(action, composer, intValue);
        }
    }
}
