/*
 * Shows an upgrade prompt over a diagonal gradient and a language-specific background image, with
 * a message taken from the session user, then reports the choice back to the caller. Callers open
 * it through start, which passes a category and requests a result with code 18. Confirm returns
 * RESULT_OK and, when a category is present, posts two analytics events; cancel and close both
 * return RESULT_CANCELED. Dependencies are injected before super.onCreate, and views are bound
 * after setContentView.
 */
package com.ralvolin.moov.activity.ads.upgrade;

import android.app.Activity;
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

import com.jakewharton.rxbinding.view.RxView;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public final class UpgradeActivity extends BaseActivity {

	/**
	 * The category may be null or empty; it only decides whether confirm posts analytics events.
	 */
	public static void start(Activity activity, String category) {
		Intent intent = new Intent(activity, UpgradeActivity.class);
		intent.putExtra("KEY_ARGS_CATEGORY", category);
		activity.startActivityForResult(intent, 18);
	}

	@Inject
	DaggerWrapper   mDaggerWrapper;
	@Inject
	ScreenName      mScreenName;
	@Inject
	Picasso         mPicasso;
	@Inject
	SessionManager  mSessionManager;

	@BindView(R.id.activity_upgrade_image)
	ImageView mImage;
	@BindView(R.id.activity_upgrade_message)
	TextView  mMessageTextView;
	@BindView(R.id.activity_upgrade_confirm_button)
	View      mConfirm;
	@BindView(R.id.activity_upgrade_cancel_button)
	View      mCancel;
	@BindView(R.id.activity_upgrade_close_button)
	View      mClose;

	private String category;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Fields are injected before super.onCreate so they are already set when the base class's
		// onCreate runs.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upgrade);
		ButterKnife.bind(this);

		// The gradient is the image view's background, so it stays visible behind the picture.
		mImage.setBackground(backgroundDrawable());

		boolean isEnglish = mDaggerWrapper.getAppHolder().isEnglish();
		if (isEnglish) {
			mPicasso.load("file:///android_asset/img_bg_upgrade_regular.jpg")
					.centerCrop()
					.fit()
					.into(mImage);
		} else {
			mPicasso.load("file:///android_asset/img_bg_upgrade_regular_tc.jpg")
					.centerCrop()
					.fit()
					.into(mImage);
		}

		Intent intent = getIntent();
		category = intent.getStringExtra("KEY_ARGS_CATEGORY");

		User user = mSessionManager.getUser();
		// With no session user the message falls back to N/A rather than dereferencing null.
		if (user == null) {
			mMessageTextView.setText("N/A");
		} else {
			String s = isEnglish ? user.getEngMessage() : user.getChiMessage();
			mMessageTextView.setText(s);
		}

		// throttleFirst drops repeat taps within 500 ms, so setResult, the events and finish run
		// once per burst; bindToLifecycle ends the subscription with the activity.
		RxView.clicks(mConfirm)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.compose(bindToLifecycle())
				.subscribe(new SimpleSubscriber<Void>() {
					@Override
					public void onNext(Void aVoid) {
						Intent intent = new Intent();
						intent.putExtra("android.intent.extra.RETURN_RESULT", true);
						Bundle extras = new Bundle();
						intent.putExtras(extras);
						setResult(RESULT_OK, intent);

						// Events are skipped for a null or empty category.
						if (!TextUtils.isEmpty(category)) {
							GAEvent.Registration("upgrade", category)
									.post();
							GAEvent.Upgrade(category, mScreenName.get())
									.post();
						}

						finish();
					}
				});
		// Cancel and close share one throttled stream, so a tap on either within 500 ms of the
		// other is ignored.
		Observable.merge(RxView.clicks(mCancel), RxView.clicks(mClose))
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.compose(bindToLifecycle())
				.subscribe(new SimpleSubscriber<Void>() {
					@Override
					public void onNext(Void aVoid) {
						Intent intent = new Intent();
						intent.putExtra("android.intent.extra.RETURN_RESULT", true);
						Bundle extras = new Bundle();
						intent.putExtras(extras);
						setResult(RESULT_CANCELED, intent);

						finish();
					}
				});
	}

	@Override
	protected boolean isSupportInsetLayout() {
		return true;
	}

	@Override
	public DaggerWrapper daggerWrapper() {
		return mDaggerWrapper;
	}

	private PaintDrawable backgroundDrawable() {
		ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
			@Override
			public Shader resize(int width, int height) {
				// The gradient runs from the top-right corner (width, 0) to the bottom-left (0,
				// height); on a 400x800 view the second color sits 32% along that diagonal.
				return new LinearGradient(width, 0, 0, height, new int[]{
						0xFF129585,
						0xFF055C50,
						0xFF0A352E,
						0xFF08221D
				}, new float[]{
						0f, 0.32f, 0.65f, 1.0f
				}, Shader.TileMode.REPEAT);
			}
		};
		PaintDrawable p = new PaintDrawable();
		p.setShape(new RectShape());
		p.setShaderFactory(sf);
		return p;
	}
}
