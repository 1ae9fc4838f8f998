package com.ralvolin.moov.activities.running.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The run player's track title: one line that keeps scrolling (marquee) when the text is wider
 * than the view.
 */
public class ScrollTextView extends TextView {

	public ScrollTextView(Context context) {
		super(context);
		this.init();
	}

	public ScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.init();
	}

	private void init() {
		// A marquee needs single-line text, and a repeat limit of -1 makes it scroll without end
		// instead of stopping after a few passes.
		this.setSingleLine(true);
		this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		this.setMarqueeRepeatLimit(-1);
		// A marquee runs only in a selected (or focused) view; the title never takes focus.
		this.setSelected(true);
	}
}
