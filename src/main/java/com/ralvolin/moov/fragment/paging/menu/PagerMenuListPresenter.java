/*
 * Presenter for the list page: setup passes the ref type and category to a CategoryListRepo,
 * attachView registers the presenter as the repo's callback, and lifecycle calls map to load,
 * loadNext and release. Each time the repo reports its pages, the presenter flattens them into one
 * profile list and sends that to the view.
 */
package com.ralvolin.moov.fragment.paging.menu;

import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.paging.PagingContract;
import com.ralvolin.moov.network.api.profile.model.CategoryList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PagerMenuListPresenter extends AbsPresenter<PagingContract.View<List<Profile>>> implements PagingContract.Presenter, CategoryListRepo.Callback {

    private final CategoryListRepo mRepo;

    @Inject
    PagerMenuListPresenter(CategoryListRepo repo) {
        mRepo = repo;
    }

    @Override
    public void attachView(PagingContract.View<List<Profile>> tpvView) {
        super.attachView(tpvView);
        mRepo.setCallback(this);
    }

    @Override
    public void resume() {
        // On later resumes the repo re-emits pages it already holds instead of fetching page 1
        // again.
        mRepo.load();
    }

    @Override
    public void stop() {
        // release also clears this presenter as the repo's callback, so attachView must register
        // it again before any result reaches the view.
        mRepo.release();
    }

    @Override
    public void loadNext() {
        mRepo.loadNext();
    }

    public void setup(String refType, String categoryId) {
        mRepo.init(refType, categoryId);
    }

    @Override
    public void onCategoryListReady(List<CategoryList> list) {
        if (list != null) {
            List<Profile> tmp = new ArrayList<>();
            boolean takeFirstItem = true;
            for (CategoryList categoryList : list) {
                if (categoryList.getProfiles() != null) {
                    if (takeFirstItem) {
                        // The page is copied before removal so the repo's held page keeps its
                        // first profile; otherwise each re-emit would strip one more.
                        List<Profile> profiles = new ArrayList<>(categoryList.getProfiles());
                        if (!profiles.isEmpty()) {
                            profiles.remove(0); // remove first item for repeat grid at first page
                        }
                        tmp.addAll(profiles);
                        takeFirstItem = false;
                    } else {
                        tmp.addAll(categoryList.getProfiles());
                    }
                }
            }

            PagingContract.View<List<Profile>> view = getView();
            if (isViewAttached(view)) {
                view.showResult(tmp);
            }
        }
    }

    @Override
    public void onCategoryListFail(int errorCode) {
    }
}
