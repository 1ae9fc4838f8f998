/*
 * Composable header body that draws one of five header layouts, chosen by kind, inside the given
 * BoxScope. Each layout gets the same title, subtitle and style int, followed by the composer and
 * change flags.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.artist.main.component.PortraitHeaderKt;
import hk.norrezo.ui.screen.profile.genre.components.LandscapeHeaderKt;

import kotlin.jvm.functions.Function2;

/** Header content that forwards to the composable selected by {@code kind}. */
public final class HeaderSlot implements Function2 {
    /**
     * Codes 0 to 3 pick a layout; any other value, such as 4 or -1, takes the default branch.
     */
    public final int kind;
    public final BoxScope scope;
    public final String subtitle;
    public final int style;
    public final String title;

    public HeaderSlot(BoxScope scope, String title, String subtitle, int style, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
    }

    /**
     * Compose calls this with its Composer and the change flags as an Integer, and unboxing throws
     * if that Integer is null. Header classes with the same simple name cannot both be imported,
     * so those from other packages are written out in full.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return PortraitHeaderKt.a(this.scope, this.title, this.subtitle, this.style, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LandscapeHeaderKt.a(this.scope, this.title, this.subtitle, this.style, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return hk.norrezo.ui.screen.profile.genre.components.PortraitHeaderKt.a(this.scope, this.title, this.subtitle, this.style, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return hk.norrezo.ui.screen.profile.run.component.LandscapeHeaderKt.a(this.scope, this.title, this.subtitle, this.style, (Composer) composer, ((Integer) changed).intValue());
            default:
                return hk.norrezo.ui.screen.profile.run.component.PortraitHeaderKt.a(this.scope, this.title, this.subtitle, this.style, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
