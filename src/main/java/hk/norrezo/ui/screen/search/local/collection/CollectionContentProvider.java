/*
 * Zero-argument Kotlin function that returns whatever
 * CollectionLocalSearchScreenKt.onEmptyAction() yields on each call.
 */
package hk.norrezo.ui.screen.search.local.collection;

import kotlin.jvm.functions.Function0;

public final class CollectionContentProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CollectionLocalSearchScreenKt.onEmptyAction();
    }
}
