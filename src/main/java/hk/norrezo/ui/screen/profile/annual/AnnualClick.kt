/*
 * Closed set of three singleton click events for the annual screen.
 */
package hk.norrezo.ui.screen.profile.annual

import hk.norrezo.core.model.click.Click

sealed interface AnnualClick : Click {
    data object Download : AnnualClick
    data object Shuffle : AnnualClick
    data object Favourite : AnnualClick
}
