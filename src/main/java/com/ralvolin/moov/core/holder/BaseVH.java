package com.ralvolin.moov.core.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.network.model.Content;
import com.squareup.picasso.Picasso;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base class for view-holder
 */
public abstract class BaseVH extends com.ralvolin.moov.adapter.BaseVH {

    public CompositeSubscription mCompositeSubscription;

    /**
     * Inflates the layout against the parent for its layout params but without attaching it, since
     * the adapter attaches item views itself.
     */
    public BaseVH(int layoutId, ViewGroup parent) {
        this(inflate(layoutId, parent));
    }

    public BaseVH(View view) {
        super(view);
        bindViews();
    }

    /**
     * Looks up the row's views once its view is set; rows that find their views by id override it.
     */
    protected void bindViews() {
    }

    protected static View inflate(int layoutId, ViewGroup parent) {
        // Passing false for attachToRoot is required here because the adapter attaches the view
        // itself; passing true would add it to the parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    protected String getString(int id) {
        return getContext().getString(id);
    }

    protected int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * Default no-op hooks; subclasses override only the updates they render, so callers may invoke
     * any of them on any holder.
     */
    public void bind(int position, Object object) {
    }

    public void bind(int position, Object... object) {
    }

    public void updateContent(Content content) {
    }

    public void updatePlayStatus(boolean isPlaying) {
    }

    public void updateBookmark(boolean isBookmark) {
    }

    public void updateDownload(int status, int position, int quality) {
    }

    public void showLoading(boolean bool) {
    }

    public void startAnimation() {
    }

    public void clearAnimation() {
    }

    protected Picasso Picasso() {
        return getPicasso();
    }

    /**
     * A new extractor for each call, on the application context and the row's Picasso.
     */
    protected PaletteExtractor PaletteExtractor() {
        return new PaletteExtractor(getContext().getApplicationContext(), getPicasso());
    }

    /**
     * Clicks on the view: the first of any within CLICK_DURATION ms.
     */
    protected Observable<Void> rxClick(View view) {
        return RxView.clicks(view).throttleFirst(CLICK_DURATION, TimeUnit.MILLISECONDS);
    }

    protected void click(View view, Action1<Void> action) {
        rxClick(view).subscribe(action);
    }

    private static final long CLICK_DURATION = 500;
}
