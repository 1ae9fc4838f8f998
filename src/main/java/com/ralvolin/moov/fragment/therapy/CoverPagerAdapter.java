/*
 * Supplies GridPagerVH's ViewPager with one framed ImageView per Profile, and each view is also
 * its page key. The cover loads through the app's Picasso, with a light placeholder colour while
 * loading or when there is no image. A click calls GridCallback with the profile's ref type and
 * value, passing the image view along, and posts an analytics event with the profile title.
 */
package com.ralvolin.moov.fragment.therapy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;
import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.callback.GridCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

class CoverPagerAdapter extends PagerAdapter {
    private final Context mContext;

    private final List<Object> mList;

    private final GridCallback mCallback;

    CoverPagerAdapter(@NonNull final Context context, @NonNull final List<Object> list, @NonNull final GridCallback callback) {
        mContext = context;

        mList = list;

        mCallback = callback;
    }

    @Override
    @SuppressLint("CheckResult")
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Only Profile items get a page. Any other item adds no view and returns null.
        final Object object = mList.get(position);
        if (object instanceof Profile) {
            final Profile profile = (Profile) object;

            final ImageView imageView = new ImageView(mContext);
            // A framed background from the platform drawables surrounds each cover.
            imageView.setBackgroundResource(android.R.drawable.dialog_holo_dark_frame);

            final String image = profile.getImage();// Load cover
            // A null or empty image URL shows the placeholder colour directly and skips Picasso.
            if (TextUtils.isEmpty(profile.getImage())) imageView.setImageResource(R.color.placeholder_light);
            else
                App.AppComponent()
                        .getPicasso()
                        .load(image)
                        .placeholder(R.color.placeholder_light)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(imageView);

            container.addView(imageView);

            // Clicks are throttled to one per 500 ms. Unlike CardPagerAdapter, this passes the
            // image view to the callback.
            RxView.clicks(imageView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        mCallback.onGridClick(profile.getRefType(), profile.getRefValue(), imageView, null, null);

                        // The action is the fixed prefix followed by the profile title, which
                        // could be null if the profile has no title.
                        String action = "/music_therapy_p2/";
                        action += profile.getTitle();
                        GAEvent.post("mt_home", "click", action);
                    });

            return imageView;
        }

        return null;
    }

    @Override
    public int getCount() {
        try {
            // A null list throws here, and the catch turns that into zero pages.
            return mList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // An identity check works because instantiateItem returns the ImageView itself.
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object view) {
        // Removes the ImageView that was added in instantiateItem.
        container.removeView((View) view);
    }
}
