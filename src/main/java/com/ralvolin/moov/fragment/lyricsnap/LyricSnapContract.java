/*
 * Declares the callbacks a lyric-snap screen must offer so LyricSnapPresenter can drive it:
 * switching editor pages, opening each picker, redrawing or resetting the snap, and opening
 * sharing.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import com.ralvolin.moov.fragment.lyricsnap.object.LyricSnapVM;

public interface LyricSnapContract {

    interface View {

        void showLyricsPicker();

        void showImagePicker(int position);

        void showTextEditor();

        void showFilterPicker();

        void switchPage(int page);

        void updateLyricSnap(LyricSnapVM lyricSnap);

        void showSharePage(String contentId, String imagePath);

        void resetLyricSnap();

        void showOverlayTutorial();
    }
}
