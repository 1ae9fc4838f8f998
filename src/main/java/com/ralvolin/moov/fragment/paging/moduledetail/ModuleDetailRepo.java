/*
 * Pages through module-detail results for one ref type, module type and module id, and reports
 * every page gathered so far to the callback as one list. Each page is read first from a Reservoir
 * disk cache and then from the API. init() must run before load() or loadNext(). load() fetches
 * page 1 the first time and after that only re-sends the pages it holds, while loadNext() asks for
 * the page after the last one stored until a successful empty page marks the end. In offline mode
 * no request is made and only held pages are re-sent.
 */
package com.ralvolin.moov.fragment.paging.moduledetail;

import android.text.TextUtils;
import android.util.SparseArray;

import com.anupcowkur.reservoir.Reservoir;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.Repository;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.profile.model.ModuleDetail;
import com.ralvolin.moov.utils.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ModuleDetailRepo extends Repository<RepositoryCallback<List<ModuleDetail>>> {

    private final AppHolder mAppHolder;
    private final ModuleDetailAPI mAPI;

    /**
     * Last page number stored by onSuccess; -1 means nothing has been stored yet, which load()
     * uses to choose between fetching page 1 and re-sending.
     */
    private int mIndex;
    private boolean mIsLastPage = false;
    /**
     * Pages keyed by page number; SparseArray keeps its keys sorted, so tryEmitResult walks them
     * in ascending page order.
     */
    private SparseArray<ModuleDetail> mModuleDetail;

    private String mRefType;
    private String mModuleType;
    private String mModuleId;

    /**
     * Subscription of the page request currently running; each load(int) replaces it.
     */
    private Subscription mLoadSub;
    private CompositeSubscription mCompositeSubscription;

    @Inject
    public ModuleDetailRepo(AppHolder appHolder, ModuleDetailAPI api) {
        mAppHolder = appHolder;
        mAPI = api;

        mIndex = -1;
        mModuleDetail = new SparseArray<>();
        mCompositeSubscription = new CompositeSubscription();
    }

    public void init(String refType, String moduleType, String moduleId) {
        mRefType = refType;
        mModuleType = moduleType;
        mModuleId = moduleId;
    }

    @Override
    public void release() {
        super.release();
        // clear() unsubscribes every pending load but, unlike unsubscribe(), leaves the
        // CompositeSubscription usable for later loads.
        mCompositeSubscription.clear();
    }

    public void load() {
        if (mRefType == null || mModuleType == null || mModuleId == null) {
            throw new IllegalStateException("please setup before load");
        }

        // Example: the first call requests page 1; once page 1 is stored (mIndex 1), a further
        // call makes no request and re-sends the stored pages.
        if (mIndex == -1) {
            load(1);
        } else {
            tryEmitResult();
        }
    }

    public void loadNext() {
        if (mRefType == null || mModuleType == null || mModuleId == null) {
            throw new IllegalStateException("please setup before load");
        }

        if (mIsLastPage) {
            L.i("last page");
        }

        // No request is made before the first page is stored or after the last page was seen; with
        // mIndex 2 this requests page 3.
        if (mIndex != -1 && !mIsLastPage) {
            load(mIndex + 1);
        }
    }

    private void load(int index) {
        // remove() also unsubscribes the previous request, so only one page request runs at a
        // time.
        if (mLoadSub != null) {
            mCompositeSubscription.remove(mLoadSub);
        }

        if (mAppHolder.isOfflineMode()) {
            tryEmitResult();
        } else {
            // concat subscribes to the API only after the cache stream completes, so a cached page
            // arrives first and the network copy follows. Both go through onSuccess, and the later
            // one overwrites the same page key.
            mLoadSub = Observable.concat(fromCache(index), fromAPI(index))
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(moduleDetail -> onSuccess(moduleDetail, index),
                    this::onFail);
            mCompositeSubscription.add(mLoadSub);
        }
    }

    private Observable<ModuleDetail> fromCache(int index) {
        return Observable.create(subscriber -> {
            if (!subscriber.isUnsubscribed()) {
                try {
                    String json = Reservoir.get(key(index), String.class);
                    Gson gson = mAPI.gsonBuilder().create();
                    ModuleDetail moduleDetail = gson.fromJson(json, ModuleDetail.class);
                    // Only a non-null, successful page is emitted; otherwise the stream completes
                    // empty and concat moves on to the API.
                    if (moduleDetail != null && moduleDetail.isSuccess()) {
                        subscriber.onNext(moduleDetail);
                        L.i("from cache");
                    }
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // A NullPointerException is taken as "no cache entry" and ends the stream
                    // quietly, letting the API step run; any other error is printed and does the
                    // same.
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

    private Observable<ModuleDetail> fromAPI(int index) {
        // Each response passes RxUtils.isResultCodeSuccess, then its raw JSON is cached under this
        // page's key before the parsed model is emitted. A successful but empty page sets
        // mIsLastPage, which stops later loadNext requests; that empty page is still stored and
        // sent.
        return mAPI.call(null, mRefType, mModuleType, mModuleId, index)
            .flatMap(RxUtils::isResultCodeSuccess)
            .doOnNext(profileGsonResponse -> cache(profileGsonResponse.getJson(), index))
            .flatMap(moduleDetailGsonResponse -> Observable.just(moduleDetailGsonResponse.getModel()))
            .doOnNext(moduleDetail -> {
                if (moduleDetail.isSuccess() && moduleDetail.isEmpty()) {
                    mIsLastPage = true;
                }
            });
    }

    private void onSuccess(ModuleDetail moduleDetail, int index) {
        if (moduleDetail != null) {
            // Because the key is the page number, a cache hit followed by the API result for the
            // same page replaces the entry rather than duplicating it.
            mModuleDetail.put(index, moduleDetail);
            mIndex = index;
            tryEmitResult();
        }
    }

    private boolean tryEmitResult() {
        // Rebuilds the list from all stored pages each time, so the callback always gets every
        // page so far, not just the new one. It returns false when no page is held, which onFail
        // uses to decide whether to report an error.
        List<ModuleDetail> list = new ArrayList<>();

        for (int i = 0; i < mModuleDetail.size(); i++) {
            int key = mModuleDetail.keyAt(i);
            ModuleDetail moduleDetail = mModuleDetail.get(key);
            if (moduleDetail != null) {
                list.add(moduleDetail);
            }
        }

        if (list.size() == 0) {
            return false;
        } else {
            if (mCallback != null) {
                mCallback.onReady(list);
            }

            return true;
        }
    }

    private void onFail(Throwable throwable) {
        ThrowableExtension.printStackTrace(throwable);
        // A failed request still re-sends earlier pages if any exist; "Error.Unknown" reaches the
        // callback only when no page has ever been stored.
        if (!tryEmitResult() && mCallback != null) {
            mCallback.onFail("Error.Unknown");
        }
    }

    private void cache(String json, int index) {
        try {
            // Null or empty JSON is not cached, and a write error is only printed, so the API
            // result still reaches the subscriber.
            if (!TextUtils.isEmpty(json)) {
                L.i("cache " + json);
                Reservoir.put(key(index), json);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private String key(int index) {
        // Example: ref type "a", module type "b", id "c" and page 2 give "a_b_c_2", one cache
        // entry per page of each module.
        return mRefType + "_" + mModuleType + "_" + mModuleId + "_" + index;
    }
}
