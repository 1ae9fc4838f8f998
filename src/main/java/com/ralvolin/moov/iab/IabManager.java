/*
 * Drives subscription purchases through IabHelper and reports them to a server through APIClient,
 * sending every outcome to one Callback. init must come first: it creates the helper, and once
 * setup succeeds the inventory query marks the user subscribed and reports each owned purchase.
 * inAppPurchase then starts the billing flow, the Activity forwards its results to
 * handleActivityResult, and a successful purchase goes on as a receipt through
 * submitInAppPurchaseReceipt. Both server calls share one CompositeSubscription that each clears
 * first, so starting one drops the other's pending reply; release tears everything down.
 */
package com.ralvolin.moov.iab;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.iab.util.IabHelper;
import com.ralvolin.moov.iab.util.IabResult;
import com.ralvolin.moov.iab.util.Inventory;
import com.ralvolin.moov.iab.util.Purchase;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public final class IabManager {

    private static final String TAG = "IabManager";
    private static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * Error codes passed to Callback.showError; the server-side codes of the response classes go
     * through the same method.
     */
    public static final int ERROR_SUBSCRIPTION_NOT_SUPPORT = 0;
    public static final int ERROR_ALREADY_SUBSCRIPTION = 1;
    public static final int ERROR_GOOGLE_PLAY = 2;
    public static final int ERROR_SUBMIT_TO_SERVER = 3;              // 傳 Server 失敗

    private final APIClient mAPIClient;
    private Callback mCallback;
    private Activity mActivity;
    private IabHelper mIabHelper;
    private OnIABReceiptSubmitListener mOnIABReceiptSubmitListener;
    /**
     * Set only by the inventory query when at least one SKU is owned and never cleared here; while
     * true, inAppPurchase refuses to start a purchase.
     */
    private boolean mSubscribed = false;
    /**
     * When true, the receipt submit listener is not told when a submission starts or finishes.
     */
    private boolean isRestoreFlow = false;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Receives every result; server replies reach it on the Android main thread through observeOn.
     */
    public interface Callback {
        void success(String message);

        void onInventoryExist(String token, String sku, String orderId);

        void showError(int code, String message);

        void onPlanRetrived(Plan plan);
    }

    /**
     * Called once before a receipt is sent and once when the server replies or the call fails,
     * unless the restore flow is on.
     */
    public interface OnIABReceiptSubmitListener {

        void onStartSubmitReceipt();

        void onFinishSubmitReceipt();
    }

    @Inject
    public IabManager(APIClient aPIClient) {
        this.mAPIClient = aPIClient;
    }

    /**
     * Must run before inAppPurchase or setmPurchaseListener, which use the helper created here;
     * setup is asynchronous and its result arrives in the lambda.
     */
    public void init(Activity activity) {
        mActivity = activity;
        mIabHelper = new IabHelper(mActivity, base64EncodedPublicKey);
        mIabHelper.startSetup(result -> {
            if (!result.isSuccess()) {
                Log.e(TAG, "Problem setting up in-app billing: " + result);
                return;
            }
            // release may have nulled the helper while setup was pending, in which case the query
            // is skipped.
            if (mIabHelper == null) return;
            Log.e(TAG, "Setup successful. Querying inventory.");
            try {
                List<String> moreSkus = new ArrayList<>();
                // Queries owned purchases with SKU details and an empty extra-SKU list; the result
                // arrives in mGotInventoryListener.
                mIabHelper.queryInventoryAsync(true, null, moreSkus, mGotInventoryListener);
            } catch (IabHelper.IabAsyncInProgressException e) {
                Log.e(TAG, "Error querying inventory. Another async operation in progress.");
            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public Callback getmCallback() {
        return mCallback;
    }

    /**
     * After the composite is unsubscribed, any subscription added to it is cancelled at once, so
     * server calls made after release never deliver. The helper is disposed once its pending
     * operation finishes.
     */
    public void release() {
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
        if (mIabHelper != null) {
            mIabHelper.disposeWhenFinished();
            mIabHelper = null;
        }
        mActivity = null;
        mCallback = null;
    }

    /**
     * The request code is ignored; only the result code and data reach the helper. Returns false,
     * meaning not handled, before init or after release.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return mIabHelper != null && mIabHelper.handleActivityResult(resultCode, data);
    }

    public void inAppPurchase(String productID) {
        try {
            if (!mIabHelper.subscriptionsSupported()) {
                mCallback.showError(ERROR_SUBSCRIPTION_NOT_SUPPORT, "Subscription not support");
            }
            // An owned SKU found by the inventory query blocks the purchase with
            // ERROR_ALREADY_SUBSCRIPTION and a null message.
            if (!mSubscribed) {
                try {
                    String userId = App.UserId();
                    // Starts a "subs" purchase with request code 17 and the current user id as
                    // extra data; the outcome arrives in mPurchaseFinishedListener.
                    mIabHelper.launchPurchaseFlow(mActivity, productID,
                            "subs", null, 17, mPurchaseFinishedListener, userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mCallback.showError(ERROR_ALREADY_SUBSCRIPTION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the purchase token, SKU and order id to the server and reports the parsed reply;
     * parsing runs on a new thread and results are delivered on the main thread.
     */
    public void submitInAppPurchaseReceipt(String token, String sku, String orderId) {

        if (mOnIABReceiptSubmitListener != null && !isRestoreFlow()) {
            mOnIABReceiptSubmitListener.onStartSubmitReceipt();
        }
        // Clearing cancels any plan request or earlier submission still in flight, so only the
        // latest server call reports back.
        if (mCompositeSubscription != null)
            mCompositeSubscription.clear();
        mCompositeSubscription.add(mAPIClient.submitInAppPurchaseReceipt(token, sku, orderId)
                .flatMap(e -> RxUtils.parseJSONResponse(e, SubmitInAppPurchaseReceipt.class, GsonImpl.SubmitInAppPurchaseReceipt()))
                .compose(RxUtils.runOnNewThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GsonResponse<SubmitInAppPurchaseReceipt>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mOnIABReceiptSubmitListener != null && !isRestoreFlow()) {
                            mOnIABReceiptSubmitListener.onFinishSubmitReceipt();
                        }
                        mCallback.showError(ERROR_SUBMIT_TO_SERVER, null);
                    }

                    @Override
                    public void onNext(GsonResponse<SubmitInAppPurchaseReceipt> response) {
                        super.onNext(response);
                        Log.e(TAG, "json -> " + response.getJson());
                        if (mOnIABReceiptSubmitListener != null && !isRestoreFlow()) {
                            mOnIABReceiptSubmitListener.onFinishSubmitReceipt();
                        }
                        if (mCallback != null) {
                            SubmitInAppPurchaseReceipt obj = response.getModel();
                            // A result code of 100 calls success with the server message; any
                            // other code reports ERROR_SUBMIT_TO_SERVER with that message.
                            if (obj.isSuccess()) {
                                mCallback.success(obj.getResultMessage());
                            } else {
                                mCallback.showError(ERROR_SUBMIT_TO_SERVER, obj.getResultMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches the user's plans and hands only the first one to onPlanRetrived.
     */
    public void getInAppPurchasePlans(String userId) {
        if (mCompositeSubscription != null)
            mCompositeSubscription.clear();
        mCompositeSubscription.add(mAPIClient.getInAppPurchasePlans(userId)
                .flatMap(e -> RxUtils.parseJSONResponse(e, GetInAppPurchasePlansResponse.class, GsonImpl.GetInAppPurchasePlans()))
                .compose(RxUtils.runOnNewThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GsonResponse<GetInAppPurchasePlansResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing failures here also use ERROR_SUBMIT_TO_SERVER, with a
                        // null message.
                        mCallback.showError(ERROR_SUBMIT_TO_SERVER, null);
                    }

                    @Override
                    public void onNext(GsonResponse<GetInAppPurchasePlansResponse> response) {
                        super.onNext(response);
                        if (mCallback != null) {
                            GetInAppPurchasePlansResponse obj = response.getModel();
                            // With three plans only the first is delivered; a null or empty list
                            // reports ERROR_NO_PLAN_FOUND, and a code other than 100 reports
                            // ERROR_UNKNOWN, each with the server message.
                            if (obj.isSuccess()) {
                                if (obj.getPlanList() != null && obj.getPlanList().size() > 0) {
                                    mCallback.onPlanRetrived(obj.getPlanList().get(0));
                                } else {
                                    mCallback.showError(GetInAppPurchasePlansResponse.ERROR_NO_PLAN_FOUND, obj.getResultMessage());
                                }
                            } else {
                                mCallback.showError(GetInAppPurchasePlansResponse.ERROR_UNKNOWN, obj.getResultMessage());
                            }
                        }
                    }
                }));
    }

    private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            Log.d(TAG, "Query inventory finished.");
            // Skips the result if release ran while the query was pending.
            if (mIabHelper == null) return;
            if (result.isFailure()) {
                Log.e(TAG, "Failed to query inventory: " + result);
                return;
            } else {
                Log.e(TAG, "Query inventory was successful.");
                if (inv == null) {
                    Log.e(TAG, "no sku - inv = null");
                    return;
                }
                List<String> sku = inv.getAllOwnedSkus();
                inv.getPurchase("");

                if (sku.size() == 0) {
                    Log.e(TAG, "no sku - size = 0");
                } else {
                    // Any owned SKU marks the user subscribed, so later purchases are refused.
                    mSubscribed = true;
                }

                // Each owned SKU is reported separately, so two owned subscriptions call
                // onInventoryExist twice.
                for (String s : sku) {
                    Log.e(TAG, "Sku -> " + s);
                    Purchase p = inv.getPurchase(s);
                    mCallback.onInventoryExist(p.getToken(), p.getSku(), p.getOrderId());
                }
            }
        }
    };

    /**
     * True only when the purchase's developer payload equals the current user id, the value
     * launchPurchaseFlow sends; a null payload throws inside the try and yields false.
     */
    private boolean verifyDeveloperPayload(Purchase p) {
        try {
            String payload = p.getDeveloperPayload();
            String myId = App.UserId();
            return payload.equals(myId);
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * A successful purchase goes straight to the server as a receipt; failures other than -1005
     * reach the callback as ERROR_GOOGLE_PLAY with the helper's message.
     */
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = (result, purchase) -> {
        if (result.isSuccess()) {
            submitInAppPurchaseReceipt(purchase.getToken(), purchase.getSku(), purchase.getOrderId());
        } else {
            if (result.getResponse() != -1005)// user cancel
                mCallback.showError(ERROR_GOOGLE_PLAY, result.getMessage());
        }
    };

    public boolean isRestoreFlow() {
        return isRestoreFlow;
    }

    public void setRestoreFlow(boolean restoreFlow) {
        isRestoreFlow = restoreFlow;
    }

    public void setmOnIABReceiptSubmitListener(OnIABReceiptSubmitListener listener) {
        mOnIABReceiptSubmitListener = listener;
    }

    /**
     * Has no effect before init, since the helper does not exist yet.
     */
    public void setmPurchaseListener(IabHelper.OnIabPurchaseFinishedListener purchaseListener) {
        if (mIabHelper != null)
            mIabHelper.setmPurchaseListener(purchaseListener);
    }
}
