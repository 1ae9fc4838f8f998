package hk.norrezo.core.ui.component

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DragDropListTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aDragReportsItsMoveToTheCallbackPassedLast() {
        val moves = mutableListOf<Pair<Int, Int>>()
        var onMove by mutableStateOf<(Int, Int) -> Unit>({ _, _ -> })
        compose.setContent {
            DragDropList(list = listOf("A", "B", "C"), onMove = onMove, enableDraggingShadow = false) { _, _, item ->
                Text(item, Modifier.height(50.dp))
            }
        }
        onMove = { from, to -> moves += from to to }
        compose.waitForIdle()
        // A held past the long press, then dragged one and a half rows down, past B.
        compose.onNode(hasScrollAction()).performTouchInput {
            down(Offset(centerX, 25.dp.toPx()))
            repeat((viewConfiguration.longPressTimeoutMillis / eventPeriodMillis + 10).toInt()) { moveBy(Offset.Zero) }
            repeat(20) { moveBy(Offset(0f, 75.dp.toPx() / 20)) }
            up()
        }
        compose.waitForIdle()
        assertEquals(listOf(0 to 1), moves)
    }
}
