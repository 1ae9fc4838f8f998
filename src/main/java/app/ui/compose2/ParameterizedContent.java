/*
 * Packages a title, subtitle, action and two stored ints so Compose can later call one of three
 * composables with them plus its own Composer and int. The argument order is the same for every
 * target, so only index decides which helper runs.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.m3.ListItem2Kt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionFailKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionSuccessKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent implements Function2 {
    public final int index;
    public final Function0 action;
    public final int changed;
    /**
     * Both stored ints are passed through in this order after the action, and invoke adds the
     * caller's int as the last argument.
     */
    public final int changedFlags;
    public final String subtitle;
    public final String title;

    public ParameterizedContent(String title, String subtitle, Function0 action, int changed, int changedFlags, int index) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casts are done inside each case, so a wrong argument type fails only once a branch is
        // reached. Index 2 and any other value go to the list item helper.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return AccountDeletionFailKt.rerenderAccountDeletionFail(this.title, this.subtitle, this.action, this.changed, this.changedFlags, composer, n);
            case 1:
                Composer composer2 = (Composer) object;
                int n2 = (Integer) object2;
                return AccountDeletionSuccessKt.recomposeAccountDeletionSuccess(this.title, this.subtitle, this.action, this.changed, this.changedFlags, composer2, n2);
            default:
                Composer composer3 = (Composer) object;
                int n3 = (Integer) object2;
                return ListItem2Kt.invokeListItem2(this.title, this.subtitle, this.action, this.changed, this.changedFlags, composer3, n3);
        }
    }
}
