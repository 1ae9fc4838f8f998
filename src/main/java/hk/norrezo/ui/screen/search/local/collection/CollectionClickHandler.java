/*
 * Puts three single-argument callbacks for the collection local search behind one Kotlin function,
 * selected by the value given at construction.
 */
package hk.norrezo.ui.screen.search.local.collection;

import hk.norrezo.core.model.Product;
import hk.norrezo.core.model.click.Click;

import kotlin.jvm.functions.Function1;

public final class CollectionClickHandler implements Function1 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;

    public CollectionClickHandler(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 maps a Product.Audio, 1 takes a search String, and any other selector treats the
        // argument as a Click. An argument of the wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return CollectionLocalSearchViewModel$uiState$1.mapAudio((Product.Audio) obj);
            case 1:
                return CollectionLocalSearchScreenKt.handleText((String) obj);
            default:
                return CollectionLocalSearchScreenKt.handleClick((Click) obj);
        }
    }
}
