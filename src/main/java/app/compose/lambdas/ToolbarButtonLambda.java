/*
 * Wraps either the toolbar done button or the toolbar download button as a two-argument function
 * of a Composer and a boxed int. Both targets take the captured onClick, color and the two int
 * values in the same order, so the selector alone decides which one is called.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.toolbar.ToolbarDoneButtonKt;
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarButtonLambda implements Function2 {

    // Picks which toolbar button this lambda restarts.
    public final int selector;
    public final int changedBits;
    public final long color;
    public final Function0 onClick;
    public final int otherBits;

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.selector) {
            case 0: {
                Composer composer2 = (Composer) composer;
                return ToolbarDoneButtonKt.restartToolbarDoneButton(this.onClick, this.color, this.changedBits, this.otherBits, composer2, (Integer) i);
            }

            // Any selector other than 0, negative ones included, reaches the download button.
            default: {
                Composer composer3 = (Composer) composer;
                return ToolbarDownloadButtonKt.restartToolbarDownloadButton(this.onClick, this.color, this.changedBits, this.otherBits, composer3, (Integer) i);
            }
        }
    }

    /**
     * Apart from the selector, the parameter order matches the order passed to both restart calls.
     */
    public ToolbarButtonLambda(Function0 onClick, long color, int changedBits, int otherBits, int selector) {
        this.selector = selector;
        this.onClick = onClick;
        this.color = color;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }
}
