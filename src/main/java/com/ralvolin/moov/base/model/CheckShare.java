package com.ralvolin.moov.base.model;

/**
 * The answer to checking a user playlist before it is shared: the playlist's id, name and
 * description, its share id, whether it is shared ("Y") or blocked, and the last sync date.
 */
public class CheckShare extends Root {

    /**
     * Every field stays null until it is set. The getters return the stored strings with no
     * default or parsing.
     */
    private String lastSyncDate;

    private String shareId;

    /**
     * Kept as the server's string; nothing here turns "Y" into a boolean.
     */
    private String shared;

    private String blocked;

    private String refId;

    private String name;

    private String desc;

    public String getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShared() {
        return shared;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    public String getBlocked() {
        return blocked;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
