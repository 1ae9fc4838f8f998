/*
 * Builds sample content that stacks four Top50Item rows in a column padded by 16 dp. Each row gets
 * a Top50ListItemUiState with rank strings 1 to 4, the same artist and a name with an embedded
 * newline. Each row also gets a different RankChange variant, so New, Up, Down and UnChange appear
 * together.
 */
package hk.norrezo.feature.voting.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.component.RankChange
import hk.norrezo.feature.voting.Top50ListItemUiState

/**
 * The lambda is held in a val on this object, so one instance serves every reference to it. New
 * and UnChange pass an empty rankChange string, while Up and Down pass "12", so only the rows that
 * move carry a number.
 */
object `ComposableSingletons$Top50ItemKt` {
  // Preview content: one item for each kind of rank change.
  internal val `lambda$-388985213`: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
          Top50Item(
              item =
                  Top50ListItemUiState(
                      rankString = "1",
                      name = "Chasing the Sunset\nChasing the Sunset",
                      artist = "Imagine Dragons",
                      rankChange = RankChange.New(rankChange = ""),
                  )
          )
          Top50Item(
              item =
                  Top50ListItemUiState(
                      rankString = "2",
                      name = "Chasing the Sunset\nChasing the Sunset",
                      artist = "Imagine Dragons",
                      rankChange = RankChange.Up(rankChange = "12"),
                  )
          )
          Top50Item(
              item =
                  Top50ListItemUiState(
                      rankString = "3",
                      name = "Chasing the Sunset\nChasing the Sunset",
                      artist = "Imagine Dragons",
                      rankChange = RankChange.Down(rankChange = "12"),
                  )
          )
          Top50Item(
              item =
                  Top50ListItemUiState(
                      rankString = "4",
                      name = "Chasing the Sunset\nChasing the Sunset",
                      artist = "Imagine Dragons",
                      rankChange = RankChange.UnChange(rankChange = ""),
                  )
          )
        },
    )
  }
}
