/*
 * Click events a voting module emits: two fixed actions, plus a play click carrying a key.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface VotingModuleClick : Click {
    data object SeeTop50 : VotingModuleClick
    data object DailyTopPicks : VotingModuleClick
    data class Play(val key: Key) : VotingModuleClick
}
