/*
 * Loads pages of a category list for one reference type and category id, keeps every page it
 * receives in an index-keyed SparseArray, and hands all of them at once to a Callback. Callers run
 * init, then setCallback, then load for the first page and loadNext for each later one; release
 * drops the callback and cancels requests. Each page is fetched by concatenating a Reservoir cache
 * read with an API call, so a cached copy can arrive first and be overwritten by the network copy.
 * In offline mode nothing is fetched and only pages already held are re-emitted.
 */
package com.ralvolin.moov.fragment.paging.menu;

import android.text.TextUtils;
import android.util.SparseArray;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.Gson;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.network.api.profile.CategoryListAPI;
import com.ralvolin.moov.network.api.profile.model.CategoryList;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CategoryListRepo {

    private final CategoryListAPI mAPI;
    private final AppHolder mAppHolder;
    /**
     * mIsLoading is set when a load starts and cleared in tryEmitResult or release, so a load that ends
     * with neither a result nor an error keeps later loads blocked.
     */
    private boolean mIsLastPage = false, mIsLoading = false;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Latest request; load removes it from mCompositeSubscription, which also unsubscribes it, so
     * an earlier request still running (such as the API half of a load whose cached page was
     * already emitted) is cancelled.
     */
    private Subscription mLoadSub;
    /**
     * Pages received so far, keyed by page number; SparseArray keeps keys ascending, so
     * tryEmitResult lists pages in page order whatever order they arrived in.
     */
    private SparseArray<CategoryList> mCategoryList;
    /**
     * Index of the last page delivered; -1 until the first page arrives, which is how load and
     * loadNext tell whether page 1 exists yet.
     */
    private int mIndex;
    /**
     * Both feed the cache key and the API call; init must set them before load or loadNext, which
     * otherwise throw IllegalStateException.
     */
    private String mRefType, mCategoryId;
    private Callback mCallback;

    @Inject
    public CategoryListRepo(AppHolder holder, CategoryListAPI api) {
        mAppHolder = holder;
        mAPI = api;
        mIndex = -1;
        mCategoryList = new SparseArray<>();
        mCompositeSubscription = new CompositeSubscription();
    }

    public void init(String refType, String category) {
        mRefType = refType;
        mCategoryId = category;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Clears the callback first so no late result reaches a detached presenter, then unsubscribes
     * every request and resets mIsLoading so the next load can start. Held pages and mIndex are
     * kept, so a later load re-emits them without fetching.
     */
    public void release() {
        mCallback = null;
        mCompositeSubscription.clear();
        mIsLoading = false;
    }

    public void load() {
        if (mRefType == null || mCategoryId == null) {
            throw new IllegalStateException("please setup before load");
        }

        // Only the very first load fetches page 1; once any page has arrived, load just re-emits
        // the held pages.
        if (mIndex == -1) {
            load(1);
        } else {
            tryEmitResult();
        }
    }

    public void loadNext() {
        if (mRefType == null || mCategoryId == null) {
            throw new IllegalStateException("please setup before load");
        }

        if (mIsLastPage) {
            L.i("last page");
        }

        // skip before the first page is loaded and after the last page
        if (mIndex != -1 && !mIsLastPage) {
            load(mIndex + 1);
        }
    }

    /**
     * The mIsLoading guard lets at most one request start at a time; a call made while loading is
     * dropped, not queued.
     */
    private void load(int index) {
        if (!mIsLoading) {
            mIsLoading = true;

            if (mLoadSub != null) {
                mCompositeSubscription.remove(mLoadSub);
            }

            // Offline, held pages are re-emitted; with none held no callback fires at all, though
            // mIsLoading is still cleared.
            if (mAppHolder.isOfflineMode()) {
                tryEmitResult();
            } else {
                // concat subscribes to the API only after the cache observable completes, so a
                // cached page is delivered first and the network page second, each through
                // onSuccess under the same index.
                mLoadSub = Observable.concat(fromCache(index), fromAPI(index))
                        .compose(RxUtils.runFromNewThreadToMain())
                        .subscribe(new SimpleSubscriber<CategoryList>() {
                            @Override
                            public void onNext(CategoryList categoryList) {
                                // Drops values that arrive after release or a newer load has
                                // removed this subscription.
                                if (!isUnsubscribed()) {
                                    CategoryListRepo.this.onSuccess(categoryList, index);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (!isUnsubscribed()) {
                                    CategoryListRepo.this.onFail(e);
                                }
                            }
                        });

                mCompositeSubscription.add(mLoadSub);
            }
        }
    }

    /**
     * Emits at most one page, the JSON stored under key(index) parsed with the API's Gson
     * settings, and only if it parses to a successful CategoryList. Every other outcome just
     * completes, never errors, so concat always moves on to the API.
     */
    private Observable<CategoryList> fromCache(int index) {
        return Observable.create(subscriber -> {
            if (!subscriber.isUnsubscribed()) {
                try {
                    String json = Reservoir.get(key(index), String.class);
                    Gson gson = mAPI.gsonBuilder().create();
                    CategoryList data = gson.fromJson(json, CategoryList.class);
                    if (data != null) {
                        if (data.isSuccess()) {
                            subscriber.onNext(data);
                            L.i("from cache");
                        }
                    }
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // A NullPointerException is treated as a cache miss. Any other exception is
                    // printed and also completes, so the API is still reached.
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

    /**
     * Requests page index, passes each response through RxUtils.isResultCodeSuccess, caches the
     * raw JSON, then unwraps the model.
     */
    private Observable<CategoryList> fromAPI(int index) {
        return mAPI.call(null, mRefType, mCategoryId, index)
                .flatMap(RxUtils::isResultCodeSuccess)
                .doOnNext(gsonResponse -> cache(gsonResponse.getJson(), index))
                .flatMap((categoryListGsonResponse) -> Observable.just(categoryListGsonResponse.getModel()))
                .doOnNext(categoryList -> {
                    if (categoryList.isSuccess()) {
                        if (categoryList.isEmpty()) {
                            // An empty successful page ends paging: loadNext stops requesting, and
                            // nothing here ever resets this flag.
                            mIsLastPage = true;
                        }
                    }
                });

    }

    /**
     * A null page is ignored entirely, so it neither records an index nor emits.
     */
    private void onSuccess(CategoryList categoryList, int index) {
        if (categoryList != null) {
            mCategoryList.put(index, categoryList);
            mIndex = index;
            tryEmitResult();
        }
    }

    /**
     * Collects every held page in ascending index order, clears mIsLoading and passes the whole
     * list, not just the new page; after pages 1 and 2 arrive the callback gets [page1, page2].
     * Returns true whenever at least one page is held, even if no callback is set.
     */
    private boolean tryEmitResult() {
        boolean emitted = false;

        // retrieve loaded result
        List<CategoryList> list = new ArrayList<>();
        for (int i = 0; i < mCategoryList.size(); i++) {
            int key = mCategoryList.keyAt(i);
            CategoryList data = mCategoryList.get(key);
            if (data != null)
                list.add(data);
        }

        // end loading state
        mIsLoading = false;

        // dispatch callback if has data
        if (list.size() != 0) {
            if (mCallback != null) {
                mCallback.onCategoryListReady(list);
            }
            emitted = true;
        }
        return emitted;
    }

    /**
     * When pages are already held, the caller just receives them again; onCategoryListFail(-1) is
     * called only when nothing is held.
     */
    private void onFail(Throwable throwable) {
        throwable.printStackTrace();
        if (!tryEmitResult()) {
            if (mCallback != null)
                mCallback.onCategoryListFail(-1);
        }
    }

    /**
     * Empty or null JSON is not stored, and a storage exception is printed rather than rethrown,
     * so a cache write cannot fail the API result.
     */
    private void cache(String json, int index) {
        try {
            if (!TextUtils.isEmpty(json)) {
                L.i("cache " + json);
                Reservoir.put(key(index), json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins refType, categoryId and index with underscores; init("A", "5") with page 2 gives
     * "A_5_2", so each category and page has its own entry.
     */
    private String key(int index) {
        return new StringBuilder()
                .append(mRefType).append("_")
                .append(mCategoryId).append("_")
                .append(index)
                .toString();
    }

    /**
     * onCategoryListReady always gets every page held so far, and this class only ever passes -1
     * to onCategoryListFail.
     */
    public interface Callback {

        void onCategoryListReady(List<CategoryList> list);

        void onCategoryListFail(int errorCode);
    }
}
