/*
 * A closed set of actions: back, Facebook login, or an in-app purchase that carries a URL.
 */
package com.ralvolin.moov.activities.web.model

sealed interface Action {
    object Back : Action
    object FacebookLogin: Action
    data class InAppPurchase(val url: String): Action
}
