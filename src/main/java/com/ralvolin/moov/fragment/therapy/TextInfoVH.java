/*
 * Fills a card with a title, a collapsible description, an image and a button, all taken from the
 * TextInfo that a TextInfoVM wraps. A tap on the button forwards the card's reference type and
 * value to the grid callback and posts a fixed analytics event. The view fields are filled by
 * ButterKnife in the constructor through the matching TextInfoVH_ViewBinding, so every field is
 * set before bind runs.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.view.CollapsibleTextView;

public final class TextInfoVH extends BaseVH {

    @BindView(R.id.view_holder_text_info_title) TextView mTitle;
    @BindView(R.id.view_holder_text_info_desc) CollapsibleTextView mDescription;
    @BindView(R.id.view_holder_text_info_button) View mButton;
    @BindView(R.id.view_holder_text_info_button_text) TextView mButtonText;
    @BindView(R.id.view_holder_text_info_image) ImageView mImage;

    @NonNull private final GridCallback mCallback;

    public TextInfoVH(@NonNull ViewGroup parent, @NonNull GridCallback callback) {
        super(R.layout.view_holder_text_info, parent);
        // Must follow super, which creates itemView; until this call every @BindView field is
        // still null.
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        // Any other object is ignored and the previous content stays on screen.
        if (object instanceof TextInfoVM) {
            TherapyProfile.TextInfo textInfo = ((TextInfoVM) object).getTextInfo();
            mTitle.setText(textInfo.title);
            // The colour and shadow are set again on every bind, so a recycled view never keeps
            // another card's styling; a shadow radius of 0 draws no shadow.
            mDescription.setTextColor(getColor(R.color.DarkGrey));
            mDescription.setShadowLayer(0, 0, 0, getColor(R.color.White));
            mDescription.setDesc(textInfo.desc, TextView.BufferType.NORMAL);
            mButtonText.setText(textInfo.btnText);
            rxClick(mButton)
                    .subscribe(view -> {
                        // Only the reference type and value are known here, so the remaining three
                        // arguments are passed as null.
                        mCallback.onGridClick(
                                textInfo.refType,
                                textInfo.refValue,
                                null,
                                null,
                                null
                        );
                        // The category, action and label are the same for every card, whatever the
                        // reference target is.
                        GAEvent.post(
                                "mt_home",
                                "click",
                                "/music_therapy_p2/quiz");
                    });
            // A null or empty image URL shows the solid placeholder colour instead of starting a
            // Picasso load.
            if (TextUtils.isEmpty(textInfo.image)) {
                mImage.setImageResource(R.color.placeholder_light);
            } else {
                Picasso().load(textInfo.image)
                        .placeholder(R.color.placeholder_light)
                        .centerInside()
                        .fit()
                        .into(mImage);
            }
        }
    }
}
