/*
 * Lays out one row with a label and a trailing radio button. The button has no click handler, so
 * the caller must make the row clickable through modifier; selected only sets how the button
 * looks.
 */
package hk.norrezo.feature.download.autodelete.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 包含一个单选框和文字的列表项, 点击由外面处理
 *
 * @param modifier 修饰符
 * @param selected 是否选中
 * @param text1 文字
 */
@Composable
fun RadioListItem(modifier: Modifier = Modifier, selected: Boolean, text1: String) {
    // The minimum 50dp height keeps short rows tall enough, while wrapped text can still grow the
    // row.
    Row(
        modifier = modifier.heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        // weight(1f) gives the text all the width left after the fixed spacers and button, pushing
        // the button to the end.
        Text(text1, modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.size(12.dp))

        // 单选框
        RadioButton(
            selected = selected,
            onClick = null
        )

        Spacer(modifier = Modifier.size(16.dp))
    }
}
