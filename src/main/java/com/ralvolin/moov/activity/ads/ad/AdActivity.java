/*
 * Shows a full-screen ad described by an Ads.Ad passed as JSON in the launching intent, and
 * reports the user's chosen action back to the caller. start serializes the ad and launches this
 * activity for a result. onCreate parses the ad back, picks the layout, fills the views, marks the
 * ad as read through AdsManager and wires the buttons. Confirm and image taps return the ad's
 * reference type and value, the regular-price button returns a fixed UPGRADE pair, and cancel or
 * close go back. Cancel, close and regular price always unlock the AdsManager, and confirm and
 * image taps do so only when the ad has a reference.
 */
package com.ralvolin.moov.activity.ads.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.network.api.ads.Ads;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Ad activity
 */

public class AdActivity extends BaseActivity {

    @BindView(R.id.activity_ad_image)
    ImageView mImage;
    @BindView(R.id.activity_ad_name)
    TextView mName;
    @BindView(R.id.activity_ad_description)
    TextView mDescription;
    @BindView(R.id.activity_ad_confirm_button)
    View mConfirm;
    @BindView(R.id.activity_ad_confirm_button_text)
    TextView mConfirmText;
    @BindView(R.id.activity_ad_cancel_button)
    View mCancel;
    @BindView(R.id.activity_ad_close_button)
    View mClose;
    @BindView(R.id.activity_ad_regular_price_button)
    View mRegularPrice;

    @Inject
    Picasso mPicasso;
    @Inject
    AdsManager mAdsManager;
    private Ads.Ad mAd;

    /**
     * The request code is 19, 20 or 21 for the ad types updates, account and promotion, so the
     * caller can tell them apart in its result handler. Any other or missing type builds the
     * intent but starts nothing. The context must be an Activity to start one for a result, and
     * any exception, including a failed cast, is printed and swallowed.
     */
    public static void start(final Context context, Ads.Ad ad) {
        try {
            Intent intent = new Intent(context, AdActivity.class);
            intent.putExtra("KEY_ARGS_REF_VALUE", new Gson().toJson(ad));

            if (ad != null && ad.getAdType() != null) {
                switch (ad.getAdType()) {
                    case "updates":
                        ((Activity) context).startActivityForResult(intent, 19);
                        break;
                    case "account":
                        ((Activity) context).startActivityForResult(intent, 20);
                        break;
                    case "promotion":
                        ((Activity) context).startActivityForResult(intent, 21);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSupportInsetLayout() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);

            // An absent or empty extra throws here, and the outer catch turns that into finish().
            String adSrt = getIntent().getStringExtra("KEY_ARGS_REF_VALUE");
            if (TextUtils.isEmpty(adSrt))
                throw new IllegalArgumentException("no available Ad");

            mAd = new Gson().fromJson(adSrt, Ads.Ad.class);
            if (mAd == null)
                finish();

            // Account ads use their own layout and every other type uses activity_ad; views bound
            // below that may be null are checked before use.
            if (mAd.getAdType().equals("account"))
                setContentView(R.layout.activity_account_ad);
            else
                setContentView(R.layout.activity_ad);

            ButterKnife.bind(this);

            // The gradient is set as the image's background, so it shows while Picasso loads the
            // picture or when the ad has no background URL.
            mImage.setBackground(backgroundDrawable());

            if (mAd.getAdId() != null && mAd.getAdId().trim().length() > 0)
                GAEvent.SplashAds("splash_ad_init", mAd.getAdId()+"").post();

            if (!TextUtils.isEmpty(mAd.getBackground()))
                mPicasso.load(mAd.getBackground())
                        .centerCrop()
                        .fit()
                        .into(mImage);

            if (mName != null && !mAd.getAdType().equals("account"))
                mName.setText(mAd.getName());

            mDescription.setText(mAd.getDesc());

            // The confirm button appears only when its label, refType and refValue are all
            // non-blank after trimming; otherwise it is made INVISIBLE, which keeps its space in
            // the layout, unlike GONE.
            if (mAd.getConfirmButtonText() != null && mAd.getConfirmButtonText().trim().length() > 0
                    && mAd.getRefType() != null && mAd.getRefValue() != null && mAd.getRefType().trim().length() > 0 && mAd.getRefValue().trim().length() > 0) {

                mConfirmText.setText(mAd.getConfirmButtonText());
                mConfirmText.setVisibility(View.VISIBLE);
                mConfirm.setVisibility(View.VISIBLE);

            } else {
                mConfirmText.setVisibility(View.INVISIBLE);
                mConfirm.setVisibility(View.INVISIBLE);
            }

            // Marked as read as soon as the screen is set up, before the user acts on it.
            mAdsManager.markAsRead(mAd);

            mConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a non-blank reference the tap does nothing. On success the caller
                    // receives RESULT_OK with the type and value under KEY_ARGS_REF_TYPE and
                    // KEY_ARGS_REF_VALUE.
                    if (mAd.getRefType() != null && mAd.getRefValue() != null && mAd.getRefType().trim().length() > 0 && mAd.getRefValue().trim().length() > 0) {
                        mAdsManager.unlock();
                        final Intent intent = new Intent();
                        intent.putExtra("KEY_ARGS_REF_TYPE", mAd.getRefType());
                        intent.putExtra("KEY_ARGS_REF_VALUE", mAd.getRefValue());
                        setResult(RESULT_OK, intent);

                        // For refType T, refValue V and ad id 9, the label is "more | T - V | 9".
                        GAEvent.SplashAds("splash_ad_click_more", String.format("more | %s | %s", mAd.getRefType() + " - " + mAd.getRefValue(), mAd.getAdId())).post();

                        finish();
                    }
                }
            });

            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule and result as the confirm button, so tapping the picture acts as a
                    // second confirm.
                    if (mAd.getRefType() != null && mAd.getRefValue() != null && mAd.getRefType().trim().length() > 0 && mAd.getRefValue().trim().length() > 0) {
                        mAdsManager.unlock();
                        final Intent intent = new Intent();
                        intent.putExtra("KEY_ARGS_REF_TYPE", mAd.getRefType());
                        intent.putExtra("KEY_ARGS_REF_VALUE", mAd.getRefValue());
                        setResult(RESULT_OK, intent);

                        GAEvent.SplashAds("splash_ad_click_more", String.format("more | %s | %s", mAd.getRefType() + " - " + mAd.getRefValue(), mAd.getAdId())).post();

                        finish();
                    }
                }
            });

            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAdsManager.unlock();

                    GAEvent.SplashAds("splash_ad_click_cancel", String.format("cancel | %s", mAd.getAdId())).post();

                    // Goes back without setting a result, so the caller sees whatever result was
                    // last set, by default RESULT_CANCELED.
                    onBackPressed();
                }
            });

            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAdsManager.unlock();

                    GAEvent.SplashAds("splash_ad_click_close", String.format("close | %s", mAd.getAdId())).post();

                    onBackPressed();
                }
            });

            if (mRegularPrice != null) {

                mRegularPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAdsManager.unlock();

                        GAEvent.SplashAds("splash_ad_click_regular", String.format("regular | %s", mAd.getAdId())).post();

                        final Intent intent = new Intent();
                        // A fixed UPGRADE pair goes in both extras, independent of the ad's own
                        // reference.
                        intent.putExtra("KEY_ARGS_REF_TYPE", "UPGRADE");
                        intent.putExtra("KEY_ARGS_REF_VALUE", "UPGRADE");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            // Any failure during setup closes the activity instead of leaving a half-built screen.
            e.printStackTrace();
            finish();
        }

    }

    private PaintDrawable backgroundDrawable() {
        // Gradient
        final ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The gradient runs from the top-right corner (width, 0) to the bottom-left (0,
                // height), with four colour stops at 0, 32, 65 and 100 percent of that line.
                // resize receives the drawable's size, so the gradient follows the view's bounds.
                return new LinearGradient(width, 0, 0, height,
                        new int[]{0xff129585, 0xff055C50, 0xff0A352E, 0xff08221D},
                        new float[]{0.0f, 0.32f, 0.65f, 1.0f},
                        Shader.TileMode.REPEAT);
            }

        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        return paint;
    }
}
