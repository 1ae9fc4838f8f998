/*
 * Loads a paged list of profile pages for one ref type and category ID, and gives the callback
 * every page it holds, in page order, each time something changes. init must be called before load
 * or loadNext, or they throw. Each page fetch first reads a cached copy from Reservoir and then
 * calls the API, so one page can reach onSuccess twice, with the API copy replacing the cached
 * one. Pages live in a SparseArray keyed by page number, shared by onSuccess and tryEmitResult. In
 * offline mode no fetch happens and the pages already held are re-emitted.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import android.text.TextUtils;
import android.util.SparseArray;

import com.anupcowkur.reservoir.Reservoir;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.base.parser.json.ContentException;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.Repository;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.network.api.profile.ProfileListAPI;
import com.ralvolin.moov.network.api.profile.model.ProfileList;
import com.ralvolin.moov.utils.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ProfileListRepo extends Repository<RepositoryCallback<List<ProfileList>>> {

    private final AppHolder mAppHolder;
    private final ProfileListAPI mAPI;

    /**
     * Keyed by page number; SparseArray keeps keys sorted, so tryEmitResult emits pages in page
     * order whatever order they arrived in.
     */
    private SparseArray<ProfileList> mProfileList;

    /**
     * Page number of the latest successful result, or -1 until the first page arrives; load and
     * loadNext use -1 to tell that nothing has been fetched yet.
     */
    private int mIndex;
    /**
     * Set by a successful empty API page or by a ContentException; once set, loadNext only logs
     * and fetches nothing.
     */
    private boolean mIsLastPage = false;

    private String mRefType, mCategoryId;

    private CompositeSubscription mCompositeSubscription;
    /**
     * The current page request; load takes it out of the composite before starting another.
     */
    private Subscription mLoadSub;

    @Inject
    public ProfileListRepo(AppHolder appHolder, ProfileListAPI api) {
        mAppHolder = appHolder;
        mAPI = api;
        mIndex = -1;
        mProfileList = new SparseArray<>();
        mCompositeSubscription = new CompositeSubscription();
    }

    public void init(String refType, String categoryId) {
        mRefType = refType;
        mCategoryId = categoryId;
    }

    @Override
    public void release() {
        super.release();
        mCompositeSubscription.clear();
    }

    public void load() {
        if (mRefType == null || mCategoryId == null)
            throw new IllegalStateException("please setup before load");

        // The first call fetches page 1; later calls re-emit the held pages with no network
        // request.
        if (mIndex == -1) {
            load(1);
        } else {
            tryEmitResult();
        }
    }

    public void loadNext() {
        if (mRefType == null || mCategoryId == null)
            throw new IllegalStateException("please setup before load");

        if (mIsLastPage)
            L.i("last page");

        // Does nothing before the first page has arrived; for example, after page 2 succeeds
        // mIndex is 2 and this requests page 3.
        if (mIndex != -1 && !mIsLastPage) {
            load(mIndex + 1);
        }
    }

    private void load(int index) {
        if (mLoadSub != null) {
            mCompositeSubscription.remove(mLoadSub);
        }

        if (mAppHolder.isOfflineMode()) {
            tryEmitResult();
        } else {
            // concat subscribes to the API only after the cache stream completes, so a cached page
            // (at most one item) is delivered before the network result, both under the same
            // index.
            mLoadSub = Observable.concat(
                    fromCache(index),
                    fromAPI(index)
            ).compose(RxUtils.runFromNewThreadToMain()).subscribe(profileList -> onSuccess(profileList, index), this::onFail);
            mCompositeSubscription.add(mLoadSub);
        }
    }

    private Observable<ProfileList> fromCache(int index) {
        return Observable.create(subscriber -> {
            if (!subscriber.isUnsubscribed()) {
                try {
                    String json = Reservoir.get(key(index), String.class);

                    Gson gson = mAPI.gsonBuilder().create();
                    ProfileList profileList = gson.fromJson(json, ProfileList.class);

                    // Cached pages that parse to null or are not marked successful are not
                    // emitted, and the API result is used alone.
                    if (profileList != null && profileList.isSuccess()) {
                        subscriber.onNext(profileList);
                        L.i("from cache");
                    }

                    subscriber.onCompleted();
                } catch (Exception e) {
                    // A NullPointerException here is treated as "no cache entry", and the stream
                    // completes so concat moves on to the API. Any other exception is printed and
                    // completes the same way.
                    if (e instanceof NullPointerException) {
                        subscriber.onCompleted();
                        L.i("no cache");
                    } else {
                        e.printStackTrace();
                        subscriber.onCompleted();
                    }
                }
            }
        });
    }

    private Observable<ProfileList> fromAPI(int index) {
        return mAPI.call(null, mRefType, mCategoryId, index)
                .flatMap(RxUtils::<ProfileList>isResultCodeSuccess)
                .doOnNext(profileListGsonResponse -> cache(profileListGsonResponse.getJson(), index))
                .flatMap(profileListGsonResponse -> Observable.just(profileListGsonResponse.getModel()))
                .doOnNext(profileList -> {
                    // A successful but empty page means there are no more pages.
                    if (profileList.isSuccess() && profileList.isEmpty())
                        mIsLastPage = true;
                });
    }

    private void onSuccess(ProfileList profileList, int index) {
        if (profileList != null) {
            // Overwrites any earlier entry for this page, such as the cached copy being replaced
            // by the API copy.
            mProfileList.put(index, profileList);
            mIndex = index;

            tryEmitResult();
        }
    }

    /**
     * Returns true when at least one page is held, even if no callback is set; onFail relies on
     * this to decide whether to report an error.
     */
    private boolean tryEmitResult() {
        List<ProfileList> list = new ArrayList<>();

        for (int i = 0; i < mProfileList.size(); i++) {
            int key = mProfileList.keyAt(i);
            ProfileList profileList = mProfileList.get(key);

            if (profileList != null)
                list.add(profileList);
        }

        if (list.size() == 0) {
            return false;
        }

        if (mCallback != null) mCallback.onReady(list);

        return true;
    }

    private void onFail(Throwable throwable) {
        // ContentException ends paging quietly with no callback. Other errors re-emit the held
        // pages if any exist, and only report "Error.Unknown" when nothing is held.
        if (throwable instanceof ContentException) {
            mIsLastPage = true;
        } else {
            ThrowableExtension.printStackTrace(throwable);

            if (tryEmitResult())
                return;

            if (mCallback != null) mCallback.onFail("Error.Unknown");
        }
    }

    private void cache(String json, int index) {
        try {
            // Null or empty JSON is not cached; write failures are printed and swallowed so the
            // API stream still delivers its result.
            if (!TextUtils.isEmpty(json)) {
                L.i("cache " + json);
                Reservoir.put(key(index), json);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private String key(int index) {
        // For example, ref type "a", category "5" and page 2 give the key "a_5_2", so each ref
        // type and category pair caches its pages separately.
        return mRefType + "_" + mCategoryId + "_" + index;
    }

}
