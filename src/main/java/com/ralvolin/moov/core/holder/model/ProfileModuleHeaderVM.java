/*
 * Immutable header view model for a module, holding the module, an image and a view type that
 * defaults to 513. The builder's profileInfo supplies the type and id that become the base
 * reference type and value, tying the header to a profile.
 */
package com.ralvolin.moov.core.holder.model;

public final class ProfileModuleHeaderVM extends BaseVM {

    private final int mViewType;
    private final com.ralvolin.moov.base.model.Module mModule;
    private final String mImage;

    public ProfileModuleHeaderVM(Builder builder) {
        // Without a profileInfo call, both values passed here are null.
        super(builder.mProfileType, builder.mProfileId);

        mModule = builder.mModule;
        mImage = builder.mImage;
        mViewType = builder.mViewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public com.ralvolin.moov.base.model.Module getModule() {
        return mModule;
    }

    public String getImage() {
        return mImage;
    }


    public static class Builder {

        private int mViewType;
        private String mProfileType;
        private String mProfileId;
        private String mImage;
        private com.ralvolin.moov.base.model.Module mModule;

        public Builder(com.ralvolin.moov.base.model.Module module) {
            mModule = module;
            // Default view type, which viewType() overrides.
            mViewType = 513;
        }

        public Builder viewType(int viewType) {
            mViewType = viewType;
            return this;
        }

        public Builder image(String image) {
            mImage = image;
            return this;
        }

        public Builder profileInfo(String type, String id) {
            mProfileType = type;
            mProfileId = id;
            return this;
        }

        public ProfileModuleHeaderVM build() {
            return new ProfileModuleHeaderVM(this);
        }
    }
}
