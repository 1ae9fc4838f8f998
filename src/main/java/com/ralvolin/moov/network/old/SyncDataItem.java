/*
 * Plain data holder for one synced entry, with a private String field and a public getter and
 * setter for each value. All fields start as null and stay null until set, so callers must expect
 * null from any getter. Flags such as explicit, blocked, offair and shared are kept as strings
 * rather than booleans, so any interpretation of their values is left to the code that reads them.
 * Name and author appear in plain, English and Chinese forms, each stored separately with no
 * fallback between them, so reading engName never yields name. The class holds no logic beyond
 * storing and returning these values.
 */
package com.ralvolin.moov.network.old;

public class SyncDataItem {
    private String refId;
    private String name;
    private String engName;
    private String chiName;
    private String thumbnail;
    private String artist;
    private String albumTitle;
    private String author;
    private String engAuthor;
    private String chiAuthor;
    private String lastSyncDate;
    /**
     * Kept as one string; no parsing into separate entries happens here.
     */
    private String qualities;
    private String desc;
    private String explicit;
    private String offair;
    private String blocked;
    private String shared;
    private String playListImage;
    private String shareId;
    private String productTitle;

    public String getChiName() {
        return chiName;
    }

    public String getEngName() {
        return engName;
    }

    public String getOffair() {
        return offair;
    }

    public String getPlayListImage() {
        return playListImage;
    }

    public String getAuthor() {
        return author;
    }

    public String getEngAuthor() {
        return engAuthor;
    }

    public String getChiAuthor() {
        return chiAuthor;
    }

    public String getArtist() {
        return artist;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getExplicit() {
        return explicit;
    }

    public String getBlocked() {
        return blocked;
    }

    public String getLastSyncDate() {
        return lastSyncDate;
    }

    public String getQualities() {
        return qualities;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShared() {
        return shared;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getName() {
        return name;
    }

    public void setChiName(String chiName) {
        this.chiName = chiName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setOffair(String offair) {
        this.offair = offair;
    }

    public void setPlayListImage(String playListImage) {
        this.playListImage = playListImage;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setEngAuthor(String engAuthor) {
        this.engAuthor = engAuthor;
    }

    public void setChiAuthor(String chiAuthor) {
        this.chiAuthor = chiAuthor;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setExplicit(String explicit) {
        this.explicit = explicit;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public void setLastSyncDate(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    public void setQualities(String qualities) {
        this.qualities = qualities;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null until setRefId is called.
     */
    public String getRefId() {
        return refId;
    }

}
