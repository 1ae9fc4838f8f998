/*
 * Describes one request to start playback as a fluent builder: each setter stores a value and
 * returns the same instance, and the player side reads the values back through the getters. The
 * request carries a content list with a start index, flags for video, shuffle and content
 * fetching, and an action and pending action code from the Action constants. It also holds profile
 * and module identifiers, which feed both getProfileInfo and the play queue builder. Later setters
 * overwrite earlier ones, so profileInfo after profile replaces type and id but keeps title,
 * subtitle, image and tags.
 */
package com.ralvolin.moov.core.holder.callback;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.audio.queue.PlayQueueInfo;
import com.ralvolin.moov.music.logging.ProfileInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public final class PlayAction {

    /**
     * Action codes accepted by action and pendingAction; 0 to 5 are the only values listed in the
     * Action annotation below.
     */
    public static final int DEFAULT = 0;
    public static final int MODULE = 1;
    public static final int CHART = 2;
    public static final int HEAVY_ROTATION = 3;
    public static final int QUICK_PLAY = 4;
    public static final int RADIO = 5;

    private String mKey;

    private boolean mIsTrusted = true;
    private boolean mIsVideo = false;
    private boolean mIsShuffle = false;

    private String mProfileType;
    private String mProfileId;
    private String mProfileTitle;
    private String mProfileSubtitle;
    private String mProfileImage;
    private String[] mProfileTags;

    private String mModuleType;
    private String mModuleId;

    private int mIndex = 0;
    private int mAction = 0;
    /**
     * -1 lies outside the Action range, so an unset pending action can be told apart from DEFAULT,
     * which is 0.
     */
    private int mPendingAction = -1;

    /**
     * When set, getPlayQueueInfo returns it as is instead of a builder made from the profile
     * fields.
     */
    private PlayQueueInfo.Builder mPlayQueueInfo;
    private boolean mFetchContents = false;
    private List<Content> mContents = null;

    public PlayAction trusted(boolean isSafe) {
        mIsTrusted = isSafe;
        return this;
    }

    public PlayAction video(boolean isVideo) {
        mIsVideo = isVideo;
        return this;
    }

    public PlayAction fetchContents(boolean isNeedRefresh) {
        mFetchContents = isNeedRefresh;
        return this;
    }

    public PlayAction shuffle() {
        mIsShuffle = true;
        return this;
    }

    /**
     * Copies the list so later changes to the caller's list do not reach this action; null clears
     * it. Unlike content, this leaves the index as it was.
     */
    public PlayAction contents(List<Content> contents) {
        if (contents == null)
            mContents = null;
        else
            mContents = new ArrayList<>(contents);

        return this;
    }

    /**
     * Replaces any list with a one-item list and resets the index to 0, so getTargetContent
     * returns this content; a null argument still gives a list of size one holding null.
     */
    public PlayAction content(Content content) {
        List<Content> list = new ArrayList<>();
        list.add(content);
        mContents = list;
        mIndex = 0;
        return this;
    }

    /**
     * Not checked against the list size; an index outside it makes getTargetContent return null.
     */
    public PlayAction index(int index) {
        mIndex = index;
        return this;
    }

    public PlayAction action(@Action int action) {
        mAction = action;
        return this;
    }

    public PlayAction pendingAction(@Action int pendingAction) {
        mPendingAction = pendingAction;
        return this;
    }

    public PlayAction key(String key) {
        mKey = key;
        return this;
    }

    /**
     * Copies all profile fields at once; a null profile throws NullPointerException here, whereas
     * module and profileInfo ignore null.
     */
    public PlayAction profile(Profile profile) {
        mProfileType = profile.getRefType();
        mProfileId = profile.getRefValue();
        mProfileTitle = profile.getTitle();
        mProfileSubtitle = profile.getSubtitle();
        mProfileImage = profile.getImage();
        mProfileTags = profile.getTags();
        return this;
    }

    /**
     * Sets only type and id, leaving title, subtitle, image and tags from any earlier profile call
     * in place.
     */
    public PlayAction profile(String profileType, String profileID) {
        mProfileType = profileType;
        mProfileId = profileID;
        return this;
    }

    public PlayAction profileDetail(String title, String subtitle, String image) {
        mProfileTitle = title;
        mProfileSubtitle = subtitle;
        mProfileImage = image;
        return this;
    }

    public PlayAction module(com.ralvolin.moov.base.model.Module module) {
        if (module != null) {
            mModuleType = module.getModuleType();
            mModuleId = module.getModuleId();
        }

        return this;
    }

    public PlayAction module(String moduleType, String moduleId) {
        mModuleType = moduleType;
        mModuleId = moduleId;
        return this;
    }

    /**
     * Overwrites profile type and id together with module type and id; null leaves all four
     * unchanged.
     */
    public PlayAction profileInfo(ProfileInfo info) {
        if (info != null) {
            mProfileType = info.getProfileType();
            mProfileId = info.getProfileId();
            mModuleType = info.getModuleType();
            mModuleId = info.getModuleId();
        }

        return this;
    }

    public PlayAction playQueueInfo(PlayQueueInfo.Builder playQueueInfo) {
        mPlayQueueInfo = playQueueInfo;
        return this;
    }

    public boolean isTrusted() {
        return mIsTrusted;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    public boolean isShuffle() {
        return mIsShuffle;
    }

    public boolean needFetchContents() {
        return mFetchContents;
    }

    /**
     * Returns the content at the index, or null when the list is null or the lookup throws; e.g.
     * three contents with index 3 gives null.
     */
    public Content getTargetContent() {
        Content content = null;
        try {
            content = mContents.get(mIndex);
        } catch (Exception e) {
            // do nothing
        }

        return content;
    }

    public List<Content> getContents() {
        return mContents;
    }

    public int getIndex() {
        return mIndex;
    }

    @Action
    public int getAction() {
        return mAction;
    }

    @Action
    public int getPendingAction() {
        return mPendingAction;
    }

    public String getKey() {
        return mKey;
    }

    public String getProfileType() {
        return mProfileType;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public String getModuleType() {
        return mModuleType;
    }

    public String getModuleId() {
        return mModuleId;
    }

    /**
     * Builds a new ProfileInfo on each call from the current fields, so later setter calls do not
     * change an instance already returned.
     */
    @NonNull
    public ProfileInfo getProfileInfo() {
        return new ProfileInfo(mProfileType, mProfileId, mModuleType, mModuleId);
    }

    /**
     * With no builder set, a fresh one is made from the profile fields on every call, so edits to
     * a returned builder are lost on the next call; a builder passed to playQueueInfo is returned
     * as the same instance each time.
     */
    @NonNull
    public PlayQueueInfo.Builder getPlayQueueInfo() {
        if (mPlayQueueInfo == null) {
            return new PlayQueueInfo.Builder()
                    .refType(mProfileType)
                    .refValue(mProfileId)
                    .title(mProfileTitle)
                    .subtitle(mProfileSubtitle)
                    .image(mProfileImage)
                    .tag(mProfileTags);
        } else {
            return mPlayQueueInfo;
        }
    }

    @Override
    public String toString() {
        // Builds a slash-separated summary; when fetching, it shows the profile and module source
        // instead of the list size, e.g. a two-item list without fetching adds "content size =
        // 2/".
        String message = "PlayAction=";

        if (mIsTrusted) {
            message += "trusted/";
        }

        message += "action = " + mAction + "/";

        message += (mIsVideo ? "video/" : "audio/");

        if (mIsShuffle) {
            message += "shuffle/";
        }

        if (mFetchContents) {
            message += "fetch content from (" + mProfileType + "/" + mProfileId + "/" + mModuleType + "/" + mModuleId + ")/";
        } else {
            message += "content size = " + (mContents == null ? 0 : mContents.size()) + "/";
        }

        message += "content = " + mKey + "/";

        message += "index = " + mIndex + "/";

        return message;
    }

    @IntDef({
            DEFAULT,
            MODULE,
            CHART,
            HEAVY_ROTATION,
            QUICK_PLAY,
            RADIO,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }
}
