/*
 * Supplies ArtistPagerVH's ViewPager with one inflated card per list item, and the page key is the
 * card view itself. Therapist items fill a title, subtitle, description and button text. A click
 * on the card calls GridCallback with the therapist's ref type and value and posts an analytics
 * event. Items of any other type give a blank card with no click handling.
 */
package com.ralvolin.moov.fragment.therapy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.fragment.therapy.TherapyProfile.Therapist;

import java.util.List;
import java.util.concurrent.TimeUnit;

class CardPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<Object> mList;

    private final GridCallback mCallback;

    CardPagerAdapter(@NonNull final Context context, @NonNull final List<Object> list, @NonNull final GridCallback mCallback) {
        mContext = context;
        mList = list;

        this.mCallback = mCallback;
    }

    @Override
    @SuppressLint("CheckResult")
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The card is inflated without attaching so that it can be added to the container once,
        // just below. A PagerAdapter must add its own page views.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.view_holder_artist_pager_card, container, false);

        final TextView title = (TextView) view.findViewById(R.id.view_holder_artist_pager_card_title);
        final TextView subtitle = (TextView) view.findViewById(R.id.view_holder_artist_pager_card_subtitle);
        final TextView description = (TextView) view.findViewById(R.id.view_holder_artist_pager_card_description);
        final TextView buttonText = (TextView) view.findViewById(R.id.view_holder_artist_pager_card_button_text);

        final Object object = mList.get(position);
        // A non-Therapist item still gets a page, but with empty texts and no click subscription.
        if (object instanceof Therapist) {
            final Therapist therapist = (Therapist) object;

            title.setText(therapist.name);
            subtitle.setText(therapist.title);
            description.setText(therapist.desc);
            buttonText.setText(therapist.btnText);

            // throttleFirst passes the first click and drops any others within the next 500 ms.
            // Taps at 0 ms and 300 ms fire once, while taps at 0 ms and 600 ms fire twice.
            RxView.clicks(view)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        // The last three callback arguments are null here, so no view is passed
                        // for a shared transition.
                        mCallback.onGridClick(therapist.refType, therapist.refValue, null, null, null);

                        // The analytics action is the fixed prefix followed by the therapist's
                        // name, for example "/music_therapy_p2/" + name.
                        String action = "/music_therapy_p2/";
                        action += therapist.name;
                        GAEvent.post("mt_home", "click", action);
                    });
        }

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list throws here, and the catch turns that into zero pages.
        try {
            return mList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object view) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) view);
    }
}
