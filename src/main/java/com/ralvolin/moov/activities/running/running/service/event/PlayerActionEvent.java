/*
 * Carries one player command, named by an ACTION_ constant fixed at construction, plus optional
 * parameters. The parameters are set through chained setters that each return the same event. For
 * example, new PlayerActionEvent(ACTION_PLAY_AT).setContents(list).setPlayQueueIndex(2) builds a
 * play-at request for the third queue entry. A receiver reads getAction and then whichever fields
 * the sender filled. Numeric parameters start at -1 as an unset marker and flags start at false.
 */
package com.ralvolin.moov.activities.running.running.service.event;

import android.net.Uri;

import androidx.core.util.Pair;

import com.ralvolin.moov.network.model.Content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class PlayerActionEvent {
    public static final int ACTION_CHANGE_REPEAT_MODE = 12;
    public static final int ACTION_NEXT = 6;
    public static final int ACTION_OPEN_FULL_PLAYER_WITH_COVER = 13;
    public static final int ACTION_OPEN_FULL_PLAYER_WITH_LYRIC = 14;
    public static final int ACTION_PAUSE = 3;
    public static final int ACTION_PLAY = 2;
    public static final int ACTION_PLAY_AT = 1;
    public static final int ACTION_PLAY_PAUSE = 5;
    public static final int ACTION_PREV = 7;
    public static final int ACTION_RECREATE_SHUFFLE = 11;
    public static final int ACTION_RELOAD_QUEUE = 10;
    public static final int ACTION_RELOAD_QUEUE_COMPLETE = 15;
    @Deprecated
    public static final int ACTION_SEEK_TO = 8;
    public static final int ACTION_SEEK_TO_PROGRESS = 9;
    public static final int ACTION_STOP = 4;
    /**
     * The only field without a setter, so an event never changes which command it carries.
     */
    private final int mAction;
    /**
     * Null until setContent or setContents is called. setContents keeps the caller's list object
     * rather than a copy.
     */
    private List<Content> mContents;
    private boolean mPlayWhenReady;
    /**
     * -1 marks unset for position, queue index and progress, so a receiver can tell an explicit 0
     * from a value nobody set.
     */
    private int mPlayPosition = -1;
    private int mPlayQueueIndex = -1;
    /**
     * Null unless set; it receives a pair of a string list and an integer.
     */
    private Action1<Pair<List<String>, Integer>> mProcessQueueCompleteCallback;
    private int mProgress = -1;
    /**
     * Has no unset marker and reads 0 until setRepeatMode is called.
     */
    private int mRepeatMode;
    private boolean mSystemTrigger = false;
    private Uri mUri;
    private boolean mUseShuffle = false;

    /**
     * Marker annotation with source retention and no values listed, so it is dropped from compiled
     * classes and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerAction {
    }

    public int getAction() {
        return this.mAction;
    }

    public List<Content> getContents() {
        return this.mContents;
    }

    public int getPlayPosition() {
        return this.mPlayPosition;
    }

    public int getPlayQueueIndex() {
        return this.mPlayQueueIndex;
    }

    public Action1<Pair<List<String>, Integer>> getProcessQueueCompleteCallback() {
        return this.mProcessQueueCompleteCallback;
    }

    public int getProgress() {
        return this.mProgress;
    }

    public int getRepeatMode() {
        return this.mRepeatMode;
    }

    public Uri getUri() {
        return this.mUri;
    }

    public boolean isPlayWhenReady() {
        return this.mPlayWhenReady;
    }

    public boolean isShuffle() {
        return this.mUseShuffle;
    }

    public boolean isSystemTrigger() {
        return this.mSystemTrigger;
    }

    /**
     * One-way switch: it can only turn the flag on, and no method turns it back off.
     */
    public PlayerActionEvent playWhenReady() {
        this.mPlayWhenReady = true;
        return this;
    }

    /**
     * Replaces any earlier contents with a new one-element list. For example, setContent(c) after
     * setContents(list) leaves just [c].
     */
    public PlayerActionEvent setContent(Content content) {
        ArrayList<Content> list = new ArrayList<>();
        list.add(content);
        this.mContents = list;
        return this;
    }

    public PlayerActionEvent setContents(List<Content> list) {
        this.mContents = list;
        return this;
    }

    public PlayerActionEvent setPlayPosition(int playPosition) {
        this.mPlayPosition = playPosition;
        return this;
    }

    public PlayerActionEvent setPlayQueueIndex(int playQueueIndex) {
        this.mPlayQueueIndex = playQueueIndex;
        return this;
    }

    public PlayerActionEvent setProcessQueueCompleteCallback(Action1<Pair<List<String>, Integer>> callback) {
        this.mProcessQueueCompleteCallback = callback;
        return this;
    }

    public PlayerActionEvent setProgress(int progress) {
        this.mProgress = progress;
        return this;
    }

    public PlayerActionEvent setRepeatMode(int repeatMode) {
        this.mRepeatMode = repeatMode;
        return this;
    }

    public PlayerActionEvent setShuffle(boolean shuffle) {
        this.mUseShuffle = shuffle;
        return this;
    }

    public PlayerActionEvent setUri(Uri uri) {
        this.mUri = uri;
        return this;
    }

    /**
     * Unlike setShuffle, this can only switch shuffle on.
     */
    public PlayerActionEvent shuffle() {
        this.mUseShuffle = true;
        return this;
    }

    /**
     * One-way switch as well, marking the command as raised by the system rather than by a direct
     * request.
     */
    public PlayerActionEvent systemTrigger() {
        this.mSystemTrigger = true;
        return this;
    }

    /**
     * Multi-line dump for logging. It leaves out the URI and the queue callback.
     */
    @Override
    public String toString() {
        return "action = " + this.mAction + "\nContents = " + this.mContents + "\nPlayQueueIndex = " + this.mPlayQueueIndex
                + "\nProgress = " + this.mProgress + "\nPlayPosition = " + this.mPlayPosition + "\nRepeatMode = " + this.mRepeatMode
                + "\nSystemTrigger = " + this.mSystemTrigger + "\nUseShuffle = " + this.mUseShuffle + "\nPlayWhenReady = "
                + this.mPlayWhenReady;
    }

    public PlayerActionEvent(int action) {
        this.mAction = action;
    }
}
