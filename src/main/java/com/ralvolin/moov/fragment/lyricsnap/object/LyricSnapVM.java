/*
 * Holds the editor state for a lyric snapshot: the lyrics and selected text, text style and
 * position, and two background bitmaps. Editor events pass color, image and filter choices in
 * through the set...Info methods. raw keeps the unfiltered image and bm the one to show; setting
 * an image resets both, while a filter changes only bm, so filter position 0 can fall back to raw.
 */
package com.ralvolin.moov.fragment.lyricsnap.object;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.LyricSnapEditorEvent;

import java.util.ArrayList;

public class LyricSnapVM {
    private String mLyrics = "";
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show here.
     */
    private ArrayList<Boolean> mSelectedLyricsRef = null;
    private String mSelectedText = "";
    private int mImagePosition = 20;
    private int mFilterPosition = 0;

    /**
     * Default picker position and color, always replaced together by setColorInfo.
     */
    private int mTextColorPosition = 720;
    private int mTextColor = 0xFF29BB9D;
    private int mTextSize = 16;
    private int mTextAlign = Align.CENTER;
    private int mTextX = 250;
    private int mTextY = 250;
    private Bitmap raw = null, bm = null;
    private boolean mTextShadow = false;

    public interface Align {
        int LEFT = 0;
        int CENTER = 1;
        int RIGHT = 2;
    }

    public String getLyrics() {
        return mLyrics;
    }

    public void setLyrics(String lyrics) {
        mLyrics = lyrics;
    }

    public ArrayList<Boolean> getSelectedLyricsRef() {
        return mSelectedLyricsRef;
    }

    public void setSelectedLyricsRef(ArrayList<Boolean> selectedLyricsRef) {
        mSelectedLyricsRef = selectedLyricsRef;
    }

    public String getSelectedText() { return mSelectedText; }

    public void setSelectedText(String text) { mSelectedText = text; }

    public boolean isLyricsEmpty() {
        // Only the selected text counts: null or zero length means empty, whatever mLyrics holds.
        return mSelectedText == null || mSelectedText.length() == 0;
    }

    public boolean isApplicable(Resources resources) {
        // False only when the lyrics equal the lyrics_permission string resource exactly; mLyrics
        // must not be null here.
        return !mLyrics.equals(resources.getString(R.string.lyrics_permission));
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public void setTextSize(int size) {
        mTextSize = size;
    }

    public int getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(int align) {
        mTextAlign = align;
    }

    public boolean isTextShadow() {
        return mTextShadow;
    }

    public void setTextShadow(boolean textShadow) {
        mTextShadow = textShadow;
    }

    public int getTextX() {
        return mTextX;
    }

    public void setTextX(int textX) { mTextX = textX; }

    public int getTextY() {
        return mTextY;
    }

    public void setTextY(int textY) {
        mTextY = textY;
    }

    public Bitmap getBitmap() {
        return bm;
    }

    public Bitmap getRaw() {
        return raw;
    }

    public void setBitmap(Bitmap bitmap) {
        // Both fields take the same bitmap, so any earlier filter result is dropped.
        bm   = bitmap;
        raw  = bitmap;
    }

    public int getTextColorPosition() {
        return mTextColorPosition;
    }

    public int getImagePosition() {
        return mImagePosition;
    }

    public void setColorInfo(LyricSnapEditorEvent.ColorInfo info) {
        mTextColor = info.getColor();
        mTextColorPosition = info.getProgress();
    }

    public void setImageInfo(LyricSnapEditorEvent.ImageInfo info) {
        mImagePosition = info.getPosition();
        bm = info.getBitmap();
        raw = info.getBitmap();
    }

    public void setFilterInfo(LyricSnapEditorEvent.FilterInfo info) {
        mFilterPosition = info.getPosition();
        // Position 0 means no filter, so bm returns to raw, the last image from setBitmap or
        // setImageInfo; any other position takes the event's bitmap.
        if(mFilterPosition != 0){
            bm = info.getBitmap();
        }else{
            bm = raw;
        }

    }
}
