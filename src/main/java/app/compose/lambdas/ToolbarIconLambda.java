/*
 * Binds a single color to one of six small composables and exposes it as a two-argument function
 * of a Composer and a boxed int. invoke casts both arguments, passes the color first to the
 * restart function the selector picks, and returns that function's result. No click callback or
 * extra int values are captured, so each target receives only the color, the composer and the int.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.button.DeleteDownloadButtonKt;
import hk.norrezo.core.ui.text.MarqueeTextKt;
import hk.norrezo.core.ui.toolbar.ToolbarBackButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarDoneButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarMoreButtonKt;

import kotlin.jvm.functions.Function2;

public final class ToolbarIconLambda implements Function2 {

    // Picks which composable this lambda restarts.
    public final int selector;
    /**
     * The only payload, forwarded to every branch; the class never reads or changes it.
     */
    public final long color;

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.selector) {
            case 0: {
                Composer composer2 = (Composer) composer;
                return ToolbarBackButtonKt.restartBackIcon(this.color, composer2, (Integer) i);
            }

            case 1: {
                Composer composer3 = (Composer) composer;
                return ToolbarDoneButtonKt.restartDoneIcon(this.color, composer3, (Integer) i);
            }

            case 2: {
                Composer composer4 = (Composer) composer;
                return ToolbarDownloadButtonKt.restartDownloadIcon(this.color, composer4, (Integer) i);
            }

            case 3: {
                Composer composer5 = (Composer) composer;
                return ToolbarMoreButtonKt.restartMoreIcon(this.color, composer5, (Integer) i);
            }

            case 4: {
                Composer composer6 = (Composer) composer;
                return DeleteDownloadButtonKt.restartDeleteDownloadIcon(this.color, composer6, (Integer) i);
            }

            // Selector 5 and every out-of-range value reach the marquee content, so no selector
            // value makes the switch throw.
            default: {
                Composer composer7 = (Composer) composer;
                return MarqueeTextKt.restartMarqueeContent(this.color, composer7, (Integer) i);
            }
        }
    }

    /**
     * The selector is fixed at construction, and both fields are final, so an instance never
     * changes after it is built.
     */
    public ToolbarIconLambda(long color, int selector) {
        this.selector = selector;
        this.color = color;
    }
}
