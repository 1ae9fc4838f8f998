/*
 * Builds HTTP requests for content, lyric, play-log, purchase, profile and cloud-sync endpoints
 * and returns each as an rx Observable of the OkHttp Response. GET calls go through
 * newCall(String), which attaches the session cookie and any extra headers, then hands the Request
 * to newCall(Request). POST calls build their own Request with the cookie header set directly,
 * then join the same final step. newCall(Request) wraps APIClientCompat.newCall in
 * Observable.fromCallable, so the request is built at method-call time but sent only on
 * subscription, once per subscription. Most POST builders catch build failures and return them as
 * error Observables instead of throwing.
 */
package com.ralvolin.moov.core.network;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.google.gson.JsonObject;
import com.ralvolin.moov.App;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.BaseAPI;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudsyncJSON;
import com.ralvolin.moov.utils.L;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public final class APIClient {

    /**
     * Source of endpoint URLs: each call passes an endpoint path and a parameter map, or null, to
     * its URL method.
     */
    private final BaseAPI mAPI;

    /**
     * newCall(String) tolerates a null store, but the POST builders call getSessionCookies() on it
     * directly and so need a non-null store.
     */
    private final SessionCookiesStore mSessionCookiesStore;

    /**
     * Supplies the OkHttp clients, the device type and tablet flag, and the call execution itself.
     */
    private final APIClientCompat mAPIClientCompat;

    public APIClient(APIClientCompat apiClientCompat, BaseAPI api, SessionCookiesStore store) {
        mAPI = api;
        mSessionCookiesStore = store;
        mAPIClientCompat = apiClientCompat;
    }

    public OkHttpClient getApiOkHttpClient() {
        return mAPIClientCompat.getApiOkHttpClient();
    }

    public OkHttpClient getAudioOKHttpClient() {
        return mAPIClientCompat.getAudioOkHttpClient();
    }

    private Observable<Response> newCall(final String URL) {
        return newCall(URL, null);
    }

    /**
     * Builds a GET for URL. The cookie header is added only when a store exists and returns
     * non-empty text. Extra headers are added with addHeader, so a name already present gains a
     * second value rather than replacing the first.
     */
    private Observable<Response> newCall(final String URL, HashMap<String, String> moreHeaders) {

        L.e("call API -> " + URL);

        Request.Builder builder = new Request.Builder();
        builder.url(URL);

        String cookies = mSessionCookiesStore == null ? null : mSessionCookiesStore.getSessionCookies();
        if (!TextUtils.isEmpty(cookies)) {
            builder.addHeader(HEADER_COOKIE, cookies);
        }

        if (moreHeaders != null && !moreHeaders.isEmpty()) {
            for (Map.Entry<String, String> header : moreHeaders.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }

        return newCall(builder.build());
    }

    private Observable<Response> newCall(final Request request) {
        // fromCallable defers execution to subscription time. An exception thrown while executing
        // reaches the subscriber through onError rather than the caller.
        return Observable.fromCallable(() -> mAPIClientCompat.newCall(request));
    }

    private static final String HEADER_CACHE_CONTROL = "Cache-Control";

    private static final String HEADER_VALUE_NO_CACHE = "no-cache";

    private static final String HEADER_COOKIE = "cookie";

    /**
     * A fresh map on each call, so one caller's changes never reach another. The sync GETs use it
     * to ask intermediate caches not to serve a stored response.
     */
    private HashMap<String, String> noCacheHeader() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(HEADER_CACHE_CONTROL, HEADER_VALUE_NO_CACHE);
        return headers;
    }

    public BaseAPI getAPI() {
        return mAPI;
    }

    public SessionCookiesStore getSessionCookiesStore() {
        return mSessionCookiesStore;
    }

    @Deprecated
    public Observable<Response> getProductSummaryList(ArrayList<String> productIds) {
        SimpleArrayMap<String, String> data = new SimpleArrayMap<>();
        String pIds = "";
        for (String id : productIds) {
            pIds += id;
            pIds += ",";
        }

        if (pIds.length() > 0 && pIds.charAt(pIds.length() - 1) == ',') {
            pIds = pIds.substring(0, pIds.length() - 1);
        }

        data.put("productIds", pIds);
        data.put("deviceType", mAPIClientCompat.getDeviceType());

        return newCall(mAPI.URL("moov/api/content/getProductSummaryList", data));
    }

    @Deprecated
    public Observable<Response> getProfile(String stype, String sid, String checksum) {

        SimpleArrayMap<String, String> data = new SimpleArrayMap<>();
        data.put("refType", stype);
        data.put("profileId", sid);
        // Unlike getProductSummaryList, the device type here is chosen locally from isTablet()
        // rather than taken from the compat layer.
        data.put("deviceType", mAPIClientCompat.isTablet() ? "tablet" : "phones3");
        data.put("checksum", checksum);
        // The others list gains a third entry only when stype contains "PAB". stype must be
        // non-null, or contains throws before any request is built.
        data.put("others", "wil1,leu1" + (stype.contains("PAB") ? ",leu2" : ""));
        return newCall(mAPI.URL("moov/api/profile/getProfile", data));
    }

    @Deprecated
    public Observable<Response> checkout(Context context, String productId, String quality, String streamType, boolean isDownload) {
        // Device id and the app and OS versions come from the app-wide ClientInfo. The action
        // parameter is "download" or "stream" depending on isDownload.
        ClientInfo clientInfo = App.AppComponent().getClientInfo();
        SimpleArrayMap<String, String> data = new SimpleArrayMap<>();

        data.put("deviceid", clientInfo.getDeviceId());
        data.put("devicetype", "Android");
        data.put("cat", "playlist");
        data.put("refid", "");
        data.put("reftype", "");
        data.put("pid", productId);
        data.put("preview", "F");
        data.put("connect", Connectivity.INSTANCE.getNetworkMode(context));
        data.put("application", "moovnext");
        data.put("streamtype", streamType);
        data.put("llstreamtype", "hls");
        data.put("quality", quality);
        data.put("application", "moovnext");
        data.put("clientver", clientInfo.getAppVersion());
        data.put("osver", clientInfo.getOsVersion());
        data.put("action", isDownload ? "download" : "stream");
        // The carrier parameter is added, with an empty value, only when this access check passes.
        if (AccessControlUtils.isValid(39)) data.put("carrier", "");
        return newCall(mAPI.URL("music/api/checkout", data, true));
    }

    public Observable<Response> getRollingLyric(String pId) {
        SimpleArrayMap<String, String> data = new SimpleArrayMap<>();
        data.put("pid", pId);
        return newCall(mAPI.URL("moov/api/lyric/getLyric", data));
    }

    /**
     * fileUrl is used verbatim, bypassing the URL builder, but the request still carries the
     * session cookie when one exists.
     */
    public Observable<Response> downloadFile(String fileUrl) {
        return newCall(fileUrl);
    }

    public Observable<Response> postPlayLog(byte[] deviceid, byte[] uploadfile) {
        MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain; charset=utf-8");
        // Both parts are text/plain form fields. The deviceid part has no filename, while the
        // uploadfile part is given one, so it is sent as a file upload.
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("deviceid", null,
                        RequestBody.create(MEDIA_TYPE_TEXT,
                                deviceid))
                .addFormDataPart("uploadfile", "uploadfile",
                        RequestBody.create(MEDIA_TYPE_TEXT, uploadfile)).build();
        // The session cookie is added with no null check, unlike newCall(String); OkHttp rejects a
        // null header value, which is returned as an error Observable.
        Request request;
        try {
            request = new Request.Builder()
                    .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                    .url(mAPI.URL("music/api/mtglog", null)).post(requestBody).build();
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return newCall(request);
    }

    /**
     * Posts the receipt as JSON to a fixed registration URL with the language appended;
     * originalTransactionID is always sent empty. Only JSONException is caught, so any other
     * failure while building the Request propagates to the caller.
     */
    public Observable<Response> submitInAppPurchaseReceipt(String receipt, String planCode, String tranId) {
        try {
            JSONObject json = new JSONObject();
            json.put("receipt", receipt);
            json.put("planCode", planCode);
            json.put("transactionID", tranId);
            json.put("originalTransactionID", "");
            json.put("deviceType", "Android");
            MediaType MediaTypeJSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(MediaTypeJSON, json.toString());
            Request request = new Request.Builder()
                    .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                    .url(appendLang("https://reg.example/reg/mtg/submitInAppPurchaseReceipt.do"))
                    .post(body).build();
            return newCall(request);
        } catch (JSONException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * url comes from the caller; appendLang adds the language parameter unless the URL already has
     * one.
     */
    public Observable<Response> getInAppPurchasePlans(String url) {
        try {
            Request request = new Request.Builder()
                    .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                    .url(appendLang(url)).build();
            return newCall(request);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Chooses the language from the app setting. A URL already containing "lang=" is returned as
     * is. One containing both "?" and "=" gets "&lang=…", and any other gets "?lang=…". For
     * example, "a?x=1" becomes "a?x=1&lang=en_US" in English, and "a" becomes "a?lang=zh_HK"
     * otherwise.
     */
    private String appendLang(String url) {
        String lang = Setting.isLanguageEnglish() ? "en_US" : "zh_HK";
        if (url.contains("lang=")) {
            return url;
        } else if (url.contains("?") && url.contains("=")) {
            url += "&lang=" + lang;
        } else {
            url += "?lang=" + lang;
        }
        return url;
    }

    /**
     * Posts the playlist id as JSON to the share endpoint. The request is built now; only sending
     * waits for subscription.
     */
    public Observable<Response> checkShare(String sharedKey, String playListID) {
        try {
            JSONObject json = new JSONObject();
            json.put("playListId", playListID);
            MediaType MediaTypeJSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(MediaTypeJSON, json.toString());
            Request request = new Request.Builder()
                    .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                    .url(mAPI.URL("moov/api/sync/shareUserPlayList", null)).post(body).build();

            return newCall(request);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Uses the same JSON body and endpoint as checkShare, so both methods send an identical
     * request.
     */
    public Observable<Response> getShareUserPlaylistStatus(String playlistId) {
        try {
            JSONObject json = new JSONObject();
            json.put("playListId", playlistId);
            MediaType MediaTypeJSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(MediaTypeJSON, json.toString());
            Request request = new Request.Builder()
                    .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                    .url(mAPI.URL("moov/api/sync/shareUserPlayList", null)).post(body).build();
            return newCall(request);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    public Observable<Response> editProfile(String lastName, String firstName, String email,
                                            String mobileNumber, String nickName, String dob, String gender,
                                            String filePath) {
        // Empty last name, first name, email and nickname are omitted from the form. Empty mobile
        // number, date of birth and gender are still sent, as empty strings.
        MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(lastName)) {
            formBuilder.addFormDataPart("last_name", lastName);
        }
        if (!TextUtils.isEmpty(firstName)) {
            formBuilder.addFormDataPart("first_name", firstName);
        }
        if (!TextUtils.isEmpty(email)) {
            formBuilder.addFormDataPart("contact_email", email);
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            formBuilder.addFormDataPart("mobile_number", mobileNumber);
        } else {
            formBuilder.addFormDataPart("mobile_number", "");
        }
        if (!TextUtils.isEmpty(nickName)) {
            formBuilder.addFormDataPart("nickname", nickName);
        }

        if (!TextUtils.isEmpty(dob)) {
            formBuilder.addFormDataPart("non_verify_dob_new", dob);
        } else {
            formBuilder.addFormDataPart("non_verify_dob_new", "");
        }

        if (!TextUtils.isEmpty(gender)) {
            formBuilder.addFormDataPart("gender", gender);
        } else {
            formBuilder.addFormDataPart("gender", "");
        }

        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // The file is not checked here. OkHttp reads it when the body is written, so a bad
            // path fails at send time rather than at this point.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            formBuilder.addFormDataPart("profile_pic_file", file.getName(), fileBody);
        }

        RequestBody body = formBuilder.build();

        Request request;
        // Only the Request construction is guarded; the form parts above are built outside the
        // try.
        try {
            request = new Request.Builder()
                    .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                    .url("https://vms.example/vms/MTGMainServlet?action=mtg_acct_pf_update_json&loadBean=yes")
                    .post(body)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return newCall(request);
    }

    /**
     * This method and the two below have no try block, so a failure while building the Request is
     * thrown to the caller instead of being returned as an error Observable.
     */
    public Observable<Response> updateDateOfBirth(String dob) {
        JsonObject json = new JsonObject();
        json.addProperty("dob", dob);
        RequestBody body = RequestBody.create(JSON, json.toString());

        Request request = new Request.Builder()
                .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                .url("https://vms.example/vms/profile-management/csl/dob/update")
                .post(body)
                .build();
        return newCall(request);
    }

    public Observable<Response> updatePlan(String code) {
        JsonObject json = new JsonObject();
        json.addProperty("dob", code);
        RequestBody body = RequestBody.create(JSON, json.toString());

        Request request = new Request.Builder()
                .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                .url("https://vms.example/vms/profile-management/csl/plan/update")
                .post(body)
                .build();
        return newCall(request);
    }

    public Observable<Response> updateActivationAlert() {
        JsonObject json = new JsonObject();
        // Gson renders the empty JsonObject as "{}", which is the whole request body.
        RequestBody body = RequestBody.create(JSON, json.toString());

        Request request = new Request.Builder()
                .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                .url(" https://vms.example/vms/profile-management/subscription/activation-alert/update")
                .post(body)
                .build();
        return newCall(request);
    }

    /**
     * It is declared after the methods that use it, which works because static fields are set
     * during class initialisation, before any instance call.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    ///////////////////////////////////////////////////////////////////////////
    // For only cloudsync API
    ///////////////////////////////////////////////////////////////////////////

    public Observable<Response> syncDate() {
        // syncVer is fixed at "1" here and in getSyncData. The sync GETs send Cache-Control:
        // no-cache so each request reaches the server instead of a cached copy.
        SimpleArrayMap<String, String> data = new SimpleArrayMap<>();
        data.put("syncVer", "1");
        return newCall(mAPI.URL("moov/api/sync/syncDate", data, true), noCacheHeader());
    }

    public Observable<Response> getSyncData(String refType, String lastSyncDate) {
        SimpleArrayMap<String, String> data = new SimpleArrayMap<>();
        data.put("lastSyncDate", lastSyncDate);
        data.put("refType", refType);
        data.put("syncVer", "1");
        return newCall(mAPI.URL("moov/api/sync/sync", data, true), noCacheHeader());
    }

    public Observable<Response> getSyncDetails(String playListId) {
        SimpleArrayMap<String, String> data = new SimpleArrayMap<>();
        // refType is fixed to "UPL", and the playlist id goes in as refId.
        data.put("refType", "UPL");
        data.put("refId", playListId);
        return newCall(mAPI.URL("moov/api/sync/syncDetail", data, true), noCacheHeader());
    }

    /**
     * When CloudsyncJSON returns null, the method returns an IllegalArgumentException naming the
     * profile id as an error Observable. Subscribers therefore see it through onError rather than
     * as a thrown exception.
     */
    public Observable<Response> addFavourite(String profileId) {
        try {
            JSONObject json = CloudsyncJSON.getAddFavouriteProfileJSON(profileId);
            if (json == null) {
                return Observable.error(new IllegalArgumentException("getAddFavouriteProfileJSON("
                        + profileId + ") == null"));
            } else {
                String content = json.toString();
                MediaType MEDIA_TYPE_MARKDOWN = MediaType
                        .parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, content);
                Request request = new Request.Builder()
                        .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                        .url(mAPI.URL("moov/api/sync/addFavourite", null, true))
                        .post(body)
                        .build();
                return newCall(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Same flow as addFavourite, posting to the removeFavourite endpoint.
     */
    public Observable<Response> removeFavourite(String profileId) {
        try {
            JSONObject json = CloudsyncJSON.getRemoveFavouriteProfileJSON(profileId);
            if (json == null) {
                return Observable
                        .error(new IllegalArgumentException("getRemoveFavouriteProfileJSON("
                                + profileId + ") == null"));
            } else {
                String content = json.toString();
                MediaType MEDIA_TYPE_MARKDOWN = MediaType
                        .parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, content);
                Request request = new Request.Builder()
                        .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                        .url(mAPI.URL("moov/api/sync/removeFavourite", null, true))
                        .post(body)
                        .build();
                return newCall(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * The thumbnail lookup runs synchronously on the calling thread, before any subscription. It
     * is a content-provider query followed, when a thumbnail is found, by a blocking Picasso
     * download. Picasso's get() throws on the main thread; the inner catch absorbs that and the
     * update is sent without a picture. Only the final network call is deferred.
     */
    public Observable<Response> updateUserPlaylist(String playListId) {
        try {
            JSONObject json = CloudsyncJSON.getUpdateUserPlaylistJSON(playListId);
            if (json == null) {
                return Observable.error(new IllegalArgumentException("getUpdateUserPlaylistJSON("
                        + playListId + ") == null"));
            } else {
                Cursor cursor = null;
                String myPlaylistImage = "";
                try {
                    cursor = App
                            .getApplication()
                            .getContentResolver()
                            .query(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"),
                                    null,
                                    "playlistId=?",
                                    new String[]{playListId}, null);

                    // Only the first matching row is read. getString may return null, which the
                    // check before the download handles. Any failure in the query leaves the image
                    // empty.
                    if (cursor != null && cursor.moveToFirst()) {
                        myPlaylistImage = cursor.getString(cursor.getColumnIndex("thumbnail"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed in finally, so it is released even when reading the
                    // thumbnail throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                L.i("param", "getMyPlaylistImage =" + myPlaylistImage);
                byte[] playlistByte = null;
                if (myPlaylistImage != null && myPlaylistImage.length() > 0) {
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Downloads the thumbnail as a Bitmap and re-encodes it as JPEG at quality
                        // 100 into the in-memory stream.
                        Picasso.get()
                                .load(myPlaylistImage)
                                .get()
                                .compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        playlistByte = stream.toByteArray();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String content = json.toString();
                // No setType call is made, so the body keeps OkHttp's default multipart/mixed type
                // rather than form-data.
                MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                formBuilder.addFormDataPart("data", content);
                // The file part is attached only when the image was downloaded and encoded;
                // otherwise just the JSON data part is sent.
                if (playlistByte != null) {
                    formBuilder.addFormDataPart("file", "thumbnail.jpg",
                            RequestBody.create(MediaType.parse("image/*"), playlistByte));
                }

                RequestBody body = formBuilder.build();

                Request request = new Request.Builder()
                        .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                        .url(mAPI.URL("moov/api/sync/updatePlayList", null, true))
                        .post(body)
                        .build();
                return newCall(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Same flow as addFavourite; the JSON from CloudsyncJSON is posted to the removePlayList
     * endpoint.
     */
    public Observable<Response> deleteUserPlaylist(String playListId) {
        try {
            JSONObject json = CloudsyncJSON.getDeleteUserPlaylistJSON(playListId);
            if (json == null) {
                return Observable.error(new IllegalArgumentException("getDeleteUserPlaylistJSON("
                        + playListId + ") == null"));

            } else {
                String content = json.toString();
                MediaType MEDIA_TYPE_MARKDOWN = MediaType
                        .parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, content);
                Request request = new Request.Builder()
                        .addHeader("cookie", mSessionCookiesStore.getSessionCookies())
                        .url(mAPI.URL("moov/api/sync/removePlayList", null, true))
                        .post(body)
                        .build();
                return newCall(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }
}
