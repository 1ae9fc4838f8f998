/*
 * Reports one player status change, picked from the STATUS_ constants, with optional content,
 * progress and a playing flag. All of these are set through setters that return the same event. A
 * receiver switches on getStatus and reads whichever fields the sender filled, for example new
 * PlayerStatusEvent(STATUS_PROGRESS_TIME).setPlayerProgress(p).
 */
package com.ralvolin.moov.activities.running.running.service.event;

import com.ralvolin.moov.audio.model.PlayerProgress;
import com.ralvolin.moov.network.model.Content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerStatusEvent {
    private Content mContent;
    private PlayerProgress mPlayerProgress;
    private int mStatus;
    /**
     * Starts false. Unlike the one-way flags of PlayerActionEvent, setPlaying can set it either
     * way.
     */
    private boolean isPlaying = false;
    public static final int STATUS_AUDIO_END = 9;
    public static final int STATUS_AUDIO_PREPARING = 7;
    public static final int STATUS_AUDIO_READY = 8;
    public static final int STATUS_CONTENT_CHECKOUT = 4;
    public static final int STATUS_PLAYER_READY = 1;
    public static final int STATUS_PLAY_PAUSE_UPDATE = 6;
    public static final int STATUS_PLAY_QUEUE_READY = 2;
    public static final int STATUS_PRODUCT_INFO_UPDATE = 5;
    public static final int STATUS_PROGRESS_TIME = 3;

    /**
     * Source-retention marker with no listed values, so it checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerStatus {
    }

    public PlayerStatusEvent(int status) {
        this.mStatus = status;
    }

    public Content getContent() {
        return this.mContent;
    }

    public PlayerProgress getPlayerProgress() {
        return this.mPlayerProgress;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    public PlayerStatusEvent setContent(Content content) {
        this.mContent = content;
        return this;
    }

    public PlayerStatusEvent setPlayerProgress(PlayerProgress playerProgress) {
        this.mPlayerProgress = playerProgress;
        return this;
    }

    public PlayerStatusEvent setPlaying(boolean playing) {
        this.isPlaying = playing;
        return this;
    }

    /**
     * The status can be changed after construction, so one event object can be reused with a
     * different code.
     */
    public PlayerStatusEvent setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    @Override
    public String toString() {
        // Only status and progress are shown; the content and the playing flag are left out.
        String sb = "status = " + this.mStatus;
        return sb + "\nplayerProgress = " + this.mPlayerProgress;
    }
}
