/*
 * Covers an activity's window with a tinted layer that shows a tutorial image at a target point,
 * and hides itself on any touch down. The Builder creates the view, configures it and adds it to
 * the decor view. setTarget waits 100 ms, then turns the target's point into x and y and
 * invalidates. dispatchDraw fills an off-screen bitmap with the background colour, lets the inner
 * Drawer paint the image into it, copies it to the canvas and then draws the children. The bitmap
 * is created lazily, on global layout or when a target is resolved, and is recycled on hide.
 */
package com.ralvolin.moov.fragment.tutorial;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public class TutorialView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener, View.OnTouchListener {

    private static final String TAG = "TUTORIAL VIEW";
    /**
     * Off-screen buffer that the overlay is painted into before it is copied to the screen.
     * updateBitmap creates it and hide recycles it and sets it to null, so it stays null until the
     * next layout pass or target resolution.
     */
    private Bitmap bitmapBuffer;
    private Context context;
    private Drawer tutorialDrawer;
    private Listener listener;
    /**
     * -1 in either coordinate means no position yet, and dispatchDraw then draws only the
     * children; setTutorialPosition sets both together.
     */
    private int x = -1;
    private int y = -1;
    /**
     * Set when the target yields no point; each frame still erases the buffer but does not copy it
     * to the canvas.
     */
    private boolean hasNoTarget = false;
    /**
     * When true, Drawer bounds the image to mWidth by mHeight instead of scaling it to the screen
     * width.
     */
    private boolean fitView = false;
    private int mWidth = 0;
    private int mHeight = 0;

    public TutorialView(Context context) {
        this(context, null);
    }

    /**
     * Registers the view as its own global layout and touch listener, so every layout pass makes
     * sure a buffer exists and any touch down dismisses the view.
     */
    @TargetApi(14)
    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setFitsSystemWindows(true);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        tutorialDrawer = new Drawer(context);
        setOnTouchListener(this);
    }

    /**
     * These static accessors take the view as an argument; Drawer calls isFitView, getViewWidth
     * and getViewHeight to read the fit size while drawing.
     */
    public static boolean isFitView(TutorialView tutorialView) {
        return tutorialView.fitView;
    }

    public static int getViewHeight(TutorialView tutorialView) {
        return tutorialView.mHeight;
    }

    public static int getViewWidth(TutorialView tutorialView) {
        return tutorialView.mWidth;
    }

    private void clearBitmap() {
        if (bitmapBuffer != null && !bitmapBuffer.isRecycled()) {
            bitmapBuffer.recycle();
            bitmapBuffer = null;
        }
    }

    public static void setHasNoTarget(TutorialView tutorialView, boolean hasNoTarget) {
        tutorialView.hasNoTarget = hasNoTarget;
    }

    public static void refreshBitmap(TutorialView tutorialView) {
        tutorialView.updateBitmap();
    }

    /**
     * Creates the buffer only when none exists, so a later change of size keeps the first size.
     * createBitmap throws for a zero width or height, as before measurement; in that case it falls
     * back to the default display's full width and height.
     */
    private void updateBitmap() {
        if (bitmapBuffer == null) {
            try {
                bitmapBuffer = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (Exception ignored) {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                bitmapBuffer = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Both coordinates start at -1, so until a position is set nothing but the children is
        // drawn.
        if (x < 0 || y < 0) {
            super.dispatchDraw(canvas); // renders all its children
        } else {
            // eraseColor replaces every pixel with the background colour, wiping the image from
            // the previous frame; this branch relies on updateBitmap having created the buffer.
            tutorialDrawer.erase(bitmapBuffer); // erases the backing bitmap
            if (!hasNoTarget) {
                tutorialDrawer.draw(bitmapBuffer, x, y); // draws the image bounded drawable
                tutorialDrawer.drawToCanvas(canvas, bitmapBuffer); // draws the bitmap to the canvas
            }
            // Children are drawn after the buffer, so they appear on top of the overlay.
            super.dispatchDraw(canvas); // renders all its children
        }
    }

    /**
     * Recycles the buffer before setting GONE and notifies the listener last; showing the view
     * again needs a new buffer from updateBitmap.
     */
    public void hide() {
        clearBitmap();
        setVisibility(GONE);
        if (listener != null) listener.onViewHide();
    }

    @Override
    public void onGlobalLayout() {
        updateBitmap();
    }

    /**
     * Only ACTION_DOWN hides the view and is consumed. Any exception thrown while hiding,
     * including one from the listener, is printed and the event returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hide();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setBgColor(int color) {
        tutorialDrawer.setBackgroundColour(color);
    }

    public void setFitView(boolean fitView) {
        this.fitView = fitView;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setImageRes(int image) {
        tutorialDrawer.setImageRes(image);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The runnable runs 100 ms later on the view's queue, makes sure a buffer exists and only then
     * asks the target for its point. A point (120, 340) sets x=120, y=340 and invalidates. A null
     * point sets hasNoTarget and invalidates, so the next frame erases the buffer but draws only
     * the children.
     */
    public void setTarget(final Target target, final boolean clickToDismiss) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                TutorialView.refreshBitmap(TutorialView.this);
                Point point = target.getPoint();
                if (point != null) {
                    setHasNoTarget(TutorialView.this, false);
                    setTutorialPosition(point);
                } else {
                    setHasNoTarget(TutorialView.this, true);
                    TutorialView.this.invalidate();
                }
            }
        }, 100);
    }

    public void setTutorialPosition(Point point) {
        setTutorialPosition(point.x, point.y);
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    //sets the x and y coordinates for the drawer class
    public void setTutorialPosition(int x, int y) {
        // Any non-negative pair switches dispatchDraw to the overlay branch, and invalidate
        // schedules that redraw.
        this.x = x;
        this.y = y;
        invalidate();
    }

    /**
     * Called from hide after the buffer is recycled and the view is GONE.
     */
    public interface Listener {
        void onViewHide();
    }

    //Builder class for a TutorialView
    public static class Builder {

        private final Activity mActivity;
        private final TutorialView mTutorialView;

        /**
         * Schedules a resolution of Target.NONE right away; a later setTarget posts another run
         * with the same 100 ms delay, which follows this one.
         */
        public Builder(Activity activity) {
            mActivity = activity;
            mTutorialView = new TutorialView(activity);
            mTutorialView.setTarget(Target.NONE, false);
        }

        //called when all configuration is complete.
        public TutorialView build() {
            // The overlay is added as the last child of the decor view, above the activity's
            // existing content.
            ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView();
            root.addView(mTutorialView);
            mTutorialView.show();
            return mTutorialView;
        }

        public Builder setAnimation(Animation ani) {
            // The animation starts on the view at once, before build attaches it.
            mTutorialView.startAnimation(ani);
            return this;
        }

        //sets the size of the image to be displayed
        public Builder setFitSize(int width, int height) {
            // Example: setFitSize(300, 150) with a point (100, 200) bounds the image to left 100,
            // top 200, right 400, bottom 350.
            mTutorialView.setWidth(width);
            mTutorialView.setHeight(height);
            mTutorialView.setFitView(true);
            return this;
        }

        public Builder setFitView(View view) {
            // Reads the view's size at the time of the call; a view that has not been laid out yet
            // reports 0 by 0, which gives the image empty bounds.
            mTutorialView.setWidth(view.getWidth());
            mTutorialView.setHeight(view.getHeight());
            mTutorialView.setFitView(true);
            return this;
        }

        public Builder setImageRes(int res) {
            mTutorialView.setImageRes(res);
            return this;
        }

        public Builder setListener(Listener listener) {
            mTutorialView.setListener(listener);
            return this;
        }

        //Sets the target for the drawer class
        public Builder setTarget(Target target) {
            mTutorialView.setTarget(target, false);
            return this;
        }

        //Sets the background color of this view
        public Builder setbgcolor(int color) {
            mTutorialView.setBgColor(color);
            return this;
        }
    }

    //Drawer class for the TutorialView
    public class Drawer {

        private Context ctx;
        private Paint basicPaint;
        private Paint eraserPaint;
        /**
         * Black with alpha 0x99, parsed from an ARGB hex string; setBackgroundColour replaces it.
         */
        private int backgroundColour = Color.parseColor("#99000000");
        private int screenWidth;
        /**
         * Stays 0 until setImageRes is called; draw loads it through getDrawable, which throws
         * Resources.NotFoundException for an id it cannot resolve.
         */
        private int imgRes;

        public Drawer(Context ctx) {
            this.ctx = ctx;
            // Read once at construction, so draw never sees a later change of display width.
            screenWidth = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
            eraserPaint = new Paint();
            eraserPaint.setColor(0x00FFFFFF);
            eraserPaint.setAlpha(0x00);
            eraserPaint.setXfermode(xfermode);
            eraserPaint.setAntiAlias(true);
            basicPaint = new Paint();
        }

        //Draw the image bounded to a rectangle, the drawable is loaded from the resources here
        public void draw(Bitmap bitmapBuffer, float x, float y) {
            // A new Canvas wraps the buffer and the drawable is reloaded on every call, so a new
            // image id takes effect on the next frame.
            Canvas bufferCanvas = new Canvas(bitmapBuffer);
            Drawable img = ctx.getResources().getDrawable(imgRes);
            if (isFitView(TutorialView.this)) {
                img.setBounds((int) x, (int) y, (int) (x + getViewWidth(TutorialView.this)), (int) (y + getViewHeight(TutorialView.this)));
            } else {
                // Scales the height to the screen width, keeping the aspect ratio. For example,
                // screenWidth=1080 and an intrinsic size of 540x300 gives scaledHeight=600.
                double scaledHeight = ((double) screenWidth / img.getIntrinsicWidth()) * img.getIntrinsicHeight();
                // The right edge is the screen width, not x+screenWidth, so the image is squeezed
                // horizontally when x>0.
                img.setBounds((int) x, (int) y, screenWidth, (int) (y + scaledHeight));
            }
            // Paints into the buffer only; drawToCanvas then copies the buffer to the screen.
            img.draw(bufferCanvas);
        }

        //Draw the buffer bitmap to the canvas
        public void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer) {
            // Copies the whole buffer at the origin with a default Paint, so its pixels map one to
            // one onto the view when both are the same size.
            canvas.drawBitmap(bitmapBuffer, 0, 0, basicPaint);
        }

        //erase the image details in the bitmap
        public void erase(Bitmap bitmapBuffer) {
            bitmapBuffer.eraseColor(backgroundColour);
        }

        public void setBackgroundColour(int colour) {
            // erase reads this colour on every frame, so a change shows on the next redraw.
            backgroundColour = colour;
        }

        public void setImageRes(int imgRes) {
            this.imgRes = imgRes;
        }
    }
}
