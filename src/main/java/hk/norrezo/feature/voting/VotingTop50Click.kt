/*
 * Closed set of two click events: a refresh and a play that carries a Key.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface VotingTop50Click : Click {
    data object PullToRefresh : VotingTop50Click
    data class Play(val key: Key) : VotingTop50Click

}
