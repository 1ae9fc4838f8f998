/*
 * Gathers the result of one extraction. extract resets the three content lists and starts a fresh
 * data list. add then fills the data list, and addContent files each Content into the all-contents
 * list plus either the video or the audio list. The id getters turn those lists into reference
 * values with repeats removed. mData stays null until extract has run once, so isReady reports
 * false and add cannot be used before then.
 */
package com.ralvolin.moov.fragment.mvp;

import com.ralvolin.moov.network.model.Content;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class AbsExtractor<T, V> {
    private List<V> mData;
    private List<Content> mContents = new ArrayList<>();
    private List<Content> mAudioContents = new ArrayList<>();
    private List<Content> mVideoContents = new ArrayList<>();

    public List<V> getData() {
        return mData;
    }

    public boolean isReady() {
        return mData != null;
    }

    public boolean extract(T o) {
        mContents.clear();
        mAudioContents.clear();
        mVideoContents.clear();
        // A new list is assigned instead of clearing the old one, so a list returned earlier by
        // getData keeps its old items.
        mData = new ArrayList<>();

        return true;
    }

    public void add(V item) {
        // Relies on extract having run first, since mData is null until then.
        mData.add(item);
    }

    public void add(int position, V item) {
        mData.add(position, item);
    }

    public void addContent(Content content) {
        mContents.add(content);

        // Each content lands in exactly one of the two split lists; anything that is not video is
        // counted as audio.
        if (content.isVideo()) {
            mVideoContents.add(content);
        } else {
            mAudioContents.add(content);
        }
    }

    public List<Content> getContents() {
        return mContents;
    }

    public List<String> getContentIds() {
        // Maps each content to its ref value and drops repeats, keeping first-seen order: refs a,
        // b, a give [a, b]. An empty list gives an empty result, and the blocking call returns at
        // once because Observable.from emits synchronously.
        return Observable.from(mContents)
                .flatMap(content -> Observable.just(content.getRefValue()))
                .distinct()
                .toList()
                .toBlocking()
                .first();
    }

    public List<Content> getAudioContents() {
        return mAudioContents;
    }

    public List<String> getAudioContentIds() {
        return Observable.from(mAudioContents)
                .flatMap(content -> Observable.just(content.getRefValue()))
                .distinct()
                .toList()
                .toBlocking()
                .first();
    }

    public List<Content> getVideoContents() {
        return mVideoContents;
    }

    public List<String> getVideoContentIds() {
        return Observable.from(mVideoContents)
                .flatMap(content -> Observable.just(content.getRefValue()))
                .distinct()
                .toList()
                .toBlocking()
                .first();
    }
}
