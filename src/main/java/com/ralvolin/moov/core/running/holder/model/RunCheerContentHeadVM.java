/*
 * View model for a cheer header row, view type 622, exposing the cheerer's name and a profile
 * picture derived from the id by FacebookHelper.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.utils.FacebookHelper;
import com.ralvolin.moov.network.api.running.model.RunCheer;

public class RunCheerContentHeadVM extends BaseVM {


    private final RunCheer mRunCheer;

    public RunCheerContentHeadVM(RunCheer runCheer) {
        mRunCheer = runCheer;
    }

    public String getName() {
        return mRunCheer.getFacebookName();
    }

    public String getProfileImage() {
        return FacebookHelper.getProfilePic(mRunCheer.getFacebookId());
    }

    @Override
    public int getViewType() {
        return 622;
    }
}
