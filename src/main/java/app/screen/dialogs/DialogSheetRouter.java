/*
 * Dispatches a two-argument call to one of thirteen content functions across dialogs, top bars and
 * bottom sheets, each taking the same two captured callbacks. The kind fixed at construction
 * chooses the target and also how invoke reads its arguments. Most branches treat them as a
 * Composer and change flags, but branch 10 and the default branch treat them as a lazy list scope
 * and a Function0. Callers must build the router with the kind that matches the arguments they
 * will pass.
 */
package app.screen.dialogs;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;

import hk.norrezo.core.ui.dialog.PermissionNeverAskDialogKt;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineScreenKt;
import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginScreenKt;
import hk.norrezo.ui.screen.download.restore.main.component.SkipDialogKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheetKt;
import hk.norrezo.ui.screen.setting.debug.DebugLogScreenKt;
import hk.norrezo.ui.screen.setting.main.component.ContactUsBottomSheetKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSheetRouter implements Function2 {

    /**
     * Values 0 to 11 select a named branch; any other value, negatives included, reaches the
     * contact-us items in the default branch.
     */
    public final int kind;
    public final Function0 onFirst;
    public final Function0 onSecond;

    /**
     * Here kind comes first, unlike the other routers; nothing ties it to the argument types that
     * invoke will later receive.
     */
    public DialogSheetRouter(int kind, Function0 onFirst, Function0 onSecond) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Each Composer branch casts and unboxes inside its own case, so a mistyped
                // argument fails only in the branch taken. It fails with a ClassCastException, or
                // with a NullPointerException when second is null.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return SkipDialogKt.SkipDialogContent(onFirst, onSecond, composer, changed);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return PermissionNeverAskDialogKt.dialogSurface(onFirst, onSecond, composer, changed);
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                // Cases 1 and 2 call two different functions of the same permission dialog with
                // identical arguments.
                return PermissionNeverAskDialogKt.dialogContent(onFirst, onSecond, composer, changed);
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return FamilyPlanActivatedScreenKt.dialogContent(onFirst, onSecond, composer, changed);
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return FamilyPlanActivatedScreenKt.buttonColumnContent(onFirst, onSecond, composer, changed);
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return FamilyPlanRequireOnlineScreenKt.renderConfirmButton(onFirst, onSecond, composer, changed);
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                // Kinds 8, 9 and 11 all feed top-bar content, each with the same callback order.
                return RequireLoginScreenKt.renderDialogSurface(onFirst, onSecond, composer, changed);
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return CannedLyricsDetailScreenKt.topAppBarContent(onFirst, onSecond, composer, changed);
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return DebugLogScreenKt.topBarContent(onFirst, onSecond, composer, changed);
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return RunGenreScreenKt.topBar(onFirst, onSecond, composer, changed);
            }
            case 10: {
                // Here the first argument is a LazyListScope and the second a Function0, and no
                // change flags are read; the two captured callbacks go ahead of them.
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) first;
                return MoreBottomSheetKt.addMenuItems(onFirst, onSecond, scope, (Function0) second);
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                return EditScreenKt.topBarContent(onFirst, onSecond, composer, changed);
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) first;
                // Expects the same argument shape as case 10, so an out-of-range kind invoked with
                // a Composer and an Integer throws ClassCastException here.
                return ContactUsBottomSheetKt.contactUsItems(onFirst, onSecond, scope, (Function0) second);
            }
        }
    }
}
