/*
 * Common shape of a queued cheer: a payload, how many cheers it stands for, a way to merge newer
 * data, and a type tag.
 */
package com.ralvolin.moov.running.service.model;

public abstract class BaseCheerTask <T> {
    public static final String TYPE_FB_LINK_COUNT = "TYPE_FB_LINK_COUNT";
    public static final String TYPE_CHEER = "TYPE_CHEER";

    public abstract int getCheerCount();
    public abstract T getData();
    public abstract void updateData(T data);
    public abstract String getType();

}
