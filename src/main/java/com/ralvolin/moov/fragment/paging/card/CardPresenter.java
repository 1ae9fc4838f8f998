/*
 * Presenter for card grids. When a view attaches it registers itself as the ProfileListRepo
 * callback; it forwards setup's type and value to the repo, loads on resume and releases on stop.
 * When the repo delivers profile lists, CardExtractor converts them on a new thread, and the
 * result is shown on the main thread if the view is still attached.
 */
package com.ralvolin.moov.fragment.paging.card;

import com.ralvolin.moov.core.holder.model.CardVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.paging.PagingContract;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListRepo;
import com.ralvolin.moov.network.api.profile.model.ProfileList;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class CardPresenter extends AbsPresenter<PagingContract.View<List<CardVM>>> implements RepositoryCallback<List<ProfileList>> {

    private final ProfileListRepo mRepo;
    private final CardExtractor mExtractor;
    /**
     * Holds the extraction in progress so that a newer onReady can cancel it.
     */
    private Subscription mLoadSub;

    @Inject
    CardPresenter(ProfileListRepo profileListRepo,
                         CardExtractor cardExtractor) {
        mRepo = profileListRepo;
        mExtractor = cardExtractor;
    }

    @Override
    public void attachView(PagingContract.View<List<CardVM>> view) {
        super.attachView(view);
        mRepo.setCallback(this);
    }

    public void setup(String type, String value) {
        mRepo.init(type, value);
    }

    @Override
    public void resume() {
        mRepo.load();
    }

    @Override
    public void stop() {
        mRepo.release();
    }

    @Override
    public void onReady(List<ProfileList> data) {
        if (mLoadSub != null) {
            mLoadSub.unsubscribe(); //cancel if processing
            mLoadSub = null;
        }
        mLoadSub = Observable.fromCallable(() -> mExtractor.extract(data))
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean loadMore) {
                        // The view is read again here because it may have detached while
                        // extraction ran.
                        PagingContract.View<List<CardVM>> view = getView();
                        if (isViewAttached(view)) {
                            // The view gets the extractor's collected card list, not the Boolean
                            // that extract returned.
                            view.showResult(mExtractor.getData());
                        }
                    }
                });
    }

    @Override
    public void onFail(String message) {

    }
}
