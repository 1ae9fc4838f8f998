/*
 * Drives a paged profile-list screen: it passes lifecycle calls to ProfileListRepo and, as the
 * repo's callback, runs each delivered list of ProfileList pages through ProfileListExtractor. It
 * then pushes the title, rows, image and description to the view. setup() must run before resume()
 * so the repo knows the ref type and category, and attachView registers the presenter as the repo
 * callback. The screen name is set from the first result that is shown successfully.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.paging.PagingContract;
import com.ralvolin.moov.network.api.profile.model.ProfileList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;

public class ProfileListPresenter extends AbsPresenter<PagingContract.ProfileListView<List<BaseVM>>>
        implements PagingContract.Presenter, RepositoryCallback<List<ProfileList>> {

    private final boolean mIsTablet;
    private final ScreenName mScreenName;
    private final ProfileListRepo mRepo;

    private final ProfileListExtractor mExtractor;

    private Subscription mLoadSub;

    private String mRefType;
    private String mCategoryId;

    /**
     * Stays true until the screen name has been recorded once.
     */
    private boolean mInitial = true;

    @Inject
    ProfileListPresenter(
            @Named("is_tablet") boolean isTablet,
            ScreenName screenName,
            ProfileListRepo profileListRepo,
            ProfileListExtractor profileListExtractor) {
        mIsTablet = isTablet;
        mScreenName = screenName;
        mRepo = profileListRepo;
        mExtractor = profileListExtractor;
    }

    public void setup(String refType, String categoryId) {
        mRefType = refType;
        mCategoryId = categoryId;
        mRepo.init(refType, categoryId);
    }

    @Override
    public void attachView(PagingContract.ProfileListView<List<BaseVM>> view) {
        super.attachView(view);
        mRepo.setCallback(this);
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
    public void loadNext() {
        mRepo.loadNext();
    }

    @Override
    public void onReady(List<ProfileList> profileLists) {

        // A newer delivery cancels any extraction still running, so an older result is never shown
        // after a newer one.
        if (mLoadSub != null) {
            mLoadSub.unsubscribe();
            mLoadSub = null;
        }

        mLoadSub = Observable.fromCallable(() -> mExtractor.extract(profileLists))
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe(aBoolean -> showResult(), ThrowableExtension::printStackTrace);
    }

    private void showResult() {
        PagingContract.ProfileListView<List<BaseVM>> view = getView();
        if (isViewAttached(view)) {
            view.showTitle(mExtractor.getTitle());
            view.showResult(mExtractor.getData());
            // Tablets get the large image, other devices the regular one.
            view.showImage(mIsTablet ? mExtractor.getLargeImage() : mExtractor.getImage());

            if (!TextUtils.isEmpty(mExtractor.getDescription())) {
                view.showDescription(mExtractor.getDescription());
            }

            try {
                if (mInitial) {
                    // The view is cast to BaseFragment; if that throws, the error is printed,
                    // mInitial stays true and the next result tries again. Example: title "Top"
                    // and ref type "x" give "Top ( x ) ".
                    mScreenName.set(((BaseFragment) view).getFragmentIndex(), mExtractor.getTitle() + " ( " + mRefType + " ) ");
                    mInitial = false;
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    @Override
    public void onFail(String error) {
    }
}
