package com.ralvolin.moov.core.models;

/**
 * Checkout response
 */
public class CheckoutContent extends Root {

    /**
     * Plain holder for the checkout reply. Every field keeps its Java default (false, 0 or null)
     * until it is set.
     */
    private boolean allowDownload;
    private String aspectRatio;
    private String contentKey;
    /**
     * The membership code is kept as an int exactly as received; this class gives it no meaning.
     */
    private int membership;
    private String pid;
    private String playUrl;
    /**
     * Kept as a separate String next to playUrl. Nothing in this class checks one against the
     * other.
     */
    private String playUrlValidate;
    private String quality;
    private String token;

    /**
     * @return video allow download or not
     */
    public boolean isAllowDownload() {
        return allowDownload;
    }

    /**
     * @param allowDownload Video allow download
     */
    public void setAllowDownload(boolean allowDownload) {
        this.allowDownload = allowDownload;
    }

    /**
     * @return Video aspect ratio
     */
    public String getAspectRatio() {
        return aspectRatio;
    }

    /**
     * @param aspectRatio Video aspect ratio
     */
    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * @return content decryption key
     */
    public String getContentKey() {
        return contentKey;
    }

    /**
     * @param contentKey Content decryption key
     */
    public void setContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    /**
     * @return user membership
     */
    public int getMembership() {
        return membership;
    }

    /**
     * @param membership User membership
     */
    public void setMembership(int membership) {
        this.membership = membership;
    }

    /**
     * @return Video pid
     */
    public String getPid() {
        return pid;
    }

    /**
     * @param pid Video pid
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * @return Video playback url
     */
    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * @param playUrl Video playback url
     */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * @return Video playback url validation
     */
    public String getPlayUrlValidate() {
        return playUrlValidate;
    }

    /**
     * @param playUrlValidate Video playback url validation
     */
    public void setPlayUrlValidate(String playUrlValidate) {
        this.playUrlValidate = playUrlValidate;
    }

    /**
     * @return Quality of video
     */
    public String getQuality() {
        return quality;
    }

    /**
     * @param quality Quality of video
     */
    public void setQuality(String quality) {
        this.quality = quality;
    }

    /**
     * @return Streaming token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token Streaming token
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Lists one field per line. resultCode and checksum come from Root, and the last line,
        // aspectRatio, has no trailing newline.
        return "resultCode = " + resultCode + "\n" +
               "checksum = " + checksum + "\n" +
               "membership" + membership + "\n" +
               "pid = " + pid + "\n" +
               "token = " + token + "\n" +
               "contentKey = " + contentKey + "\n" +
               "playUrl = " + playUrl + "\n" +
               "playUrlValidate = " + playUrlValidate + "\n" +
               "allowDownload = " + allowDownload + "\n" +
               "quality = " + quality + "\n" +
               "aspectRatio = " + aspectRatio;
    }
}
