/*
 * Adapts a set of composables that take two callbacks and two ints to Kotlin's two-argument
 * function type, invoked with a Composer and a change-flags value. The constructor captures both
 * callbacks, both ints and an index. Each invoke forwards the four captured values, followed by
 * the cast composer and flags, to the static function chosen by the index. Indexes 0 to 16 have
 * explicit targets, and any other value reaches the default. All fields are final, so every call
 * on one instance forwards identical captured arguments.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.component.TopBarKt;

import hk.norrezo.core.ui.dialog.PermissionNeverAskDialogKt;
import hk.norrezo.core.ui.dialog.PermissionRationaleDialogKt;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineScreenKt;
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentScreenKt;
import hk.norrezo.ui.screen.account.login.component.ConfirmSwitchAccountDialogKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmAccountDeletionKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmLogoutKt;
import hk.norrezo.ui.screen.download.main.component.DeleteScreenKt;
import hk.norrezo.ui.screen.download.restore.main.component.SkipDialogKt;
import hk.norrezo.ui.screen.player.audio.tutorial.AudioTutorialScreenKt;
import hk.norrezo.ui.screen.player.video.tutorial.VideoTutorialScreenKt;
import hk.norrezo.ui.screen.profile.recent.component.HeaderKt;
import hk.norrezo.ui.screen.setting.main.component.ReactiveGuideDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.ClearCacheDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.DeleteAllDownloadDialogKt;
import hk.norrezo.ui.screen.setting.storage.component.SwitchStorageDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda capturing two callbacks and two ints; {@code index} selects the composable it forwards to.
 */
public final class DualContentDispatcher implements Function2 {

    /**
     * Chooses the target in invoke. It is fixed for the instance's lifetime, and values outside 0
     * to 16 fall to DeleteScreenKt.updateDeleteScreen.
     */
    public final int index;
    /**
     * Forwarded as the first argument to every target. The target decides its role, so the order
     * in the constructor call must match the target's own parameter order.
     */
    public final Function0 primary;
    /**
     * Forwarded as the second argument. Swapping it with primary still compiles, because both
     * share the type Function0, but the target would get the two callbacks reversed.
     */
    public final Function0 secondary;
    /**
     * Forwarded unchanged as the third argument, ahead of the composer.
     */
    public final int firstValue;
    /**
     * Forwarded unchanged as the fourth argument, just before the composer.
     */
    public final int secondValue;
    /**
     * Parameter order differs from field order: callers pass the two callbacks, then the two ints,
     * and the index last. Nothing is null-checked here, so a null callback is stored and handed on
     * to the target as is.
     */
    public DualContentDispatcher(Function0 primary, Function0 secondary, int firstValue, int secondValue, int index) { 
        this.index = index;
        this.primary = primary; 
        this.secondary = secondary; 
        this.firstValue = firstValue; 
        this.secondValue = secondValue; 
    }
    @Override
    public final Object invoke(Object composer, Object $changed) {
        // The composer and $changed arguments are cast to Composer and Integer at the call. A
        // non-null argument of another type throws ClassCastException before any target runs,
        // while a null passes the cast and reaches the target.
        switch(this.index) {
            // Every case passes the same six arguments in the same order, so only the target's
            // signature decides how each captured value is used.
            case 0 -> { return ConfirmSwitchAccountDialogKt.invokeConfirmSwitchAccountDialog(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 1 -> { return ConfirmAccountDeletionKt.invokeConfirmAccountDeletion(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 2 -> { return ConfirmLogoutKt.restartConfirmLogout(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 3 -> { return TopBarKt.invokeTopBar(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 4 -> { return SkipDialogKt.replaySkipDialog(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 5 -> { return PermissionNeverAskDialogKt.recomposeDialog(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 6 -> { return PermissionRationaleDialogKt.recomposeDialog(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 7 -> { return FamilyPlanActivatedScreenKt.recomposeScreen(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 8 -> { return FamilyPlanRequireOnlineScreenKt.invokeScreenRestart(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 9 -> { return ExclusiveContentScreenKt.invokeExclusiveContentScreen(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 10 -> { return VideoTutorialScreenKt.recomposeVideoTutorialScreen(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 11 -> { return HeaderKt.recomposeHeader(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 12 -> { return ReactiveGuideDialogKt.reactiveGuideDialogRestart(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 13 -> { return AudioTutorialScreenKt.recomposeAudioTutorialScreen(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 14 -> { return ClearCacheDialogKt.recomposeClearCacheDialog(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 15 -> { return DeleteAllDownloadDialogKt.recomposeDialog(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            case 16 -> { return SwitchStorageDialogKt.invokeSwitchStorageDialog(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
            // Also reached by any negative index or any index above 16, so a mistyped index
            // renders this screen rather than failing.
            default -> { return DeleteScreenKt.updateDeleteScreen(this.primary, this.secondary, this.firstValue, this.secondValue, (Composer)composer, (Integer)$changed); }
        }
    }
    
}
