/*
 * Closed set of singleton click events that the annual screen's click handler receives.
 */
package hk.norrezo.feature.profile.library.annual

import hk.norrezo.core.model.click.Click

sealed interface AnnualClick : Click {
    data object Favourite : AnnualClick
    data object Download : AnnualClick
    data object Shuffle : AnnualClick
}
