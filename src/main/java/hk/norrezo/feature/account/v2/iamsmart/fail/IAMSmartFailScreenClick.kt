/*
 * Sealed Click events, so a when over them can cover Confirm and ContactSupport exhaustively.
 */
package hk.norrezo.feature.account.v2.iamsmart.fail

import hk.norrezo.core.model.click.Click

sealed interface IAMSmartFailScreenClick : Click {
    data object Confirm : IAMSmartFailScreenClick
    data object ContactSupport : IAMSmartFailScreenClick
}
