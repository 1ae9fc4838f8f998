/*
 * Runs the checkout request for a content item and turns the reply into a CheckoutContent. callAPI
 * chains the network call, cookie storage, JSON parsing, result-code side effects and the success
 * check into one Observable scheduled on the IO scheduler. getError maps result codes to the
 * ERROR_* strings. An off-air code clears the cache entry and updates the database rows for that
 * content before the reply passes on. Every other code passes through unchanged.
 */
package com.ralvolin.moov.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.network.api.player.model.CheckoutContent;
import com.ralvolin.moov.network.api.player.parser.CheckoutDeserializer;
import com.ralvolin.moov.network.model.GsonResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class Checkout {

    /**
     * Category strings returned by getError; several numeric codes can share one category.
     */
    public static final String ERROR_FATAL = "ERROR_FATAL";
    public static final String ERROR_GENERIC = "ERROR_GENERIC";
    public static final String ERROR_OFFAIR = "ERROR_OFFAIR";
    public static final String ERROR_EXCLUSIVE = "ERROR_EXCLUSIVE";
    public static final String ERROR_NEED_UPGRADE = "ERROR_NEED_UPGRADE";
    public static final String ERROR_SESSION_EXPIRED = "ERROR_SESSION_EXPIRED";

    private final Context mContext;
    private final APIClient mAPIClient;
    private final DownloadManager mDownloadManager;

    @Inject
    public Checkout(AppHolder appHolder,
                    APIClient apiClient,
                    DownloadManager downloadManager) {

        // Only the application context is kept, and it is reused for the cookie store, the request
        // and the database update.
        mContext = appHolder.getApp().getApplicationContext();
        mAPIClient = apiClient;
        mDownloadManager = downloadManager;
    }

    public Observable<CheckoutContent> callAPI(String lang,
                                               String action,
                                               String contentId,
                                               boolean isBundle) {

        // A fresh Gson is built on each call, so the deserializer gets the language setting as it
        // is at call time.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(CheckoutContent.class, new CheckoutDeserializer(Setting.isLanguageEnglish()));
        Gson gson = gsonBuilder.create();

        // Cookies are stored before parsing. handleCheckoutError runs before the success check, so
        // the off-air cleanup happens whatever that check then does with the same code.
        // subscribeOn moves the whole chain, including the request, onto the IO scheduler.
        return mAPIClient
                .checkout(mContext, lang, action, contentId, isBundle)
                .flatMap(response -> RxUtils.storeCookies(mContext, response))
                .flatMap(response -> RxUtils.parseJSONResponse(response, CheckoutContent.class, gson))
                .flatMap(response -> handleCheckoutError(contentId, response))
                .flatMap(RxUtils::isResultCodeSuccess)
                .flatMap(cc -> Observable.just(cc.getModel()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The contentId argument from callAPI arrives here, so the cache key and the database rows are
     * matched on that value.
     */
    private Observable<GsonResponse<CheckoutContent>> handleCheckoutError(String contentId, GsonResponse<CheckoutContent> response) {
        String resultCode = response.getModel().getResultCode();
        L.e("result code = " + resultCode);

        // The string code goes through getError first, so a non-numeric code becomes ERROR_FATAL
        // and falls to the default branch.
        switch (getError(resultCode)) {
            case ERROR_OFFAIR:
                // offair: clear cache and mark the content as off air
                return handleOffair(contentId, response);
            case ERROR_EXCLUSIVE:
                return handleExclusive(contentId, response);
            default:
                return Observable.just(response);
        }
    }

    private Observable<GsonResponse<CheckoutContent>> handleOffair(String contentId, GsonResponse<CheckoutContent> response) {
        // The cache entry is removed as soon as this method runs inside the flatMap, not when the
        // returned Observable is subscribed.
        App.AppComponent().getCache().removeKey(contentId);

        // Deferred work: fromCallable builds the ContentValues only on subscription, then updates
        // the provider's CONTENT rows whose content_id equals contentId, setting offair to 1.
        Observable setOffairCallable = Observable
                .fromCallable(() -> {
                    ContentValues values = new ContentValues();
                    values.put("offair", 1);
                    return values;
                })
                .flatMap(values -> {
                    Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT");
                    String where = "content_id=?";
                    String[] params = new String[]{contentId};
                    return DataBase.update(mContext, uri, values, where, params);
                });


        // zip subscribes to both updates and emits the original response once each has produced a
        // value; an error from either update ends the chain with that error.
        return Observable
                .just(contentId)
                .flatMap(cId -> Observable.zip(setOffairCallable, mDownloadManager.updateDB(contentId, 0, -1), (redult, result) -> response));
    }

    private Observable<GsonResponse<CheckoutContent>> handleExclusive(String contentId, GsonResponse<CheckoutContent> response) {
        return Observable.just(response);
    }

    /**
     * Example: "11" parses to 11 and maps to ERROR_OFFAIR; "abc" or null makes Integer.valueOf
     * throw NumberFormatException, and the catch returns ERROR_FATAL.
     */
    public String getError(String resultCode) {
        try {
            return getError(Integer.valueOf(resultCode));
        } catch (Exception e) {
            return ERROR_FATAL;
        }
    }

    public String getError(int resultCode) {

        // Codes 5, 43 and 24105 all map to ERROR_SESSION_EXPIRED, and -1 and 24243 map to
        // ERROR_FATAL; any code not listed, such as 0, becomes ERROR_GENERIC.
        switch (resultCode) {
            case -1:
                return ERROR_FATAL;
            case 5:
                return ERROR_SESSION_EXPIRED;
            case 10:
                return ERROR_NEED_UPGRADE;
            case 11:
                return ERROR_OFFAIR;
            case 30:
                return ERROR_EXCLUSIVE;
            case 43:
                return ERROR_SESSION_EXPIRED;
            case 24105:
                return ERROR_SESSION_EXPIRED;
            case 24243:
                return ERROR_FATAL;
            default:
                return ERROR_GENERIC;
        }
    }
}
