/*
 * Builds the subscription-renew address through the cookie-redirect use case and opens the result
 * in a custom tab.
 */
package hk.norrezo.domain.account

import hk.norrezo.domain.AddCookieRedirectUseCase
import hk.norrezo.domain.CustomTabsUseCase
import javax.inject.Inject

class ReSubscriptionUseCase @Inject constructor(
    private val customTabsUseCase: CustomTabsUseCase,
    private val addCookieRedirectUseCase: AddCookieRedirectUseCase
) {

    suspend operator fun invoke() {
        try {
            val string = addCookieRedirectUseCase("https://reg.service.example/reg/mtg/subscriptionRenew.do")
            // Runs only if the redirect call returned; any Exception from either step is printed,
            // not rethrown.
            customTabsUseCase(string)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
