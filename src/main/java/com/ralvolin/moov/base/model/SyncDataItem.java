/*
 * Plain bean for one synced item, as held in a SyncDataByType update or delete list. It carries a
 * refId, chi and eng variants of the name and author, image, album, artist and product text, a
 * last sync date, and status values. Every field is a String with a matching getter and setter.
 * Nothing is validated, defaulted or converted, so a value missing from the source stays null.
 */
package com.ralvolin.moov.base.model;

public class SyncDataItem {

    private String refId;
    private String name;
    private String desc;
    private String author;
    private String chiName;
    private String engName;
    private String playListImage;
    /**
     * Kept as an unparsed String; this class does no date handling, so any comparison is left to
     * the caller.
     */
    private String lastSyncDate;
    private String chiAuthor;
    private String engAuthor;
    private String thumbnail;
    private String albumTitle;
    private String artist;
    private String productTitle;
    /**
     * explicit, offair, shared and blocked are held as Strings rather than booleans, so callers
     * compare their text themselves and must allow for null.
     */
    private String explicit;
    private String offair;
    /**
     * Raw qualities text; unlike Profile, this class has no derived isLossless-style check.
     */
    private String qualities;
    private String shared;
    /**
     * shareId is kept apart from refId, and neither getter falls back to the other.
     */
    private String shareId;
    private String blocked;

    /**
     * The accessors for shared, blocked and shareId come first and do not follow field order; each
     * is a direct read or write.
     */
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

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }



    public String getChiAuthor() {
        return chiAuthor;
    }

    public void setChiAuthor(String chiAuthor) {
        this.chiAuthor = chiAuthor;
    }

    public String getEngAuthor() {
        return engAuthor;
    }

    public void setEngAuthor(String engAuthor) {
        this.engAuthor = engAuthor;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPlayListImage() {
        return playListImage;
    }

    public void setPlayListImage(String playListImage) {
        this.playListImage = playListImage;
    }

    public String getChiName() {
        return chiName;
    }

    public void setChiName(String chiName) {
        this.chiName = chiName;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getExplicit() {
        return explicit;
    }

    public void setExplicit(String explicit) {
        this.explicit = explicit;
    }

    public String getOffair() {
        return offair;
    }

    public void setOffair(String offair) {
        this.offair = offair;
    }

    public String getQualities() {
        return qualities;
    }

    public void setQualities(String qualities) {
        this.qualities = qualities;
    }
}
