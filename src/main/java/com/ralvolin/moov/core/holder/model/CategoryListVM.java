/*
 * Wraps a category list so it can sit among other view models; its view type is -1, and the base
 * class is built with its no-argument constructor.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.network.api.profile.model.CategoryList;

public final class CategoryListVM extends BaseVM {

    private CategoryList mCategoryList;

    public CategoryListVM(CategoryList categoryList) {
        mCategoryList = categoryList;
    }

    public CategoryList getCategoryList() {
        return mCategoryList;
    }

    @Override
    public int getViewType() {
        return -1;
    }
}
