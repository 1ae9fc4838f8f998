/*
 * Displays one row made of a title, a cover-flow ViewPager of therapist cards, a horizontal strip
 * of heads and a large image. bind gives the pager a CardPagerAdapter and the strip a HeadAdapter,
 * and both share the view model's list. Tapping a head scrolls the pager to that index. When the
 * pager settles, a page listener loads that therapist's image into mImage with a fade-in and tells
 * HeadAdapter the new index. Flings on the large image go through a GestureDetector that moves the
 * pager one page left or right.
 */
package com.ralvolin.moov.fragment.therapy;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.fragment.therapy.TherapyProfile.Therapist;
import com.ralvolin.moov.utils.picasso.PicassoTarget;
import com.squareup.picasso.Picasso;

import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.jetbrains.annotations.Nullable;

public final class ArtistPagerVH extends BaseVH {
    @BindView(R.id.view_holder_artist_pager_header_text) TextView mText;
    @BindView(R.id.view_holder_artist_pager_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.view_holder_artist_pager_container) PagerContainer mPagerContainer;

    @BindView(R.id.view_holder_artist_pager_image) ImageView mImage;

    /**
     * This detector is created in bind only when the first list item is a Therapist, which is also
     * the only case where the image's touch listener that uses it is installed.
     */
    private GestureDetector mGestureDetector;
    private final GridCallback mCallback;

    public ArtistPagerVH(@NonNull final ViewGroup parent, @NonNull final GridCallback callback) {
        super(R.layout.view_holder_artist_pager, parent);
        ButterKnife.bind(this, itemView);
        // Keeps RecyclerView from reusing this holder for other positions, so the pager, adapters
        // and listeners set up in bind stay tied to one row.
        setIsRecyclable(false);

        mCallback = callback;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Head views are returned to the shared pool when the strip is detached from its window.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    @SuppressWarnings({"CheckResult", "unchecked"})
    public void bind(final int position, final Object object) {
        final ArtistPagerVM<?> viewModel = (ArtistPagerVM<?>) object;
        mText.setText(viewModel.getTitle());

        // With a null or empty list only the title is set, and no pager, head strip or image setup
        // happens.
        if (viewModel.getList() != null && viewModel.getList().size() > 0) {
            final ViewPager pagerContainer = mPagerContainer.getViewPager();// Pager
            pagerContainer.setAdapter(new CardPagerAdapter(getContext(), (List<Object>) viewModel.getList(), mCallback));
            // Two pages on each side stay alive. Together with setClipChildren(false), this lets
            // the cover-flow draw neighbouring cards outside the current page's bounds.
            pagerContainer.setOffscreenPageLimit(2);
            pagerContainer.setClipChildren(false);

            // Adds a cover-flow page transform that shrinks cards away from the centre. The
            // negative pager margin pulls neighbouring cards in, and rotationY 0 keeps them flat.
            new CoverFlow.Builder()
                    .with(pagerContainer)
                    .scale(0.3f)
                    .pagerMargin(-100.f)
                    .spaceSize(10.f)
                    .rotationY(0.f)
                    .build();

            // A head tapped at index i smooth-scrolls the pager to page i. The strip's highlight
            // follows later, when the pager settles and the page listener calls updateIndex.
            final HeadAdapter headAdapter =
                    new HeadAdapter((List<Object>) viewModel.getList(), index -> pagerContainer.setCurrentItem(index, true));
            mRecyclerView.setAdapter(headAdapter);

            final Object firstItem = viewModel.getList().get(0);
            // The first item sets the initial large image because the pager starts on page 0.
            if (firstItem instanceof Therapist) {
                Picasso()
                        .load(((Therapist) firstItem).image)
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(mImage);

                mGestureDetector = new GestureDetector(getContext(), mGestureListener);

                // Returning true consumes every touch, including ACTION_DOWN. Without it the
                // detector would not receive the rest of the gesture, and onFling would never
                // fire.
                mImage.setOnTouchListener((v, event) -> {
                    Log.e("TAG", "on touch");
                    mGestureDetector.onTouchEvent(event);
                    return true;
                });
            }

            // Removing earlier listeners first keeps repeated binds from stacking up duplicate
            // listeners on the same pager.
            pagerContainer.clearOnPageChangeListeners();// Clear Listener
            pagerContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Starts at 0 to match the page and image shown right after bind. It is updated on
                // each page selection and read only once scrolling stops.
                private int mIndex = 0;

                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(final int position) {
                    mIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(final int state) {
                    // Work happens only when the pager comes to rest, so pages skipped over during
                    // a fast scroll load no image.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        try {
                            final Object object = viewModel.getList().get(mIndex);
                            if (object instanceof Therapist) {
                                final String image = ((Therapist) object).image;
                                // A null or empty image URL shows plain white instead of starting
                                // a load.
                                if (TextUtils.isEmpty(image))
                                    mImage.setImageResource(R.color.White);
                                else {
                                    Picasso()
                                            .load(image)
                                            .tag("PICASSO_TAG")
                                            .into(new PicassoTarget() {
                                                @Override
                                                public void onBitmapLoaded(@Nullable final Bitmap bitmap, @Nullable final Picasso.LoadedFrom from) {
                                                    try {
                                                        mImage.setImageBitmap(bitmap);

                                                        // Fades the new bitmap in from transparent to opaque
                                                        // over 600 ms. The overshoot interpolator with
                                                        // tension 3 briefly pushes past the end value before
                                                        // settling.
                                                        final Animation animation = new AlphaAnimation(0.f, 1.f);// from, to
                                                        animation.setInterpolator(new OvershootInterpolator(3));
                                                        animation.setDuration(600);
                                                        mImage.startAnimation(animation);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onBitmapFailed(@Nullable final Exception error, @Nullable final Drawable placeholderDrawable) {
                                                    // Guards against the view reference being cleared
                                                    // before the load fails.
                                                    if (mImage != null) mImage.setImageResource(R.color.White);
                                                }
                                            });
                                }
                            }

                            // Runs for any item type, so the head strip marks the settled page
                            // even when that item is not a Therapist.
                            headAdapter.updateIndex(mIndex);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });// Add Listener
        }
    }

    /**
     * Turns a horizontal fling on the large image into a one-page pager move. It needs more than
     * 10 px of travel and more than 20 px/s of horizontal velocity.
     */
    private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        private static final int SWIPE_MIN_DISTANCE = 10;
        private static final int SWIPE_THRESHOLD_VELOCITY = 20;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                final ViewPager pagerContainer = mPagerContainer.getViewPager();// Pager

                // childCount is the number of child views the pager currently holds, not the
                // adapter's page count.
                int current = pagerContainer.getCurrentItem();
                int childCount = pagerContainer.getChildCount();

                // Example: down at x=300 and up at x=200 with velocityX -800 gives 100 > 10 and
                // 800 > 20, which counts as a right-to-left swipe and requests the next page. Up
                // at x=380 instead would request the previous page, but only if current > 0.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // right to left swipe
                    if (current < childCount)
                        pagerContainer.setCurrentItem(current + 1);
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // left to right swipe
                    if (current > 0) pagerContainer.setCurrentItem(current - 1);
                }
            } catch (Exception e) {
            }

            // Returning false does not change the outcome, because the touch listener already
            // consumes every event itself.
            return false;
        }
    };
}
