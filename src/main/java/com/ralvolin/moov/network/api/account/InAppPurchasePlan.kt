/*
 * Holds one plan's code, current plan code and two-language description.
 */
package com.ralvolin.moov.network.api.account

import hk.norrezo.core.model.MultiLanguage

data class InAppPurchasePlan(
    val planCode: String,
    val currentPlanCode: String,
    val planDesc: MultiLanguage,
)
