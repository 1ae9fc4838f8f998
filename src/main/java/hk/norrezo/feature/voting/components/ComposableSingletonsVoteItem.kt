/*
 * Builds sample content that stacks four VoteItem rows in a column padded by 16 dp. Each row gets
 * a VotingListItemUiState plus a separate isLoggedIn flag. The first two rows are logged in and
 * enabled and differ only in isVoted. The last two are logged out: one is enabled, and the other
 * is disabled with isVoted set to false explicitly.
 */
package hk.norrezo.feature.voting.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.feature.voting.VotingListItemUiState

/**
 * Names run from one to three lines through embedded newlines. The first and third items leave out
 * isVoted, so they take the state class's default. The lambda lives in a val on this object, so
 * one instance serves every reference.
 */
object `ComposableSingletons$VoteItemKt` {
  // Preview content: vote items in different voted, enabled and login states.
  internal val `lambda$487393483`: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
          VoteItem(
              item =
                  VotingListItemUiState(
                      name = "Chasing the Sunset\nChasing the Sunset",
                      artist = "Imagine Dragons",
                      isEnabled = true,
                  ),
              isLoggedIn = true,
          )
          VoteItem(
              item =
                  VotingListItemUiState(
                      name = "Chasing the Sunset\nChasing the Sunset",
                      artist = "Imagine Dragons",
                      isVoted = true,
                      isEnabled = true,
                  ),
              isLoggedIn = true,
          )
          VoteItem(
              item =
                  VotingListItemUiState(
                      name = "Chasing the Sunset",
                      artist = "Imagine Dragons",
                      isEnabled = true,
                  ),
              isLoggedIn = false,
          )
          VoteItem(
              item =
                  VotingListItemUiState(
                      name = "Chasing the Sunset\nChasing the Sunset\nChasing the Sunset",
                      artist = "Imagine Dragons",
                      isVoted = false,
                      isEnabled = false,
                  ),
              isLoggedIn = false,
          )
        },
    )
  }
}
