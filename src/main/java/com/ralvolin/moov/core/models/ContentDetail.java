package com.ralvolin.moov.core.models;

import android.database.Cursor;

import com.obmemex.moovnext.database.Persistant;

public class ContentDetail implements Persistant {

    private Integer id;
    private String composer;
    private String lyrist;
    private String arranger;
    private String producer;
    private String imageUrlLarge;
    private String label;
    private String copyright;
    private String lyrics;
    /**
     * Loaded from the "rolling_lyrics" column by setTableFields.
     */
    private String RollingLyrics;

    private Long updateTime;

    private Content content;

    public String getRollingLyrics() {
        return RollingLyrics;
    }

    public void setRollingLyrics(String rollingLyrics) {
        RollingLyrics = rollingLyrics;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public String getLyrist() {
        return lyrist;
    }

    public void setLyrist(String lyrist) {
        this.lyrist = lyrist;
    }

    public String getArranger() {
        return arranger;
    }

    public void setArranger(String arranger) {
        this.arranger = arranger;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getImageUrlLarge() {
        return imageUrlLarge;
    }

    public void setImageUrlLarge(String imageUrlLarge) {
        this.imageUrlLarge = imageUrlLarge;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Reads the row the cursor currently points at, so the caller must move the cursor to a row
     * first. Columns are looked up by name, so the query's projection is expected to include every
     * one listed here.
     */
    @Override
    public void setTableFields(Cursor cursor, boolean hasId) {
        // Callers whose query has no "_id" column pass false, and id then keeps its previous
        // value.
        if (hasId) {
            setId(cursor.getInt(cursor.getColumnIndex("_id")));
        }

        setComposer(cursor.getString(cursor.getColumnIndex("composer")));
        setLyrist(cursor.getString(cursor.getColumnIndex("lyrist")));
        setArranger(cursor.getString(cursor.getColumnIndex("arranger")));
        setProducer(cursor.getString(cursor.getColumnIndex("producer")));
        setImageUrlLarge(cursor.getString(cursor.getColumnIndex("image_url_large")));
        setLabel(cursor.getString(cursor.getColumnIndex("label")));
        setCopyright(cursor.getString(cursor.getColumnIndex("copyright")));
        setLyrics(cursor.getString(cursor.getColumnIndex("lyrics")));
        setRollingLyrics(cursor.getString(cursor.getColumnIndex("rolling_lyrics")));
        // getLong returns a primitive that is boxed into the Long, so updateTime is never null
        // after this call, even though its type allows null.
        setUpdateTime(cursor.getLong(cursor.getColumnIndex("update_time")));
    }
}
