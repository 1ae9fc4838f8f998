/*
 * Resolves the launch intent to a deeplink result and dispatches on its kind. Static results go to
 * their use cases, and an external login is cached and then routed to the login screen. Page,
 * notification, dynamic-link and widget results are wrapped by their block builders and run
 * through model.delay. Upgrade starts its own coroutine instead. Any exception is printed and
 * swallowed, so a failed link does nothing.
 */
package com.ralvolin.moov.activities

import android.content.Intent
import android.util.Log
import androidx.lifecycle.viewModelScope
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.deeplink.DeeplinkResult
import hk.norrezo.navigation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal inline fun DeeplinkRouteBlock(model: CommonViewModel, launchIntent: Intent?): suspend CoroutineScope.() -> Unit = {
    try {
        // A null intent throws IllegalArgumentException here, so resolve is never called.
        val intent = requireNotNull(launchIntent)
        Log.e("CommonViewModel", "intent=" + intent.data)
        when (val result = model.deeplinkResolver.resolve(launchIntent)) {
            is DeeplinkResult.Static.ExternalLogin -> {
                model.externalLoginUseCase(result)
            }

            is DeeplinkResult.Static.Redirect -> {
                model.staticDeeplinkUseCase(result.redirectUrl)
            }

            is DeeplinkResult.ExternalLogin -> {
                val cache = SharedCache.get()
                // A null cache skips the put, but navigation still happens.
                cache?.put("account/login", result)
                model.navController { navigate(Route.Account.Login) }
            }

            is DeeplinkResult.LegacyPageId -> {
                model.delay(block = DeeplinkLegacyPageBlock(model, result))
            }

            is DeeplinkResult.Notification -> {
                model.delay(block = DeeplinkNotificationBlock(model, result))
            }

            is DeeplinkResult.AnnualReport -> {
                // Annual reports navigate at once, not through model.delay, with autoPlay true.
                model.navigate(Key("PUAPL", result.id), true)
            }

            is DeeplinkResult.Upgrade -> {
                // For example, campaign a, medium b and source c give
                // "&utm_campaign=a&utm_medium=b&utm_source=c".
                var params = "&utm_campaign=" + result!!.utmCampaign + "&utm_medium=" + result!!.utmMedium + "&utm_source=" + result!!.utmSource
                // This launch returns at once, so the upgrade use case runs outside this try
                // block.
                model.viewModelScope.launch(block = DeeplinkUpgradeBlock(model, params))
            }

            is DeeplinkResult.DynamicLink -> {
                model.delay(block = DeeplinkDynamicLinkBlock(result, model))
            }

            is DeeplinkResult.WidgetController -> {
                model.delay(block = DeeplinkWidgetControllerBlock(model, result))
            }

            // A link that resolves to nothing is dropped.
            DeeplinkResult.None -> {}
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
