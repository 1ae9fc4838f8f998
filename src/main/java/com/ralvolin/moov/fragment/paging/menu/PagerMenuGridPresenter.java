/*
 * Presenter for the grid page that drives a ProfileListRepo through the view lifecycle: setup
 * before resume, attachView to register as the repo's callback, then resume, loadNext and stop.
 * When the repo reports lists, it runs ProfileListExtractor in the background and shows the
 * extractor's data on the view. Only the latest extraction is kept, because each new onReady
 * cancels the previous one.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.paging.PagingContract;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListExtractor;
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListRepo;
import com.ralvolin.moov.network.api.profile.model.ProfileList;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class PagerMenuGridPresenter extends AbsPresenter<PagingContract.View<List<BaseVM>>> implements PagingContract.Presenter, RepositoryCallback<List<ProfileList>> {

    private final ProfileListRepo mProfileListRepo;
    private final ProfileListExtractor mProfileListExtractor;

    /**
     * Running extraction, replaced on each onReady.
     */
    private Subscription mLoadSub;

    @Inject
    PagerMenuGridPresenter(ProfileListRepo profileListRepo, ProfileListExtractor profileListExtractor) {
        mProfileListRepo = profileListRepo;
        mProfileListExtractor = profileListExtractor;
    }

    public void setup(String refType, String categoryId) {
        mProfileListRepo.init(refType, categoryId);
    }

    @Override
    public void attachView(PagingContract.View<List<BaseVM>> tpvView) {
        super.attachView(tpvView);
        // Repo results reach this presenter only after this registration.
        mProfileListRepo.setCallback(this);
    }

    @Override
    public void resume() {
        mProfileListRepo.load();
    }

    @Override
    public void stop() {
        mProfileListRepo.release();
    }

    @Override
    public void loadNext() {
        mProfileListRepo.loadNext();
    }

    /**
     * extracts the data with {@link ProfileListExtractor} off the main thread,
     * then passes the extracted data to the view with showResult
     *
     * @param profileList {@link ProfileList} data instances
     */
    @Override
    public void onReady(List<ProfileList> profileList) {
        // Cancelling the previous extraction keeps an older, slower one from showing stale data
        // after a newer one.
        if (mLoadSub != null) {
            mLoadSub.unsubscribe();
            mLoadSub = null;
        }

        // The Boolean that extract returns is ignored; the view always gets the extractor's full
        // current data, read once extraction finishes.
        mLoadSub = Observable.fromCallable(() -> mProfileListExtractor.extract(profileList))
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean isModify) {
                        PagingContract.View<List<BaseVM>> view = getView();
                        // The view may have detached while extraction ran, so it is checked again
                        // before showing the result.
                        if (isViewAttached(view)) {
                            view.showResult(mProfileListExtractor.getData());
                        }
                    }
                });
    }

    @Override
    public void onFail(String s) {
    }
}
