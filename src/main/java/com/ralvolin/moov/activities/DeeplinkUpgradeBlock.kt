/*
 * Returns a coroutine action that passes UTM parameters to the model's upgrade use case.
 */
package com.ralvolin.moov.activities

import kotlinx.coroutines.CoroutineScope

internal inline fun DeeplinkUpgradeBlock(model: CommonViewModel, utmParams: String): suspend CoroutineScope.() -> Unit = {
    model.upgradeUseCase(utmParams)
}
