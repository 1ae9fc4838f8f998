package com.ralvolin.moov.fragment.profile.old;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.BannerVM;
import com.ralvolin.moov.fragment.Click;
import com.squareup.picasso.Callback;

public final class BannerVH extends BaseVH
{
	@NonNull
	private final Click mCallback;
	private final boolean mIsDarkTheme;

	private View   mBackground;
	private TextView   mText;
	private String     label;
	private ImageView  mImage;

	public BannerVH(@NonNull ViewGroup parent, @NonNull Click callback, boolean isDarkTheme)
	{
		super(R.layout.view_holder_banner, parent);
		mCallback = callback;
		mIsDarkTheme = isDarkTheme;
	}

	@Override protected void bindViews()
	{
		mBackground = itemView.findViewById(R.id.view_holder_banner_background);
		mText       = itemView.findViewById(R.id.view_holder_banner_text);
		mImage      = itemView.findViewById(R.id.view_holder_banner_image);
	}

	@Override public void bind(int position, Object object)
	{
		final BannerVM banner = (BannerVM) object;

		if (TextUtils.isEmpty(banner.getImage()))
		{
			handleImageNotAvailable(banner);
		}
		else
		{
			mText.setVisibility(View.GONE);
			// The callback runs later, so it captures banner rather than reading holder state that
			// may belong to a newer row by then.
			App.AppComponent().getPicasso().load(banner.getImage()).centerCrop().fit().tag("PICASSO_TAG").into(mImage, new Callback() {
				@Override public void onSuccess()
				{
					// Do nothing
				}

				// A load failure falls back to the same text display as a missing image URL.
				@Override public void onError()
				{
					handleImageNotAvailable(banner);
				}
			});
		}

		// Set label to Ref Value
		label = banner.getRefValue();

		// Checked in priority order: therapy beats running, and running needs non-empty text,
		// otherwise plain text wins. The label is computed but the click still passes the raw ref
		// value.
		if (banner.needTherapy())
		{
			// Override value if needs therapy
			label = "/music_therapy/quiz";
		}
		else if (banner.isRunning() && !TextUtils.isEmpty(banner.getText()))
		{
			// Override value if has running
			label = "/running/" + banner.getText();
		}
		else if (!TextUtils.isEmpty(banner.getText()))
		{
			// Override value if Text is not empty
			label = banner.getText();
		}

		// Click action
		click(itemView, (v) -> mCallback.onClick(banner.getRefType(), banner.getRefValue(), banner.getText()));

		// Only the light theme sets a background; the dark theme leaves whatever the layout or a
		// previous bind left.
		if (!mIsDarkTheme) mBackground.setBackgroundResource(R.color.White);
	}

	private void handleImageNotAvailable(BannerVM object)
	{
		// bind hides mText again before loading an image for a later row reusing this holder.
		mText.setVisibility(View.VISIBLE);
		mText.setText(object.getText());
	}
}
