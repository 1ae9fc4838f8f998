/*
 * Wraps one of twenty-eight no-argument callbacks in a single Function0, chosen by the id given to
 * the constructor. invoke calls the chosen static method and returns its result directly. Ids 0 to
 * 3 go to normal mode callbacks and 4 to 10 to table-top ones. Ids 11 to 21 go to device, watch,
 * download delete, album header and more-menu callbacks, and 22 to 27 to annual profile function
 * bar and landscape header callbacks.
 */
package player;

import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveDeviceKt;
import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveWatchKt;
import hk.norrezo.ui.screen.download.main.component.DeleteScreenKt;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.TableTopModeKt;
import hk.norrezo.ui.screen.profile.album.component.HeaderKt;
import hk.norrezo.ui.screen.profile.album.component.MoreKt;
import hk.norrezo.ui.screen.profile.annual.components.FunctionBarKt;
import hk.norrezo.ui.screen.profile.annual.components.LandscapeHeaderKt;

import kotlin.jvm.functions.Function0;

// $id selects which no-argument callback is invoked.
public final class ComposeActionSupplier implements Function0 {
    public final int $id;

    public ComposeActionSupplier(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id-to-method mapping does not follow the method names. For example, id 5 calls
        // noOpActionSeven while id 6 calls noOpActionOne, so ids must be read from this table, not
        // inferred from names.
        switch (this.$id) {
            case 0:
                return NormalModeKt.ignoreAction0();
            case 1:
                return NormalModeKt.ignoreAction1();
            case 2:
                return NormalModeKt.ignoreAction2();
            case 3:
                return NormalModeKt.ignoreAction3();
            case 4:
                return TableTopModeKt.noOpActionZero();
            case 5:
                return TableTopModeKt.noOpActionSeven();
            case 6:
                return TableTopModeKt.noOpActionOne();
            case 7:
                return TableTopModeKt.noOpActionTwo();
            case 8:
                return TableTopModeKt.noOpActionThree();
            case 9:
                return TableTopModeKt.noOpActionFive();
            case 10:
                return TableTopModeKt.noOpActionSix();
            case 11:
                return ConfirmRemoveDeviceKt.noopConfirmAction();
            case 12:
                return ConfirmRemoveDeviceKt.noopDismissAction();
            case 13:
                return ConfirmRemoveWatchKt.noOpAction();
            case 14:
                return ConfirmRemoveWatchKt.noOpCallback();
            case 15:
                return DeleteScreenKt.onDefaultConfirm();
            case 16:
                return DeleteScreenKt.onDefaultDismiss();
            case 17:
                return HeaderKt.doNothingAltClick();
            case 18:
                return HeaderKt.doNothingClick();
            case 19:
                return MoreKt.noop();
            // Written fully qualified because the detail-package class with the same simple name
            // is already imported for ids 11 and 12.
            case 20:
                return hk.norrezo.ui.screen.account.device.remove.component.ConfirmRemoveDeviceKt.noOpAction();
            case 21:
                return hk.norrezo.ui.screen.account.device.remove.component.ConfirmRemoveDeviceKt.noOpCallback();
            case 22:
                return FunctionBarKt.firstIconAction();
            case 23:
                return FunctionBarKt.secondIconAction();
            case 24:
                return FunctionBarKt.thirdIconAction();
            case 25:
                return LandscapeHeaderKt.noOpCallback();
            case 26:
                return LandscapeHeaderKt.noOpAction();
            // Id 27 and every id not matched above, negatives included, call noOpSecondary.
            default:
                return LandscapeHeaderKt.noOpSecondary();
        }
    }
}
