/*
 * Keeps the current folding feature in a state flow that starts as null and classifies it. A
 * separating vertical fold counts as book mode, a separating horizontal fold counts as table-top
 * mode, and null counts as neither.
 */
package hk.norrezo.core.ui

import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.MutableStateFlow

class DisplayFeatureProvider {
    val foldingFeature: MutableStateFlow<FoldingFeature?> = MutableStateFlow(null)
}

val FoldingFeature?.isBookMode: Boolean
    get() {
        if (this == null) {
            return false
        }
        return isSeparating && orientation == FoldingFeature.Orientation.VERTICAL
    }

val FoldingFeature?.isTableTopMode: Boolean
    get() {
        if (this == null) {
            return false
        }
        return isSeparating && orientation == FoldingFeature.Orientation.HORIZONTAL
    }
