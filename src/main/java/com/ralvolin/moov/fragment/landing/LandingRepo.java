/*
 * Supplies a Landing model to a callback by emitting any cached copy first and then a network
 * copy, and passes a model on only when it differs from the last one delivered. load() either
 * replays the held model or subscribes to fromCache followed by fromAPI. Values from that chain go
 * to onSuccess and errors go to onFail. fromAPI writes the raw response JSON into Reservoir, and
 * fromCache parses that JSON on a later load.
 */
package com.ralvolin.moov.fragment.landing;

import android.text.TextUtils;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.Gson;
import com.ralvolin.moov.activity.debug.DebugConfig;
import com.ralvolin.moov.core.network.exception.GsonResponseException;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.Repository;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.network.api.profile.LandingAPI;
import com.ralvolin.moov.network.api.profile.model.Landing;
import com.ralvolin.moov.utils.L;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class LandingRepo extends Repository<RepositoryCallback<Landing>> {
    private static final String CACHE_KEY = "landing_cache";
    private final LandingAPI mAPI;
    /**
     * Last model handed to the callback. It is set only in onSuccess, replayed by load, and
     * compared there with isSame.
     */
    private Landing mLanding;

    /**
     * Subscription of the running cache-then-API chain, cancelled before a new one starts so
     * repeated load() calls do not leave earlier chains subscribed.
     */
    private Subscription mLoadSub;

    @Inject
    LandingRepo(LandingAPI api) {
        mAPI = api;
    }

    public void load() {
        // Both must be set to replay; with no held model or no callback, a full load runs.
        if (mCallback != null && mLanding != null) {
            mCallback.onReady(mLanding);
        } else {
            if (mLoadSub != null) {
                mLoadSub.unsubscribe();
                mLoadSub = null;
            }
            // concat subscribes to fromAPI only after fromCache completes, so a cached model
            // reaches onSuccess before the network one.
            mLoadSub = Observable
                    .concat(fromCache(), fromAPI())
                    .compose(RxUtils.runFromNewThreadToMain())
                    .subscribe(this::onSuccess, this::onFail);
        }
    }

    private Observable<Landing> fromAPI() {
        return mAPI.call(null, DebugConfig.getBoolean("LANDING_PREVIEW"))
                .flatMap(RxUtils::isResultCodeSuccess)
                .doOnNext(landingGsonResponse -> cache(landingGsonResponse.getJson()))
                .flatMap(landingGsonResponse -> Observable.just(landingGsonResponse.getModel()));
    }

    private Observable<Landing> fromCache() {
        return Observable.create(subscriber -> {
            if (!subscriber.isUnsubscribed()) {
                try {
                    final String cache = Reservoir.get(CACHE_KEY, String.class);

                    Gson gson = mAPI.gsonBuilder().create();
                    Landing landing = gson.fromJson(cache, Landing.class);
                    // A null or unsuccessful parsed model emits nothing, and the chain moves on to
                    // the API.
                    if (landing != null && landing.isSuccess()) {
                        subscriber.onNext(landing);
                        L.i("from cache");
                    }
                } catch (Exception e) {
                    // A NullPointerException is treated as "no cache" and completes; any other
                    // failure is printed and also completes, so the API call still runs.
                    if (e instanceof NullPointerException) {
                        subscriber.onCompleted();
                        L.i("no cache");
                    } else {
                        e.printStackTrace();
                    }
                }
                // Also reached after onCompleted above; once terminated, later calls
                // have no effect on the subscriber.
                subscriber.onCompleted();
            }
        });
    }

    private void cache(String json) {
        try {
            // Null or empty JSON leaves the previous cache in place; write errors are printed and
            // swallowed, so the model is still emitted.
            if (!TextUtils.isEmpty(json)) {
                L.i("cache " + json);
                Reservoir.put(CACHE_KEY, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSuccess(Landing landing) {
        if (landing != null) {
            // For example, cache emits A, which is stored and delivered; the API then returns a
            // model that isSame as A, so only the log line runs. Without a callback the model is
            // not stored.
            if (mCallback != null && !landing.isSame(mLanding)) {
                L.i("landing update (" + landing.getChecksum() + ")");

                mLanding = landing;
                mCallback.onReady(landing);
            } else {
                L.i("same landing -> no change");
            }
        }
    }

    /**
     * An error ends the whole chain, so a callback can get onReady from the cache and then onFail
     * from the API.
     */
    private void onFail(Throwable e) {
        e.printStackTrace();
        if (mCallback != null) {
            // The exception's message is used as the code, with "Error.Unknown" when it is empty;
            // every other error type maps to "Error.Unknown".
            if (e instanceof GsonResponseException) {
                String errorCode = e.getMessage();
                mCallback.onFail(TextUtils.isEmpty(errorCode) ? "Error.Unknown" : errorCode);
            } else {
                mCallback.onFail("Error.Unknown");
            }
        }
    }

}
