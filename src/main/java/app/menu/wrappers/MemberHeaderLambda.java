/*
 * Captures three strings, a click callback and two int values, and replays them into a call that
 * also takes the Composer and Integer given at invoke time. Selector 0 targets
 * MenuMemberHeaderKt.a, and any other value targets ArtistListItemKt.a.
 */
package app.menu.wrappers;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.artist.ArtistListItemKt;
import hk.norrezo.ui.screen.menu.main.component.MenuMemberHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemberHeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;
    public final int selector;

    /**
     * Both targets take the same argument list in the same order, so one set of fields serves
     * either selector. flags and extraFlags are stored unchanged.
     */
    public MemberHeaderLambda(final String title, final String subtitle, final String detail, final Function0 onClick,
            final int flags, final int extraFlags, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        // Every call reuses the same final fields, so different text or callbacks need a new
        // instance.
        switch (selector) {
            case 0:
                return MenuMemberHeaderKt.a(title, subtitle, detail, onClick, flags, extraFlags, (Composer) composer,
                        (Integer) changed);

            default:
                return ArtistListItemKt.a(title, subtitle, detail, onClick, flags, extraFlags, (Composer) composer,
                        (Integer) changed);
        }

    }
}
