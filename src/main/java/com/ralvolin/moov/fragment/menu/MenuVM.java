/*
 * Row model for a menu list, holding a view type, a name, an image and the Menu.Data behind the
 * row. The constructor is private, so instances come only from Builder. build copies the builder's
 * fields once, so changing the builder afterwards does not affect instances already built. Three
 * shared instances carry only a view type.
 */
package com.ralvolin.moov.fragment.menu;

import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.network.api.menu.model.Menu;

public class MenuVM extends BaseVM {
    private int mViewType;
    private String mName;
    private String mImage;
    private Menu.Data mMenuData;

    // Dummy item
    public static final MenuVM SEARCH = new MenuVM.Builder().viewType(902).build();
    public static final MenuVM COLLECTION = new MenuVM.Builder().viewType(903).build();
    public static final MenuVM FOOTER = new MenuVM.Builder().viewType(904).build();

    private MenuVM(Builder builder) {
        mViewType = builder.mViewType;
        mName = builder.mName;
        mImage = builder.mImage;
        mMenuData = builder.mMenuData;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }

    public Menu.Data getMenuData() {
        return mMenuData;
    }

    public static final class Builder {
        /**
         * A viewType that is never set stays 0, and unset name, image and menu data stay null in
         * the built MenuVM.
         */
        private int mViewType;
        private String mName;
        private String mImage;
        private Menu.Data mMenuData;

        public Builder() {
        }

        public Builder viewType(int viewType) {
            mViewType = viewType;
            return this;
        }

        public Builder name(String name) {
            mName = name;
            return this;
        }

        public Builder image(String image) {
            mImage = image;
            return this;
        }

        public Builder menuData(Menu.Data menuData) {
            mMenuData = menuData;
            return this;
        }

        public MenuVM build() {
            return new MenuVM(this);
        }
    }
}
