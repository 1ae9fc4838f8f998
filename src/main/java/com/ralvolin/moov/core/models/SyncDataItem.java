/*
 * Holds one synced item as a mutable bean of nineteen String properties, each with a plain getter
 * and setter. No value is parsed, checked or defaulted here: each getter returns exactly what its
 * setter last stored. Even shared, blocked, explicit, offair, lastSyncDate and qualities are kept
 * as plain text, so any conversion to other types must happen outside this class.
 */
package com.ralvolin.moov.core.models;

public class SyncDataItem {

    /**
     * Like every field in this class it has no initializer, so it stays null until its setter
     * runs.
     */
    private String shared;
    private String blocked;
    private String shareId;
    /**
     * Paired with engAuthor; the two are stored independently and neither getter falls back to the
     * other when one is null.
     */
    private String chiAuthor;
    private String engAuthor;
    private String name;
    private String desc;
    private String playListImage;
    /**
     * Kept separately from name and engName; setting one of these never fills in the others.
     */
    private String chiName;
    private String engName;
    /**
     * Held as whatever text was set, with no date format applied or checked here.
     */
    private String lastSyncDate;
    private String refId;
    private String thumbnail;
    private String albumTitle;
    private String artist;
    private String productTitle;
    private String explicit;
    private String offair;
    /**
     * A single String rather than a list, so no splitting or validation of its contents happens in
     * this class.
     */
    private String qualities;

    public String getShared ()
    {
        return shared;
    }

    public void setShared (String shared)
    {
        this.shared = shared;
    }

    public String getBlocked ()
    {
        return blocked;
    }

    public void setBlocked (String blocked)
    {
        this.blocked = blocked;
    }

    public String getShareId ()
    {
        return shareId;
    }

    public void setShareId (String shareId)
    {
        this.shareId = shareId;
    }

    public String getChiAuthor ()
    {
        return chiAuthor;
    }

    public void setChiAuthor (String chiAuthor)
    {
        this.chiAuthor = chiAuthor;
    }

    public String getEngAuthor ()
    {
        return engAuthor;
    }

    public void setEngAuthor (String engAuthor)
    {
        this.engAuthor = engAuthor;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getDesc ()
    {
        return desc;
    }

    public void setDesc (String desc)
    {
        this.desc = desc;
    }

    public String getPlayListImage ()
    {
        return playListImage;
    }

    public void setPlayListImage (String playListImage)
    {
        this.playListImage = playListImage;
    }

    public String getChiName ()
    {
        return chiName;
    }

    public void setChiName (String chiName)
    {
        this.chiName = chiName;
    }

    public String getEngName ()
    {
        return engName;
    }

    public void setEngName (String engName)
    {
        this.engName = engName;
    }

    public String getLastSyncDate ()
    {
        return lastSyncDate;
    }

    public void setLastSyncDate (String lastSyncDate)
    {
        this.lastSyncDate = lastSyncDate;
    }

    public String getRefId ()
    {
        return refId;
    }

    public void setRefId (String refId)
    {
        this.refId = refId;
    }

    public String getThumbnail ()
    {
        return thumbnail;
    }

    public void setThumbnail (String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public String getAlbumTitle ()
    {
        return albumTitle;
    }

    public void setAlbumTitle (String albumTitle)
    {
        this.albumTitle = albumTitle;
    }

    public String getArtist ()
    {
        return artist;
    }

    public void setArtist (String artist)
    {
        this.artist = artist;
    }

    public String getProductTitle ()
    {
        return productTitle;
    }

    public void setProductTitle (String productTitle)
    {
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
