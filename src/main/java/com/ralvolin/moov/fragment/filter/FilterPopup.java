/*
 * Base for the filter popups: it sizes the window from a width in dp, places it over the tapped
 * view and runs the shared sort flow. Subclasses inflate their own layout, bind their rows and
 * implement updateView. On each choice, sortBy stores it in the shared IFilterInfo, passes the
 * info to the callback, posts the analytics event, redraws the highlights and closes the popup.
 * Call setCallback before any choice is made, or choices are only logged.
 */
package com.ralvolin.moov.fragment.filter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.utils.L;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import razerdp.basepopup.BasePopupWindow;

public abstract class FilterPopup extends BasePopupWindow {

    @android.support.annotation.IntDef({
            ACTION_SORT_CUSTOM_ORDER,
            ACTION_SORT_SONG,
            ACTION_SORT_VIDEO,
            ACTION_SORT_ARTIST,
            ACTION_SORT_ALBUM,
            ACTION_SORT_PLAYLIST,
            ACTION_SORT_AUTHOR,
            ACTION_SORT_CONCERT,
            ACTION_SORT_TITLE,
            ACTION_SORT_RECENTLY_DOWNLOAD,
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface SortBy {
    }

    /**
     * IFilterInfo stores these codes, and the comparators and updateView implementations compare
     * against them. Changing a value changes every sort that is keyed on it.
     */
    public static final int ACTION_SORT_CUSTOM_ORDER = 0;
    public static final int ACTION_SORT_SONG = 1;
    public static final int ACTION_SORT_VIDEO = 2;
    public static final int ACTION_SORT_ARTIST = 3;
    public static final int ACTION_SORT_ALBUM = 4;
    public static final int ACTION_SORT_PLAYLIST = 5;
    public static final int ACTION_SORT_AUTHOR = 6;
    public static final int ACTION_SORT_CONCERT = 7;
    public static final int ACTION_SORT_TITLE = 8;
    public static final int ACTION_SORT_RECENTLY_DOWNLOAD = 9;

    private static float DEFAULT_WIDTH = 208;

    /**
     * Kept in dp so that showPopupWindow can work out its pixel offset from the same width the
     * window was built with.
     */
    private float mPopupWidth = DEFAULT_WIDTH;

    protected IFilterInfo mFilterInfo;
    protected FilterCallback mCallback;

    public FilterPopup(Activity context, IFilterInfo filterInfo) {
        super(context, LayoutUtil.convertDp2Pixel(context, DEFAULT_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
        init(filterInfo);
    }

    public FilterPopup(Activity context, IFilterInfo filterInfo, float popupWidth) {
        super(context, LayoutUtil.convertDp2Pixel(context, popupWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Stored so the offset matches a custom width, such as the 250 dp used by
        // DownloadFilterPopup.
        mPopupWidth = popupWidth;
        init(filterInfo);
    }

    private void init(IFilterInfo filterInfo) {
        setNeedPopupFade(true);
        setDismissWhenTouchOuside(true);
        setPopupAnimaStyle(R.style.FilterPopupAnimation);
        mFilterInfo = filterInfo;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_filter_animation);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public void showPopupWindow(View v) {
        // With a null anchor, nothing is shown and the highlights are not refreshed.
        if (v != null) {
            updateView();
            // Shifts the popup left by its width minus the anchor's width, so its right edge lines
            // up with the anchor's when it starts at the anchor's left edge. For example, a 416 px
            // popup over a 100 px anchor gets an offset of -316. The vertical offset then raises
            // it by the anchor's height.
            setOffsetX(-(LayoutUtil.convertDp2Pixel(getContext(), mPopupWidth) - v.getWidth()));
            setOffsetY(-v.getHeight());
            super.showPopupWindow(v);
        }
    }

    protected abstract void updateView();

    public void setCallback(FilterCallback callback) {
        mCallback = callback;
    }

    protected void sortBy(@SortBy int action) {
        if (mCallback == null) {
            L.d("callback == null");
        } else if (mFilterInfo != null) {
            // set data
            mFilterInfo.setSortBy(action);
            mCallback.sortBy(mFilterInfo);

            // GA
            GAEvent ga = mFilterInfo.filterChangeGA();
            // filterChangeGA may return null, and then no event is posted.
            if (ga != null) {
                ga.post();
            }
        }

        // Runs even when no callback is set, so every tap redraws the highlights and closes the
        // popup.
        updateView();
        dismiss();
    }

    protected void highlight(TextView textView, boolean condition) {
        // DarkGreen marks the active choice and DarkGrey marks the rest.
        int color = ContextCompat.getColor(textView.getContext(), condition ? R.color.DarkGreen : R.color.DarkGrey);
        textView.setTextColor(color);
    }
}
