package hk.norrezo.feature.awards

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the bottom-end corner of its parent.
private val BottomEndConstraint: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
