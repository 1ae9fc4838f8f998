/*
 * Full-screen overlay that shows a blocker message with action buttons. Every constructor runs
 * init. init inflates view_blocker into this frame, reads the type from XML attributes when they
 * are given, finds the child views, tints the buttons green, forwards clicks to the Listener and
 * calls updateBlockerUI. updateBlockerUI applies fixed styling, then sets the title, subtitle,
 * toolbar and button visibility from the BlockerType rules; both setType methods with a real type
 * run it again. onTouchEvent returns false, so the frame itself consumes no touch that reaches it.
 */
package com.ralvolin.moov.core.view.blocker;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.views.ToolbarCompat;
import com.squareup.picasso.Picasso;

public class BlockerView extends FrameLayout {

    private ToolbarCompat mToolbar;
    private FrameLayout mViewBlockerContent;
    private TextView mTvTitle, mTvSubtitle;
    private AppCompatButton mBtnRetry, mBtnHome, mBtnOnline;
    private ImageView mImgBg;

    private Listener mListener;
    private BlockerType mType;

    /**
     * Guards the Picasso load so the background image is requested once per view, even though
     * updateBlockerUI runs again on each setType.
     */
    private boolean mIsImageLoaded;

    public BlockerView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    /**
     * mType is set before init so that the first updateBlockerUI already shows this type. init
     * replaces mType only when attrs is non-null, and it is null here.
     */
    public BlockerView(Context context, int type) {
        super(context);
        mType = new BlockerType(type, context);
        init(context, null, 0, 0);
    }

    public BlockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BlockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BlockerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflating with this frame as the root attaches the layout's children to it, which the
        // findViewById lookups below rely on.
        View.inflate(getContext(), R.layout.view_blocker, this);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlockerView, 0, 0);
            try {
                // When attributes are present, mType is always set. If the first styleable
                // attribute is absent, the type defaults to UNSTABLE_NETWORK (4).
                int type = a.getInteger(0, BlockerType.UNSTABLE_NETWORK);
                mType = new BlockerType(type, getContext());
            } finally {
                // Recycling in finally releases the TypedArray even if reading the attribute
                // throws.
                a.recycle();
            }
        }

        mToolbar = (ToolbarCompat) findViewById(R.id.blocker_view_toolbar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        mBtnRetry = (AppCompatButton) findViewById(R.id.btn_retry);
        mBtnHome = (AppCompatButton) findViewById(R.id.btn_home);
        mBtnOnline = (AppCompatButton) findViewById(R.id.btn_online);
        mImgBg = (ImageView) findViewById(R.id.img_bg);
        mViewBlockerContent = (FrameLayout) findViewById(R.id.view_blocker_content);

        tintAppCompatButton(mBtnRetry);
        tintAppCompatButton(mBtnHome);
        tintAppCompatButton(mBtnOnline);

        // Clicks made before setListener go nowhere, because each handler checks mListener for
        // null.
        mToolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        mBtnRetry.setOnClickListener(v -> onRetryClicked(v));
        mBtnHome.setOnClickListener(v -> onHomeClicked(v));
        mBtnOnline.setOnClickListener(v -> onOnlineClicked(v));

        updateBlockerUI();
    }

    private void onBackClicked(View view) {
        if (mListener != null) {
            mListener.onBackClick();
        }
    }

    private void onRetryClicked(View view) {
        if (mListener != null) {
            mListener.onRetryClick();
        }
    }

    private void onHomeClicked(View view) {
        if (mListener != null) {
            mListener.onHomeClick();
        }
    }

    private void onOnlineClicked(View view) {
        if (mListener != null) {
            // The online button asks the listener to leave offline mode by passing false.
            mListener.toggleOfflineMode(false);
        }
    }

    private void updateBlockerUI() {
        mImgBg.setVisibility(View.VISIBLE);

        if (!mIsImageLoaded) {
            Picasso.get()
                   .load("file:///android_asset/img_db_bg.jpg")
                   .into(mImgBg);
            mIsImageLoaded = true;
        }

        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
        mTvSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
        // The content gets params that fill the width and wrap the height, with a transparent
        // background so the image behind shows through.
        mViewBlockerContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewBlockerContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Transparent));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.LightGrey));

        // With no type, the toolbar and all three buttons are hidden, while the title and subtitle
        // keep whatever text they showed before.
        if (mType == null) {
            mToolbar.setVisibility(View.GONE);
            mBtnRetry.setVisibility(View.GONE);
            mBtnHome.setVisibility(View.GONE);
            mBtnOnline.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(mType.getBlockerTitle());
            mTvSubtitle.setText(mType.getBlockerSubtitle());
            // The toolbar uses INVISIBLE, so it keeps its space, whereas the buttons use GONE and
            // collapse. For example, SERVER_MAINTENANCE (2) leaves an empty toolbar area and shows
            // no buttons.
            mToolbar.setVisibility(mType.isBackButtonShown() ? View.VISIBLE : View.INVISIBLE);
            mBtnRetry.setVisibility(mType.isRetryButtonShown() ? View.VISIBLE : View.GONE);
            mBtnHome.setVisibility(mType.isHomeButtonShown() ? View.VISIBLE : View.GONE);
            mBtnOnline.setVisibility(mType.isSwitchToOnlineModeShown() ? View.VISIBLE : View.GONE);
        }
    }

    public BlockerType getType() {
        return mType;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setType(int type) {
        // A code of 0 clears the type without calling updateBlockerUI, so the screen keeps showing
        // the old type until the next update.
        if (type == 0) {
            mType = null;
            return;
        }

        mType = new BlockerType(type, getContext());
        updateBlockerUI();
    }

    /**
     * Unlike setType(0), passing null here does refresh the UI, which then hides the toolbar and
     * every button.
     */
    public void setType(BlockerType type) {
        mType = type;
        updateBlockerUI();
    }

    public void noToolbar() {
        // The next updateBlockerUI with a type resets toolbar visibility, so this call must be
        // repeated after any setType.
        mToolbar.setVisibility(INVISIBLE);
    }

    public void tintAppCompatButton(AppCompatButton appCompatButton) {
        tintAppCompatButton(appCompatButton, R.color.Green);
    }

    public void tintAppCompatButton(AppCompatButton appCompatButton, @ColorRes int colorResId) {
        // The color is resolved through the button's own context and applied as a single-state
        // tint list, so pressed and disabled states get the same color.
        ViewCompat.setBackgroundTintList(appCompatButton, ColorStateList.valueOf(ContextCompat.getColor(appCompatButton.getContext(), colorResId)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view does not consume touch events in onTouchEvent; clicks on the toolbar and
        // buttons are still handled by those child views.
        return false;
    }

    public interface Listener {

        void onBackClick();
        void onRetryClick();
        void onHomeClick();
        void toggleOfflineMode(boolean offline);
    }
}
