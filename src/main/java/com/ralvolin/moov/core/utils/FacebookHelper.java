/*
 * Wraps the Facebook SDK for login, access-token and profile change tracking, permission checks,
 * and building Graph requests. The constructor throws unless sdkInit has already initialized the
 * SDK. Listeners added with addCallback hear every login result, token change and profile change,
 * but only after registerCallbacks or the single register methods have set up the login callback
 * and trackers. Each login call can also pass a one-off callback, which gets only the next result
 * and is then dropped. The host must forward onActivityResult to this class before any login
 * result is delivered.
 */
package com.ralvolin.moov.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class FacebookHelper {
    public final static List<String> FB_SIGN_UP_PERMISSIONS = Arrays.asList("public_profile", "email");
    /**
     * Default set for the read-login overloads, and the set checked by
     * isAllReadPermissionsGranted.
     */
    public final static List<String> FB_READ_PERMISSIONS = Arrays.asList("public_profile");
    /**
     * Default set for the publish-login overloads, and the set checked by
     * isAllPublishPermissionsGranted.
     */
    public final static List<String> FB_PUBLISH_PERMISSIONS = Arrays.asList("publish_actions");

    /**
     * Login results reach this manager only through onActivityResult. It passes them on to
     * whatever callback registerLoginTracker bound to it.
     */
    protected final CallbackManager mCallbackManager = CallbackManager.Factory.create();
    /**
     * Listeners are notified in the order they were added. Duplicates are not filtered, so a
     * listener added twice is told twice.
     */
    protected List<FacebookHelperCallBack> mCallbacks = new ArrayList<>();
    protected AccessTokenTracker mAccessTokenTracker;
    protected ProfileTracker mProfileTracker;
    /**
     * Each login call overwrites this field. It is cleared after the next success, cancel or
     * error.
     */
    protected FacebookHelperLoginCallBack mOneOffLoginCallback;

    /**
     * Null means no login callback is bound to the manager. registerLoginTracker uses this to bind
     * only once, and unregisterCallbacks resets it.
     */
    protected FacebookCallback<LoginResult> mFacebookCallback;
    /**
     * Static, so every helper instance shares the last fetched profile. It stays null until a
     * profileRequest succeeds, and logout does not clear it.
     */
    protected static JSONObject sUserProfileObject = null;

    /**
     * Fails at construction rather than on a later SDK call.
     */
    public FacebookHelper() {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalArgumentException(
                    "Facebook SDK is not yet initialize, Please call `FacebookHelper.sdkInit(context)`");
        }
    }

    public static void sdkInit(Context context) {
        FacebookSdk.sdkInitialize(context);
    }

    /**
     * Returns the JSON cached by the last successful profileRequest, or null if none has succeeded
     * yet.
     */
    public synchronized JSONObject getUserProfileObject() {
        return sUserProfileObject;
    }

    /**
     * Listeners in mCallbacks are kept. After a later registerCallbacks they are notified again.
     * Nulling the trackers lets the register methods build fresh ones.
     */
    public FacebookHelper unregisterCallbacks() {
        if (mAccessTokenTracker != null) {
            mAccessTokenTracker.stopTracking();
            mAccessTokenTracker = null;
        }

        if (mProfileTracker != null) {
            mProfileTracker.stopTracking();
            mProfileTracker = null;
        }

        // Passing null replaces the registered login callback, and mFacebookCallback is cleared
        // so a later registerLoginTracker call registers it again.
        LoginManager.getInstance().registerCallback(mCallbackManager, null);
        mFacebookCallback = null;

        return this;
    }

    /**
     * Each step does nothing if its part is already registered, so calling this twice binds
     * nothing twice.
     */
    public FacebookHelper registerCallbacks() {
        registerLoginTracker();
        registerAccessTokenTracker();
        registerProfileTracker();
        return this;
    }

    /**
     * Builds the tracker only once. Each profile change passes the old and new profile to every
     * listener.
     */
    public FacebookHelper registerProfileTracker() {
        if (mProfileTracker == null) {
            mProfileTracker = new ProfileTracker() {
                @Override
                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                    for (FacebookHelperCallBack callback : mCallbacks)
                        callback.onFBProfileChanged(oldProfile, currentProfile);
                }
            };
        }

        return this;
    }

    /**
     * Builds the tracker only once. Each token change passes the old and new token to every
     * listener.
     */
    public FacebookHelper registerAccessTokenTracker() {
        if (mAccessTokenTracker == null) {
            mAccessTokenTracker = new AccessTokenTracker() {
                @Override
                protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                    for (FacebookHelperCallBack callback : mCallbacks)
                        callback.onFBAccessTokenChanged(oldAccessToken, currentAccessToken);
                }
            };
        }

        return this;
    }

    /**
     * Every outcome goes to all listeners first, then to the pending one-off callback.
     */
    public FacebookHelper registerLoginTracker() {
        if (mFacebookCallback == null) {
            mFacebookCallback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    for (FacebookHelperCallBack callback : mCallbacks)
                        callback.onFBLoginSuccess(loginResult);
                    if (mOneOffLoginCallback != null)
                        mOneOffLoginCallback.onFBLoginSuccess(loginResult);
                    // Cleared after use, so a later result with no new login call reaches only the
                    // listeners.
                    mOneOffLoginCallback = null;
                }

                @Override
                public void onCancel() {
                    for (FacebookHelperCallBack callback : mCallbacks)
                        callback.onFBLoginCancel();
                    if (mOneOffLoginCallback != null)
                        mOneOffLoginCallback.onFBLoginCancel();
                    mOneOffLoginCallback = null;
                }

                @Override
                public void onError(FacebookException exception) {
                    for (FacebookHelperCallBack callback : mCallbacks)
                        callback.onFBLoginException(exception);
                    if (mOneOffLoginCallback != null)
                        mOneOffLoginCallback.onFBLoginException(exception);

                    mOneOffLoginCallback = null;
                }
            };
            LoginManager.getInstance().registerCallback(mCallbackManager, mFacebookCallback);
        }

        return this;
    }

    /**
     * No null or duplicate check is made.
     */
    public void addCallback(FacebookHelperCallBack callback) {
        mCallbacks.add(callback);
    }

    public void removeCallback(FacebookHelperCallBack callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Without this call from the host's onActivityResult, no success, cancel or error is ever
     * delivered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same as passing readPermission true, which requests FB_READ_PERMISSIONS.
     */
    public FacebookHelper login(Fragment fragment, FacebookHelperLoginCallBack callback) {
        return login(fragment, true, callback);
    }

    public FacebookHelper login(Fragment fragment, boolean readPermission, FacebookHelperLoginCallBack callback) {
        // Stored before the login starts because the result arrives later, through
        // onActivityResult. It fires only if registerLoginTracker has bound the login callback.
        mOneOffLoginCallback = callback;
        if (readPermission)
            LoginManager.getInstance().logInWithReadPermissions(fragment, FB_READ_PERMISSIONS);
        else
            LoginManager.getInstance().logInWithPublishPermissions(fragment, FB_PUBLISH_PERMISSIONS);
        return this;
    }

    /**
     * The readPermission flag chooses the LoginManager method. The caller's list must contain
     * permissions of that kind.
     */
    public FacebookHelper login(Fragment fragment, boolean readPermission, List<String> permissions, FacebookHelperLoginCallBack callback) {
        mOneOffLoginCallback = callback;
        if (readPermission)
            LoginManager.getInstance().logInWithReadPermissions(fragment, permissions);
        else
            LoginManager.getInstance().logInWithPublishPermissions(fragment, permissions);
        return this;
    }

    public FacebookHelper login(Activity activity, FacebookHelperLoginCallBack callback) {
        return login(activity, true, callback);
    }

    /**
     * Activity version of the Fragment overload: true requests FB_READ_PERMISSIONS and false
     * requests FB_PUBLISH_PERMISSIONS.
     */
    public FacebookHelper login(Activity activity, boolean readPermission, FacebookHelperLoginCallBack callback) {
        mOneOffLoginCallback = callback;
        if (readPermission)
            LoginManager.getInstance().logInWithReadPermissions(activity, FB_READ_PERMISSIONS);
        else
            LoginManager.getInstance().logInWithPublishPermissions(activity, FB_PUBLISH_PERMISSIONS);
        return this;
    }

    public FacebookHelper login(Activity activity, boolean readPermission, List<String> permissions, FacebookHelperLoginCallBack callback) {
        mOneOffLoginCallback = callback;
        if (readPermission)
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        else
            LoginManager.getInstance().logInWithPublishPermissions(activity, permissions);
        return this;
    }

    /**
     * Leaves sUserProfileObject and the registered listeners untouched.
     */
    public FacebookHelper logout() {
        LoginManager.getInstance().logOut();
        return this;
    }

    public AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public boolean isLoggedIn() {
        // Only checks that a current token exists. Its expiry is not examined here.
        return AccessToken.getCurrentAccessToken() != null;
    }

    public Profile getProfile() {
        return Profile.getCurrentProfile();
    }

    /**
     * Returns null rather than an empty set when no one is logged in.
     */
    public Set<String> getPermissions() {
        if (AccessToken.getCurrentAccessToken() == null) return null;
        return AccessToken.getCurrentAccessToken().getPermissions();
    }

    public Set<String> getDeclinedPermissions() {
        if (AccessToken.getCurrentAccessToken() == null) return null;
        return AccessToken.getCurrentAccessToken().getDeclinedPermissions();
    }

    /**
     * The guard returns false instead of handing a null set to isSubsetOf. For example, granted
     * {public_profile, email} covers FB_READ_PERMISSIONS, so the result is true.
     */
    public boolean isAllReadPermissionsGranted() {
        if (AccessToken.getCurrentAccessToken() == null) return false;
        return isSubsetOf(FB_READ_PERMISSIONS, getPermissions());
    }

    public boolean isAllPublishPermissionsGranted() {
        if (AccessToken.getCurrentAccessToken() == null) return false;
        return isSubsetOf(FB_PUBLISH_PERMISSIONS, getPermissions());
    }

    /**
     * An empty subSet gives true. superSet must not be null. For example, subSet [publish_actions]
     * against {public_profile} returns false on the first item.
     */
    protected <E> boolean isSubsetOf(List<E> subSet, Set<E> superSet) {
        for (E item : subSet)
            if (!superSet.contains(item))
                return false;
        return true;
    }

    /**
     * The caption travels as the bundle's "message" entry.
     */
    public GraphRequest shareImageRequest(String caption, Bitmap image, GraphRequest.Callback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("message", caption);
        return shareImageRequest(bundle, image, callback);
    }

    /**
     * Only builds the request and does not run it. Returns null when logged out, so callers must
     * check before executing.
     */
    public GraphRequest shareImageRequest(Bundle bundle, Bitmap image, GraphRequest.Callback callback) {
        if (!isLoggedIn()) return null;

        return GraphRequest.newUploadPhotoRequest(getAccessToken(), null,
                image, null, bundle, callback);
    }

    public GraphRequest shareLinkRequest(String name, String link, String caption, String description, String picture, GraphRequest.Callback callback) {
        // The seven-argument form posts its second argument as "message" and its linkDescription
        // as "link", so the fixed string goes in as the message and the link as the link.
        return shareLinkRequest(name, "MOOV.HK", caption, description, link, picture, callback);
    }

    /**
     * Name, caption, message and description are always put, even when null. The link and picture
     * entries are added only when they are non-empty.
     */
    public GraphRequest shareLinkRequest(String name, String link, String caption, String description, String linkDescription, String picture, GraphRequest.Callback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("caption", caption);
        bundle.putString("message", link);
        bundle.putString("description", description);

        if (linkDescription != null && !linkDescription.isEmpty())
            bundle.putString("link", linkDescription);

        if (picture != null && !picture.isEmpty())
            bundle.putString("picture", picture);

        return shareLinkRequest(bundle, callback);
    }

    /**
     * Builds, without executing, a POST of the bundle to the me/feed edge. Returns null when
     * logged out.
     */
    public GraphRequest shareLinkRequest(Bundle bundle, GraphRequest.Callback callback) {
        if (!isLoggedIn()) return null;

        return new GraphRequest(
                getAccessToken(),
                "me/feed",
                bundle,
                HttpMethod.POST,
                callback
        );
    }

    /**
     * Caches the JSON only when it is non-null and the response has no error. The caller's
     * callback is then invoked every time with the same arguments, failures included, so it must
     * not be null.
     */
    public GraphRequest profileRequest(final GraphRequest.GraphJSONObjectCallback callback) {
        if (!isLoggedIn()) return null;
        return GraphRequest.newMeRequest(
                getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
                        if (jsonObject != null &&
                                graphResponse.getError() == null) {
                            sUserProfileObject = jsonObject;
                        }
                        callback.onCompleted(jsonObject, graphResponse);
                    }
                }
        );
    }

    /**
     * Puts fbId into the path before the picture segment; for example "123" gives a path segment
     * "123". A null id becomes the text "null", because of how String.format treats null.
     */
    public static String getProfilePic(String fbId) {
        return String.format("https://graph.facebook.com/%s/picture?type=large", fbId);
    }

    public static Uri getProfilePicUri(String fbId) {
        // The whole URL text is set as an encoded path, not split into scheme and host.
        return new Uri.Builder().encodedPath(getProfilePic(fbId)).build();
    }

    /**
     * Per login attempt, one of these three methods is called, provided the login callback is
     * registered.
     */
    public interface FacebookHelperLoginCallBack {
        void onFBLoginSuccess(LoginResult loginResult);

        void onFBLoginCancel();

        void onFBLoginException(FacebookException exception);
    }

    /**
     * The two extra events need the trackers created by registerCallbacks or the single register
     * methods.
     */
    public interface FacebookHelperCallBack extends FacebookHelperLoginCallBack {
        void onFBProfileChanged(Profile oldProfile, Profile currentProfile);

        void onFBAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);
    }
}
