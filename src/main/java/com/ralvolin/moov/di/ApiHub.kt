/*
 * Bundles lazy providers for four API wrappers so a caller can take one injection and reach each
 * API only when needed.
 */
package com.ralvolin.moov.di

import com.ralvolin.moov.network.api.account.EditProfileAPI
import com.ralvolin.moov.network.api.account.GetInAppPurchasePlansAPI
import com.ralvolin.moov.network.api.account.SubmitInAppPurchaseReceiptAPI
import com.ralvolin.moov.network.api.running.RunAPI
import javax.inject.Inject
import javax.inject.Provider

/**
 * The bindings behind these providers are unscoped in ApiModule, so every get() builds a fresh API
 * object rather than returning a shared one.
 */
class ApiHub @Inject constructor(
    val runAPI: Provider<RunAPI>,
    val editProfileAPI: Provider<EditProfileAPI>,
    val getInAppPurchasePlansAPI: Provider<GetInAppPurchasePlansAPI>,
    val submitInAppPurchaseReceipt: Provider<SubmitInAppPurchaseReceiptAPI>,
)
