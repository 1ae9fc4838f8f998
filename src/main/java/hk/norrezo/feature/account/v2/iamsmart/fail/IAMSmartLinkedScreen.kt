package hk.norrezo.feature.account.v2.iamsmart.fail

import hk.norrezo.core.model.click.Click

/**
 * Clicks this screen reports are matched against these two objects.
 */
sealed interface IAMSmartLinkedScreen : Click {
    data object Confirm : IAMSmartLinkedScreen
    data object ContactSupport : IAMSmartLinkedScreen
}
