/*
 * Click events a voting module can emit, where Play carries the chosen entry's key.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface VotingModuleClick : Click {
    data object SeeTop50 : VotingModuleClick
    data object DailyTopPicks : VotingModuleClick
    data class Play(val key: Key) : VotingModuleClick
}
