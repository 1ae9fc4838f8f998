/*
 * A TextView that loads its typeface from an app asset path given by a layout attribute or passed
 * in directly. The constructors that receive attributes read the path and load it; loading errors
 * are logged and reported as false.
 */
package com.ralvolin.moov.activities.running.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.ralvolin.moov.R;

public class CustomFontTextView extends TextView {
	private static final String TAG = "TextView";

	public CustomFontTextView(Context context) {
		super(context);
	}

	public CustomFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setCustomFont(context, attrs);
	}

	public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Only this constructor also turns off the extra font padding.
		this.setCustomFont(context, attrs);

		this.setIncludeFontPadding(false);
	}

	private void setCustomFont(Context context, AttributeSet attrs) {
		// Index 0 is the font path within R.styleable.CustomFontTextView; the array is recycled
		// before loading because only the string is needed.
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
		final String font = a.getString(0);
		a.recycle();
		this.setCustomFont(context, font);
	}

	/**
	 * Any exception from loading is caught and logged and false is returned, with the current
	 * typeface left unchanged.
	 */
	public boolean setCustomFont(Context context, String asset) {
		Typeface tf;
		try {
			tf = Typeface.createFromAsset(context.getAssets(), asset);
		} catch (Exception e) {
			Log.e(TAG, "Could not get typeface: " + e.getMessage());
			return false;
		}

		this.setTypeface(tf);
		return true;
	}
}
