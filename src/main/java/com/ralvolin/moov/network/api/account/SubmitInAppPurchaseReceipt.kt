/*
 * Holds the result and message returned after submitting a receipt.
 */
package com.ralvolin.moov.network.api.account

data class SubmitInAppPurchaseReceipt(val result: String, val message: String)
