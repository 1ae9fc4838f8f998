/*
 * Puts two two-argument functions for the collection result list behind one function: one computes
 * an item key and one emits composable content.
 */
package hk.norrezo.ui.screen.search.local.collection;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ui.list.AudioListItemUiState;

import kotlin.jvm.functions.Function2;

public final class CollectionListItemContent implements Function2 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;

    public CollectionListItemContent(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 expects an Integer index and an AudioListItemUiState, while the default
        // expects a Composer and an Integer, so the argument types differ by branch.
        switch (this.selector) {
            case 0:
                return CollectionLocalSearchScreenKt.itemKey(((Integer) obj).intValue(), (AudioListItemUiState) obj2);
            default:
                return ComposableSingletons$CollectionLocalSearchScreenKt.composableContent((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
