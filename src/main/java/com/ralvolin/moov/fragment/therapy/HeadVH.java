/*
 * Shows one circular thumbnail in a header pager row, dimmed unless its position matches the
 * selected position, and reports taps through a callback. The bind method expects objects[0] to be
 * a Therapist and objects[1] to be the selected position as an Integer.
 */
package com.ralvolin.moov.fragment.therapy;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.view.transformation.Circular;

class HeadVH extends BaseVH {

    interface Callback {
        void onHeadClick(int position);
    }

    final private Callback mCallback;

    private ImageView mImage;

    HeadVH(ViewGroup group, Callback callback) {
        super(R.layout.view_holder_artist_pager_header, group);
        mCallback = callback;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        mImage = (ImageView) itemView.findViewById(R.id.view_holder_artist_pager_header_image);
    }

    @Override
    public void bind(final int position, Object... objects) {
        // Anything other than a Therapist leaves whatever image this recycled holder showed
        // before, but the alpha and the click handling below still apply.
        if (objects[0] instanceof TherapyProfile.Therapist) {
            TherapyProfile.Therapist therapist = (TherapyProfile.Therapist) objects[0];
            if (TextUtils.isEmpty(therapist.thumbnail)) {
                mImage.setImageResource(R.drawable.placeholder_artist_light);
            } else {
                App.AppComponent().getPicasso()
                        .load(therapist.thumbnail)
                        .transform(new Circular())
                        .placeholder(R.drawable.placeholder_artist_light)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(mImage);
            }
        }
        // Needs at least two arguments, and objects[1] must be a non-null Integer, or the unboxing
        // cast throws.
        int selectedPosition = (int) objects[1];
        boolean isSelected = selectedPosition == position;
        // With selected position 2, the holder at position 2 is fully opaque and the one at
        // position 3 is drawn at half alpha.
        mImage.setAlpha(isSelected ? 1.0f : 0.5f);
        rxClick(mImage).subscribe(view -> mCallback.onHeadClick(position));
    }
}
