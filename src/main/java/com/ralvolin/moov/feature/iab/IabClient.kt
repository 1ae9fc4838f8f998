/*
 * Connects to Google Play Billing for subscriptions, builds purchase and upgrade flows from a plan
 * fetched from the app's API, and reports receipts back to the server. A call to init opens the
 * connection, and a successful setup queries existing subscriptions into the purchase state. Both
 * new purchases from onPurchasesUpdated and restored ones feed updatePurchases, which keeps the
 * first purchase's token in preferences and acknowledges it. inAppPurchase prepares
 * BillingFlowParams for launchBillingFlow, and submitInAppPurchaseReceipt later sends
 * latestPurchase to the server, refreshes the user, and emits an upgrade event on sharedFlow.
 */
package com.ralvolin.moov.feature.iab

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.edit

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.UnfetchedProduct
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails

import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.utils.kotlin.toast
import hk.norrezo.core.common.ext.toast

import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.api.model.autoLogin
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.MembershipType

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import okhttp3.OkHttpClient

class IabClient(
    @ApplicationContext private val applicationContext: Context,
    private val okHttpClient: OkHttpClient,
    internal val sessionManager: SessionManager,
    private val clientInfo: ClientInfo,
    internal val apiHub: ApiHub,
    @AppConfig private val appConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    private val oAuthManager: OAuthManager,
) :
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener {

    /**
     * The string events emitted on sharedFlow are SUCCESS_ACKNOWLEDGE, SUCCESS_UPGRADE_16BIT and
     * SUCCESS_UPGRADE_24BIT, so collectors compare against these values. SUB is the product type
     * passed to queryPurchases.
     */
    companion object {
        const val TAG = "BillingClient"
        private const val PREF_KEY_PURCHASE_TOKEN = "iab_purchase_token"
        private const val SUCCESS_UPGRADE_16BIT = "upgrade-16bit-success"
        private const val SUCCESS_UPGRADE_24BIT = "upgrade-24bit-success"
        private const val SUCCESS_ACKNOWLEDGE = "acknowledge-ok"
        private const val SUB = "subs"
    }

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends or fails, and only the newest
     * unconsumed event is buffered. With no replay, events emitted while nothing collects are
     * lost.
     */
    private val _sharedFlow = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val sharedFlow: SharedFlow<Any> = _sharedFlow.asSharedFlow()
    /**
     * Set by each init call and reused when a retry calls init again after a disconnect.
     */
    private var shouldRestore: Boolean = false


    /**
     * Holds the list from the last non-null update; a null update leaves the previous list in
     * place.
     */
    private val _purchases = MutableStateFlow<List<Purchase>>(emptyList())
    /**
     * The first stored purchase is treated as the current subscription for upgrades and receipt
     * submission.
     */
    internal val latestPurchase: Purchase?
        get() = _purchases.value.firstOrNull()

    /**
     * Keyed by productId and filled only from onProductDetailsResponse.
     */
    private val productWithProductDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    private val unFetchedProductWithProductDetails = MutableStateFlow<Map<String, UnfetchedProduct>>(emptyMap())

    // Handler/runnable to schedule reconnect
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delay for the next reconnect attempt, doubled after each scheduled retry.
     */
    private var reconnectMilliseconds = 1000L

    /**
     * Built on first access with this object as the purchases listener. Pending purchases are
     * enabled for one-time products and prepaid plans.
     */
    internal val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .enablePrepaidPlans()
                    .build(),
            )
            .enableAutoServiceReconnection()
            .build()
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(SUB)
            .build()
        // On OK, an empty list becomes null, so a query that finds no subscriptions keeps whatever
        // purchase list was already stored. On failure the call is also passed null, which is
        // likewise a no-op apart from logging.
        billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    updatePurchases(
                        purchasesList = purchaseList.ifEmpty { null },
                        restore = true,
                    )
                }

                else -> {
                    updatePurchases(purchasesList = null, restore = true)
                    Log.e(TAG, "queryPurchases failed: ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * The retry runs on the main looper. Delays go 1000, 2000, 4000 ms and so on, and are capped
     * at 900000 ms once doubling passes that value.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        handler.postDelayed(
            { init(shouldRestore) },
            reconnectMilliseconds,
        )
        reconnectMilliseconds = min(reconnectMilliseconds * 2, 900000L)
    }

    /**
     * Elvis returns stop early: null keeps the old list, and an empty list is stored but nothing
     * is acknowledged. For a non-empty list, only the first purchase's token is saved and
     * acknowledged.
     */
    private fun updatePurchases(purchasesList: List<Purchase>?, restore: Boolean = false) {
        Log.e(TAG, "updatePurchases=$purchasesList restore=$restore")
        try {
            _purchases.value = purchasesList ?: return
            val purchase = purchasesList.firstOrNull() ?: return
            // The token is written before acknowledging, so it is kept even when acknowledgement
            // later fails. Only an exception thrown in this block removes it.
            appConfig.edit { putString(PREF_KEY_PURCHASE_TOKEN, purchase.purchaseToken) }
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // Acknowledgement runs for every non-empty update, including restored purchases from
            // queryPurchases.
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    _sharedFlow.tryEmit(SUCCESS_ACKNOWLEDGE)
                }
                Log.e(TAG, "acknowledge=${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            appConfig.edit { remove(PREF_KEY_PURCHASE_TOKEN) }
        }
    }

    /**
     * Starts a connection only when the client is not ready. Setup success then leads to
     * onBillingSetupFinished and queryPurchases.
     */
    fun init(restore: Boolean = false) {
        this.shouldRestore = restore
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    /**
     * Runs on Dispatchers.Default, so onStart and onComplete are invoked on that dispatcher, while
     * onError is switched to Main. Any exception, including one from a missing plan code or
     * product details, is caught and only printed, and onError is not invoked for it.
     */
    suspend fun inAppPurchase(url: String, onStart: () -> Unit, onComplete: (BillingFlowParams) -> Unit, onError: (String) -> Unit) = withContext(Dispatchers.Default) {
        try {
            Log.e(TAG, "inAppPurchase=$url")
            onStart()
            val api = apiHub.getInAppPurchasePlansAPI.get()
            val response = api.call(url)!!
            Log.e(TAG, "response=${response.json}")
            // Any result other than "100" is reported through onError with the server message, and
            // no billing query is made.
            if (response.model.result != "100") {
                withContext(Dispatchers.Main) {
                    onError(response.model.message)
                }
                return@withContext
            }
            // Only the first plan in the response is used as the subscription product ID.
            val planCode = response.model.list?.firstOrNull()?.planCode ?: throw IllegalArgumentException("plan code = null")
            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(planCode)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
            )
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            val (billingResult, productDetailsList) = billingClient.queryProductDetails(
                queryProductDetailsParams,
            )
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList.isNullOrEmpty()) throw IllegalStateException("Found null or empty ProductDetailsList.")
                // Matches by productId rather than taking the first entry, because the returned
                // list may hold other products.
                val productDetails = productDetailsList.firstOrNull { it.productId == planCode } ?: throw IllegalArgumentException("Null ProductDetails.")
                // The first offer of the subscription is always used.
                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: throw IllegalArgumentException("Null offerToken.")
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build(),
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(sessionManager.userId)
                    .setProductDetailsParamsList(productDetailsParamsList)
                val purchase = latestPurchase
                // With an existing purchase, the flow replaces that subscription using its token
                // and charges a prorated price. Without one, it is a plain new subscription.
                if (purchase != null) {
                    billingFlowParams.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(purchase.purchaseToken)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                            .build(),
                    )
                }
                onComplete(billingFlowParams.build())
            } else {
                val error = "error response code = ${billingResult.responseCode}: ${billingResult.debugMessage}"
                withContext(Dispatchers.Main) {
                    onError(error)
                }
                // The exception after onError only lands in the catch below, so the error is
                // reported once and then printed.
                throw IllegalStateException(error)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The result code is only logged; purchase outcomes arrive later through onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        try {
            val billingResult = billingClient.launchBillingFlow(activity, params)
            Log.e(TAG, "launchBillingFlow ->${billingResult.responseCode} ${billingResult.debugMessage}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * Non-OK setup results are ignored here, and no retry is scheduled for them.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        try {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                queryPurchases()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsResult: QueryProductDetailsResult,
    ) {
        try {
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) throw IllegalStateException("error response code = ${billingResult.responseCode} ${billingResult.debugMessage}")
            val productDetailsList = productDetailsResult.productDetailsList
            val unFetchedProductList = productDetailsResult.unfetchedProductList
            if (productDetailsList.isEmpty()) {
                Log.e("onProductDetailsResponse", "productDetailsList = null")
            }
            if (unFetchedProductList.isEmpty()) {
                Log.e("onProductDetailsResponse", "unFetchedProductList = null")
            }
            // Each map is cleared and then replaced only when its list is non-empty, so an empty
            // response keeps the previous map.
            if (productDetailsList.isNotEmpty()) {
                productWithProductDetails.value = emptyMap()
                productWithProductDetails.value = productDetailsList.associateBy({ it.productId }, {
                    Log.e("onProductDetailsResponse", "productDetailsList = ${it.productId}")
                    it
                })
            }
            if (unFetchedProductList.isNotEmpty()) {
                unFetchedProductWithProductDetails.value = emptyMap()
                unFetchedProductWithProductDetails.value = unFetchedProductList.associateBy({ it.productId }, {
                    Log.e("onProductDetailsResponse", "unFetchedProductList = ${it.productId}")
                    it
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        try {
            val responseCode = billingResult.responseCode
            when {
                // OK with purchases stores and acknowledges them. OK with a null list is a no-op
                // in updatePurchases, and any non-blank debug message is shown as a toast.
                responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                    updatePurchases(purchases)
                }

                responseCode == BillingClient.BillingResponseCode.OK -> {
                    updatePurchases(null)
                    if (billingResult.debugMessage.isNotBlank()) {
                        applicationContext.toast(billingResult.debugMessage)
                    }
                }

                else -> {
                    if (billingResult.debugMessage.isNotBlank()) {
                        applicationContext.toast(billingResult.debugMessage)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the connection only when the client is ready; init can later start it again.
     */
    fun release() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * onStart and onComplete always both run, even when an exception is caught in between. With no
     * stored purchase, requireNotNull throws, the exception is caught and logged, and onComplete
     * still follows.
     */
    suspend fun submitInAppPurchaseReceipt(
        restore: Boolean = false,
        onStart: () -> Unit,
        onComplete: () -> Unit,
    ) {
        onStart.invoke()
        try {
            Log.e(TAG, "submitInAppPurchaseReceipt")
            requireNotNull(latestPurchase).apply {
                Log.e(TAG, "$this")
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                // A failed acknowledgement is only logged, and the receipt is still sent to the
                // server.
                val billingResult = billingClient.acknowledgePurchase(params)
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "acknowledge=${billingResult.responseCode} ${billingResult.debugMessage}")
                }
                val api = apiHub.submitInAppPurchaseReceipt.get()
                // The server call gets the purchase token, an empty second argument, the order ID
                // and the restore flag. orderId!! throws into the catch when the purchase has no
                // order ID.
                val submitInAppResponse = api.call(
                    purchaseToken,
                    "",
                    orderId!!,
                    restore,
                )!!
                Log.e(TAG, "submitInAppResponse -> ${submitInAppResponse.model}")
                if (submitInAppResponse.model.result != "100") {
                    // Failures are dispatched as an action only for new purchases. During a
                    // restore they are silent.
                    if (!restore) actionDispatcher.execute(Action.InAppBillingFailure(submitInAppResponse.model.message))
                    return@apply
                }
                // After an accepted receipt, the user is refreshed through autoLogin, and the new
                // membership type chooses which upgrade event to emit. Any other type, or a null
                // response, emits nothing.
                val autoLoginResponse = okHttpClient.autoLogin(clientInfo, sessionManager, "iab_success")
                sessionManager.updateUser(autoLoginResponse)
                Log.e(TAG, "autoLoginResponse -> ${autoLoginResponse?.user}")
                when (autoLoginResponse?.user?.moovMembershipType) {
                    MembershipType.MoovGreen -> _sharedFlow.tryEmit(SUCCESS_UPGRADE_16BIT)
                    MembershipType.MoovBlack -> _sharedFlow.tryEmit(SUCCESS_UPGRADE_24BIT)
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "submitInAppPurchaseReceipt -> Exception")
            e.printStackTrace()
        }
        onComplete.invoke()
    }
}
