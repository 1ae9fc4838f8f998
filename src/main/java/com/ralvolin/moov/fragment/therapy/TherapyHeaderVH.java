/*
 * Binds the therapy header: the cover title, the week indicator fed with usage nodes, up to six
 * cover-module tiles and a scroll-down button, with taps sent to a Callback. The adapter calls
 * startAnimation on a first bind past the furthest animated position; this fades in the title,
 * then the indicator, then the tile row, one second apart, and then slowly auto-scrolls the row.
 * Touching the row stops the auto-scroll, and clearAnimation cancels whatever is still running
 * when the view detaches.
 */
package com.ralvolin.moov.fragment.therapy;

import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

final class TherapyHeaderVH extends BaseVH {

    public interface Callback {
        void onScrollDownClick();

        /**
         * Receives the tapped tile's module type, id, a fixed "MT" value, its name and its
         * thumbnail URL.
         */
        void onModuleClick(String type, String id, String AL, String name, String image);
    }

    @BindView(R.id.view_holder_therapy_header_title) TextView mTitle;
    @BindView(R.id.view_holder_therapy_header_date_indicator) TherapyDateIndicator mDateIndicator;

    @BindView(R.id.view_holder_therapy_header_button) ImageButton mButton;

    @BindView(R.id.view_holder_therapy_header_grid_1) View mGrid1;
    @BindView(R.id.view_holder_therapy_header_grid_2) View mGrid2;
    @BindView(R.id.view_holder_therapy_header_grid_3) View mGrid3;
    @BindView(R.id.view_holder_therapy_header_grid_4) View mGrid4;
    @BindView(R.id.view_holder_therapy_header_grid_5) View mGrid5;
    @BindView(R.id.view_holder_therapy_header_grid_6) View mGrid6;

    @BindView(R.id.view_holder_therapy_header_scroll_view) HorizontalScrollView mHorizontalScrollView;

    private ObjectAnimator mFadeInTitle;
    private ObjectAnimator mFadeInDateIndicator;
    private ObjectAnimator mFadeInScrollView;
    private ObjectAnimator mAutoScroll;

    @NonNull private final Callback mCallback;

    TherapyHeaderVH(@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(R.layout.view_holder_therapy_header, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        // Any exception, such as a ClassCastException when object is not a TherapyHeaderVM, is
        // printed and swallowed, which can leave the header partly bound.
        try {
            TherapyHeaderVM profileVM = (TherapyHeaderVM) object;
            TherapyProfile profile = profileVM.getProfile();
            if (profile != null) {
                mTitle.setText(profile.coverTitle);
                mDateIndicator.setTitle(profile.stepTitle);
                mDateIndicator.setNodes(profile.mUsages);
                // Needed because setTitle and setNodes only store data and do not trigger a
                // redraw.
                mDateIndicator.invalidate();

                if (profile.mCoverModules != null) {
                    // i picks the tile. Modules after the sixth match no case and are skipped, and
                    // with fewer than six modules the remaining tiles keep what they showed
                    // before.
                    int i = 0;
                    for (TherapyProfile.CoverModule module : profile.mCoverModules) {
                        switch (i) {
                            case 0: bindCoverModule(mGrid1, module); break;
                            case 1: bindCoverModule(mGrid2, module); break;
                            case 2: bindCoverModule(mGrid3, module); break;
                            case 3: bindCoverModule(mGrid4, module); break;
                            case 4: bindCoverModule(mGrid5, module); break;
                            case 5: bindCoverModule(mGrid6, module); break;
                        }
                        i++;
                    }
                }
            }
            // Subscribed even when the profile is null, so the scroll-down button always works.
            rxClick(mButton).subscribe(view -> mCallback.onScrollDownClick());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindCoverModule(@NonNull View gridView,
                                 @NonNull TherapyProfile.CoverModule coverModule) {
        // Every tile layout holds an image and a text child under the same ids, so one method can
        // fill any of the six tiles.
        ImageView iconView = (ImageView) gridView
                .findViewById(R.id.view_holder_therapy_header_grid_image);
        if (TextUtils.isEmpty(coverModule.thumbnail)) {
            iconView.setImageResource(R.drawable.btn_general_album_white_xl);
        } else {
            Picasso()
                    .load(coverModule.thumbnail)
                    .placeholder(R.drawable.btn_general_album_white_xl)
                    .centerInside()
                    .fit()
                    .into(iconView);
        }
        ((TextView) gridView.findViewById(R.id.view_holder_therapy_header_grid_text))
                .setText(coverModule.name);
        // The lambda captures this module, so each tile reports its own fields.
        rxClick(gridView).subscribe(view -> {
            mCallback.onModuleClick(
                    coverModule.moduleType,
                    coverModule.moduleId,
                    "MT",
                    coverModule.name,
                    coverModule.thumbnail);
        });
    }

    @Override
    public void startAnimation() {
        // Alpha is zeroed first so each part stays hidden until its delayed fade begins, and the
        // scroll position is reset so the auto-scroll starts from the left edge.
        ViewCompat.setAlpha(mTitle, 0);
        ViewCompat.setAlpha(mDateIndicator, 0);
        ViewCompat.setAlpha(mHorizontalScrollView, 0);

        mHorizontalScrollView.setScrollX(0);

        // Timeline: the title fades during 0–1 s, the indicator during 1–2 s and the tile row
        // during 2–3 s; the auto-scroll then runs from 3 s to 23 s.
        mFadeInTitle = ObjectAnimator.ofFloat(mTitle, "alpha", 0f, 1f);
        mFadeInTitle.setDuration(1000L);
        mFadeInTitle.start();

        mFadeInDateIndicator = ObjectAnimator.ofFloat(mDateIndicator, "alpha", 0f, 1f);
        mFadeInDateIndicator.setDuration(1000L);
        mFadeInDateIndicator.setStartDelay(1000L);
        mFadeInDateIndicator.start();

        mFadeInScrollView = ObjectAnimator.ofFloat(mHorizontalScrollView, "alpha", 0f, 1f);
        mFadeInScrollView.setDuration(1000L);
        mFadeInScrollView.setStartDelay(2000L);
        mFadeInScrollView.start();

        // Given a single value, the animator runs from the current scrollX (0 after the reset
        // above) to 560.
        mAutoScroll = ObjectAnimator.ofInt(mHorizontalScrollView, "scrollX", 560);
        mAutoScroll.setDuration(20000L);
        mAutoScroll.setStartDelay(3000L);
        mAutoScroll.start();

        // Returning false leaves the touch unconsumed, so the user's scroll still works while the
        // first touch cancels the auto-scroll.
        mHorizontalScrollView.setOnTouchListener((view, event) -> {
            if (mAutoScroll.isRunning()) {
                mAutoScroll.cancel();
            }
            return false;
        });
    }

    @Override
    public void clearAnimation() {
        // The null checks cover a detach that happens before startAnimation has ever run for this
        // holder.
        if (mFadeInTitle != null && mFadeInTitle.isRunning()) {
            mFadeInTitle.cancel();
        }
        if (mFadeInDateIndicator != null && mFadeInDateIndicator.isRunning()) {
            mFadeInDateIndicator.cancel();
        }
        if (mFadeInScrollView != null && mFadeInScrollView.isRunning()) {
            mFadeInScrollView.cancel();
        }
        if (mAutoScroll != null && mAutoScroll.isRunning()) {
            mAutoScroll.cancel();
        }
    }
}
