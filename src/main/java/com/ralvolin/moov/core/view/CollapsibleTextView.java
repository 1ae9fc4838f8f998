package com.ralvolin.moov.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Description text that shows its first lines, ending in an ellipsis, and opens to the whole text
 * when tapped; a second tap closes it again.
 */
public class CollapsibleTextView extends TextView {

    /**
     * Collapsed height: three lines, the last one cut with an ellipsis.
     */
    private static final int COLLAPSED_LINES = 3;

    private boolean mCollapsed = true;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting a click listener also makes the view clickable, so a tap anywhere on the text
        // flips between collapsed and open.
        setOnClickListener(v -> {
            mCollapsed = !mCollapsed;
            showLines();
        });
    }

    /**
     * Sets the description and starts collapsed, so a recycled row does not stay open for a new
     * text.
     */
    public void setDesc(CharSequence desc, BufferType type) {
        mCollapsed = true;
        showLines();
        setText(desc, type);
    }

    private void showLines() {
        if (mCollapsed) {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            // Integer.MAX_VALUE lifts the line limit, and the ellipsis is dropped so the end of
            // the text shows.
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
    }
}
