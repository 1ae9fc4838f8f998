/*
 * Declares what the video player presenter may ask of its screen: show the queue, start playback
 * from a URI with request headers and an aspect ratio, reflect shuffle, bookmark, title and
 * subtitle, report play errors by numeric type, and move the playing index. The screen also
 * receives palette results as a PaletteExtractor.Callback.
 */
package com.ralvolin.moov.fragment.player.video;

import android.net.Uri;

import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.common.utils.PaletteExtractor;

import java.util.List;
import java.util.Map;

interface VideoPlayerContract {

    interface View extends PaletteExtractor.Callback {

        void showResult(List<ContentVM> result);

        void startVideo(Uri videoUri, Map<String, String> headerMap, String aspectRatio);

        void showShuffle(boolean isShuffle);

        void updateStar(boolean isBookmarked);

        void showTitle(String title);

        void showSubtitle(String subtitle);

        void showPlayError(int type, String message);

        void updateIndex(int newIndex);
    }


}
