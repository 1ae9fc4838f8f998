/*
 * Wraps FacebookHelper's callback-based login, sharing and profile calls in RxJava 1 Observables.
 * Each Observable does its work only when subscribed and emits at most one value followed by
 * onCompleted, or a single onError. Share and profile calls first chain through login with
 * flatMap, so a cancelled or failed login stops the chain before any Graph request is built. Login
 * cancellation and a null Graph request become FacebookExceptions carrying the message constants
 * below. Every emission first checks isUnsubscribed, so results that arrive after unsubscription
 * are dropped.
 */
package com.ralvolin.moov.core.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public final class RxFacebookHelper {

    /**
     * Messages of the FacebookException passed to onError; LOGIN_FAILURE is also used when a share
     * or profile request cannot be built, so subscribers tell cases apart by getMessage.
     */
    public static final String LOGIN_FAILURE = "RxFacebookHelper.LoginFailure";
    public static final String LOGIN_CANCEL = "RxFacebookHelper.LoginCancel";
    public static final String GET_PROFILE_FAILURE = "RxFacebookHelper.GetProfileFailure";

    /**
     * Skips the login UI when the session already holds every requested permission, rebuilding a
     * LoginResult from the current access token; otherwise it defers to helper.login and turns its
     * three callbacks into onNext/onCompleted or onError.
     */
    public static Observable<LoginResult> loginWithPermissions(final Activity activity, final FacebookHelper helper, final boolean addUserProfile, final List<String> permissions) {
        // noinspection Convert2Lambda
        return Observable.create(new Observable.OnSubscribe<LoginResult>() {
            @Override
            @SuppressWarnings({"ThrowableResultOfMethodCallIgnored", "IfMayBeConditional"})
            public void call(final Subscriber<? super LoginResult> subscriber) {
                // Catches only exceptions thrown while setting up the login; failures reported
                // later arrive through the callbacks below.
                try {
                    //받고자하는 퍼미션을 이미 로그인된 상태에서 가지고있다면
                    if (!subscriber.isUnsubscribed() && helper.isLoggedIn() && helper.isSubsetOf(permissions, helper.getPermissions())) {

                        final Set<String> publish;
                        final Set<String> dimissions;
                        // With no access token, the rebuilt LoginResult carries null granted and
                        // declined permission sets.
                        if (helper.getAccessToken() != null) {
                            publish = helper.getAccessToken().getPermissions();
                            dimissions = helper.getAccessToken().getDeclinedPermissions();
                        } else {
                            publish = null;
                            dimissions = null;
                        }
                        subscriber.onNext(new LoginResult(helper.getAccessToken(), publish, dimissions));
                        subscriber.onCompleted();
                    } else {
                        // Exactly one of the three callbacks is expected per login attempt, which
                        // ends the stream.
                        helper.login(activity, addUserProfile, permissions, new FacebookHelper.FacebookHelperLoginCallBack() {

                            // Facebook로그인의 성공 이벤트를 처리
                            @Override
                            public void onFBLoginSuccess(LoginResult result) {
                                if (!subscriber.isUnsubscribed()) {
                                    //정상적인 호출
                                    subscriber.onNext(result);
                                    subscriber.onCompleted();
                                }
                            }

                            //Facebook로그인의 취소 이벤트를 처리
                            @Override
                            public void onFBLoginCancel() {
                                // Cancellation is an error rather than an empty completion, so
                                // flatMap chains built on this login never run their next step.
                                if (!subscriber.isUnsubscribed()) {
                                    //취소
                                    subscriber.onError(new FacebookException(LOGIN_CANCEL));
                                }
                            }

                            // Facebook로그인의 예외 이벤트를 처리
                            @Override
                            public void onFBLoginException(FacebookException error) {
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onError(error);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(ex);
                    }
                }
            }
        });
    }

    /**
     * Read permissions are requested with addUserProfile set to true.
     */
    public static Observable<LoginResult> loginReadPermissions(final Activity activity, final FacebookHelper helper) {
        return loginWithPermissions(activity, helper, true, FacebookHelper.FB_READ_PERMISSIONS);
    }

    /**
     * Runs two logins in sequence: read permissions first, then publish permissions with
     * addUserProfile false; the read result is discarded, and a read failure means publish is
     * never attempted.
     */
    public static Observable<LoginResult> loginPublishPermissions(final Activity activity, final FacebookHelper helper) {
        return loginReadPermissions(activity, helper)
                .flatMap(new Func1<LoginResult, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> call(LoginResult loginResult) {
                        //1. 우선 읽기를 시도
                        //2. 쓰기 퍼미션을 시도

                        return loginWithPermissions(activity, helper, false, FacebookHelper.FB_PUBLISH_PERMISSIONS);
                    }
                });

    }

    /**
     * After the publish login, builds a link-share request through the helper and runs it
     * asynchronously. The GraphResponse is emitted as is, so subscribers must check its error
     * themselves.
     */
    public static Observable<GraphResponse> shareLink(final Activity activity, final FacebookHelper helper, final String contentUri, final String contentTitle, final String imageUrl, final String contentDescription, final String previewImageUrl, final String ref) {
        return loginPublishPermissions(activity, helper)
                .flatMap(new Func1<LoginResult, Observable<GraphResponse>>() {
                    @Override
                    public Observable<GraphResponse> call(LoginResult result) {
                        //읽기퍼미션 및 쓰기퍼미션시도논리

                        return Observable.create(new Observable.OnSubscribe<GraphResponse>() {
                            @Override
                            @SuppressWarnings({"ThrowableResultOfMethodCallIgnored", "IfMayBeConditional"})
                            public void call(final Subscriber<? super GraphResponse> subscriber) {
                                try {
                                    final GraphRequest request = helper.shareLinkRequest(contentUri, contentTitle, imageUrl, contentDescription, previewImageUrl, ref, new GraphRequest.Callback() {

                                        //Facebook 전송 요청 완료
                                        @Override
                                        public void onCompleted(GraphResponse response) {
                                            if (!subscriber.isUnsubscribed()) {
                                                //정상적인 호출
                                                subscriber.onNext(response);
                                                subscriber.onCompleted();
                                            }
                                        }
                                    });
                                    // A null request is thrown as LOGIN_FAILURE and reaches the
                                    // subscriber through the catch below as onError.
                                    if (request == null) {
                                        throw new FacebookException(LOGIN_FAILURE);
                                    }
                                    // Returns immediately; the stream ends only when the request's
                                    // onCompleted callback fires.
                                    request.executeAsync();

                                } catch (Exception ex) {
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onError(ex);
                                    }
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Same flow as shareLink, but the request posts the bitmap with a caption; the response is
     * emitted without checking its error.
     */
    public static Observable<GraphResponse> shareImage(final Activity activity, final FacebookHelper helper, final String caption, final Bitmap bitmap) {
        return loginPublishPermissions(activity, helper)
                .flatMap(new Func1<LoginResult, Observable<GraphResponse>>() {
                    @Override
                    public Observable<GraphResponse> call(LoginResult result) {
                        //읽기퍼미션 및 쓰기퍼미션시도논리

                        return Observable.create(new Observable.OnSubscribe<GraphResponse>() {
                            @Override
                            @SuppressWarnings({"ThrowableResultOfMethodCallIgnored", "IfMayBeConditional"})
                            public void call(final Subscriber<? super GraphResponse> subscriber) {
                                try {
                                    final GraphRequest request = helper.shareImageRequest(caption, bitmap, new GraphRequest.Callback() {


                                        //Facebook 전송 요청 완료
                                        @Override
                                        public void onCompleted(GraphResponse response) {
                                            if (!subscriber.isUnsubscribed()) {
                                                //정상적인 호출
                                                subscriber.onNext(response);
                                                subscriber.onCompleted();
                                            }
                                        }
                                    });
                                    if (request == null) {
                                        throw new FacebookException(LOGIN_FAILURE);
                                    }
                                    request.executeAsync();

                                } catch (Exception ex) {
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onError(ex);
                                    }
                                }
                            }
                        });
                    }
                });

    }


    /**
     * Needs only read permissions. With isCache true and a cached profile object, it emits that
     * object without a network call; otherwise it runs a profile request.
     */
    public static Observable<JSONObject> profile(final Activity activity, final FacebookHelper helper, final boolean isCache) {
        return loginReadPermissions(activity, helper)
                .flatMap(new Func1<LoginResult, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(LoginResult result) {

                        return Observable.create(new Observable.OnSubscribe<JSONObject>() {
                            @Override
                            @SuppressWarnings({"ThrowableResultOfMethodCallIgnored", "IfMayBeConditional"})
                            public void call(final Subscriber<? super JSONObject> subscriber) {
                                try {
                                    //우선 캐시에서 프로필 객체를 취득
                                    if (!subscriber.isUnsubscribed() && isCache && helper.getUserProfileObject() != null) {
                                        subscriber.onNext(helper.getUserProfileObject());
                                        subscriber.onCompleted();
                                    } else {
                                        // Unlike the share calls, this callback treats a null
                                        // object or a response error as failure and reports
                                        // GET_PROFILE_FAILURE.
                                        final GraphRequest request = helper.profileRequest(new GraphRequest.GraphJSONObjectCallback() {
                                            @Override
                                            public void onCompleted(JSONObject object, GraphResponse response) {
                                                if (!subscriber.isUnsubscribed()) {
                                                    if (object != null && response.getError() == null) {
                                                        subscriber.onNext(object);
                                                        subscriber.onCompleted();
                                                    } else {
                                                        subscriber.onError(new FacebookException(GET_PROFILE_FAILURE));
                                                    }
                                                }
                                            }
                                        });
                                        // The cached path never builds a request, so this null
                                        // check applies only to the network path.
                                        if (request == null) {
                                            throw new FacebookException(LOGIN_FAILURE);
                                        }
                                        request.executeAsync();
                                    }
                                } catch (Exception ex) {
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onError(ex);
                                    }
                                }
                            }
                        });
                    }
                });
    }

}
