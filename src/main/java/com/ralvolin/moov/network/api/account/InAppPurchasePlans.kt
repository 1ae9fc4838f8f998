/*
 * Holds a plans reply: result, message and the parsed plans list.
 */
package com.ralvolin.moov.network.api.account

data class InAppPurchasePlans(val result: String, val message: String, val list: ArrayList<InAppPurchasePlan>?)
