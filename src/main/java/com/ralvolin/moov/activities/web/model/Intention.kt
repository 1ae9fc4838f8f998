/*
 * A closed set of intentions: a navigation that carries a Key, or one of six variants that each
 * wrap an Android Intent to launch, so a when over them can be exhaustive.
 */
package com.ralvolin.moov.activities.web.model

import android.content.Intent
import hk.norrezo.core.model.Key

sealed interface Intention {
    data class Navigation(val key: Key) : Intention
    data class Email(val intent: Intent) : Intention
    data class OutAppBrowser(val intent: Intent) : Intention
    data class Octopus(val intent: Intent) : Intention
    data class AliPay(val intent: Intent) : Intention
    data class Market(val intent: Intent) : Intention
    data class GooglePlay(val intent: Intent) : Intention
}
