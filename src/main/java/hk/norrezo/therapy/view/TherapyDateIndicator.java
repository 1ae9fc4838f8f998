/*
 * Draws a row of seven date markers joined by line segments, with a title above them and a date
 * label under each marker. The constructor reads sizes from XML attributes, seeds seven default
 * nodes, and builds the paints and the check-mark bitmap. onSizeChanged then spaces the marker
 * centres across the width, and onDraw paints lines, circles, labels and title from those
 * positions. A flagged node shows a filled green circle with the check mark, and a line is green
 * only when the nodes at both ends are flagged.
 */
package hk.norrezo.therapy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import hk.norrezo.therapy.R;

import java.util.ArrayList;
import java.util.List;

public final class TherapyDateIndicator extends View {

    private static final int INDICATOR_COUNT = 7;

    /**
     * Pixel sizes, read as integers from the view's attributes, with defaults 30, 5, 5, 32 and 32.
     */
    private final float CIRCLE_RADIUS;
    private final float CIRCLE_STROKE_WIDTH;
    private final float LINE_STROKE_WIDTH;
    private final float TITLE_FONT_SIZE;
    private final float DATE_FONT_SIZE;


    private Paint mGreenCirclePaint;
    private Paint mWhiteCirclePaint;
    private Paint mBackgroundCirclePaint;
    private Paint mWhiteLinePaint;
    private Paint mGreenLinePaint;
    private Paint mTitleTextPaint;
    private Paint mDateTextPaint;

    private Bitmap mDoneBitmap;

    /**
     * Centre x of each marker, filled by onSizeChanged; onDraw reads these values, so drawing
     * depends on a size change having run first.
     */
    private float[] mIndicatorX;
    private String mTitle;
    private List<Node> mNodes;


    public TherapyDateIndicator(Context context) {
        this(context, null);
    }

    public TherapyDateIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TherapyDateIndicator);
        CIRCLE_RADIUS = array.getInt(R.styleable.TherapyDateIndicator_circle_radius, 30);
        CIRCLE_STROKE_WIDTH = array.getInt(R.styleable.TherapyDateIndicator_circle_stroke_width, 5);
        LINE_STROKE_WIDTH = array.getInt(R.styleable.TherapyDateIndicator_line_stroke_width, 5);
        TITLE_FONT_SIZE = array.getInt(R.styleable.TherapyDateIndicator_title_font_size, 32);
        DATE_FONT_SIZE = array.getInt(R.styleable.TherapyDateIndicator_date_font_size, 32);
        array.recycle();
        // Seeds seven "-/-" nodes, all flagged, and a default title, so onDraw has the exact count
        // it requires before setNodes is called.
        dummy();
        init(context);
    }

    private void dummy() {
        mTitle = "Your therapy schedule of this week";
        mNodes = new ArrayList<>();
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
        mNodes.add(new Node("-/-", true));
    }

    private void init(Context context) {
        mGreenCirclePaint = new Paint();
        mGreenCirclePaint.setStrokeWidth(CIRCLE_STROKE_WIDTH);
        mGreenCirclePaint.setStyle(Paint.Style.FILL);
        mGreenCirclePaint.setColor(Color.parseColor("#39D1B3"));
        mGreenCirclePaint.setAntiAlias(true);

        mWhiteCirclePaint = new Paint();
        mWhiteCirclePaint.setStrokeWidth(CIRCLE_STROKE_WIDTH);
        mWhiteCirclePaint.setStyle(Paint.Style.STROKE);
        mWhiteCirclePaint.setColor(ContextCompat.getColor(context, R.color.White));
        mWhiteCirclePaint.setAntiAlias(true);

        mBackgroundCirclePaint = new Paint();
        mBackgroundCirclePaint.setStrokeWidth(CIRCLE_STROKE_WIDTH);
        mBackgroundCirclePaint.setStyle(Paint.Style.FILL);
        mBackgroundCirclePaint.setColor(Color.parseColor("#33000000"));
        mBackgroundCirclePaint.setAntiAlias(true);

        mWhiteLinePaint = new Paint();
        mWhiteLinePaint.setStrokeWidth(LINE_STROKE_WIDTH);
        mWhiteLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.White));
        mGreenLinePaint = new Paint();
        mGreenLinePaint.setStrokeWidth(LINE_STROKE_WIDTH);
        mGreenLinePaint.setColor(Color.parseColor("#39D1B3"));

        mTitleTextPaint = new Paint();
        mTitleTextPaint.setTextSize(TITLE_FONT_SIZE);
        mTitleTextPaint.setTextAlign(Paint.Align.CENTER);
        mTitleTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.White));

        mDateTextPaint = new Paint();
        mDateTextPaint.setTextSize(DATE_FONT_SIZE);
        mDateTextPaint.setTextAlign(Paint.Align.CENTER);
        mDateTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.White));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The check mark is scaled to 80% of the circle's diameter: with radius 30, 30 × 0.8 × 2 =
        // 48 pixels square.
        int width = (int) (CIRCLE_RADIUS * 0.8 * 2.0);
        mDoneBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_done_white_24dp, options);
        mDoneBitmap = Bitmap.createScaledBitmap(mDoneBitmap, width, width, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fixed 16-pixel gap, used both in the segment length and in the starting offset.
        int spacing = 16;
        mIndicatorX = new float[INDICATOR_COUNT];
        // Splits the width left after one circle diameter, two stroke widths and six gaps into six
        // equal steps. For a 1080-pixel width with default sizes, (1080 − 60 − 10 − 96) / 6 ≈
        // 152.3.
        float lineLength = (getMeasuredWidth() -
                CIRCLE_RADIUS * 2.0f -
                LINE_STROKE_WIDTH * 2.0f -
                spacing * (INDICATOR_COUNT - 1)) / (INDICATOR_COUNT - 1);
        // With default sizes, the first centre sits at 30 + 5 + 48 = 83 and the last at 83 + 6 ×
        // 152.3 ≈ 997.
        float startX = CIRCLE_RADIUS + LINE_STROKE_WIDTH + 3 * spacing;
        for (int i = 0; i < INDICATOR_COUNT; ++i) {
            mIndicatorX[i] = startX + i * lineLength;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getCenterY();

        // Any node count other than seven draws nothing, because positions exist for exactly seven
        // markers.
        if (mNodes == null || mNodes.size() != INDICATOR_COUNT) return;

        for (int i = 0; i < INDICATOR_COUNT - 1; ++i) {
            Paint paint = (mNodes.get(i).flag && mNodes.get(i + 1).flag) ?
                    mGreenLinePaint : mWhiteLinePaint;
            // Each segment starts and ends at the circle edges, so it does not run under the
            // markers.
            canvas.drawLine(mIndicatorX[i] + CIRCLE_RADIUS, y,
                    mIndicatorX[i + 1] - CIRCLE_RADIUS, y, paint);
        }

        for (int i = 0; i < INDICATOR_COUNT; ++i) {
            // A translucent dark fill goes under every marker, and then the green fill or the
            // white outline is drawn over it.
            canvas.drawCircle(mIndicatorX[i], y, CIRCLE_RADIUS, mBackgroundCirclePaint);

            Node node = mNodes.get(i);
            Paint paint = node.flag ? mGreenCirclePaint : mWhiteCirclePaint;
            canvas.drawCircle(mIndicatorX[i], y, CIRCLE_RADIUS, paint);

            if (node.flag) {
                canvas.drawBitmap(mDoneBitmap, mIndicatorX[i] - mDoneBitmap.getWidth() / 2,
                        (y - mDoneBitmap.getHeight() / 2), null);
            }
            // The label's baseline sits two radii plus 20 pixels below the centre line.
            canvas.drawText(node.text, mIndicatorX[i], y + CIRCLE_RADIUS * 2 + 20, mDateTextPaint);
        }

        String title = TextUtils.isEmpty(mTitle) ? "" : mTitle;
        // Index 3 is the middle of the seven markers, so the title is centred over the row, two
        // radii above the centre line.
        canvas.drawText(title, mIndicatorX[3], y - CIRCLE_RADIUS * 2, mTitleTextPaint);
    }

    private float getCenterY() {
        return getMeasuredHeight() / 2.0f;
    }

    /**
     * The view is not invalidated here, so the new title appears on the next draw.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void setNodes(List<? extends Node> nodes) {
        // Null or empty input keeps the current nodes.
        if (nodes == null || nodes.size() == 0) return;

        mNodes = new ArrayList<>();
        int count = nodes.size();
        // count falls from the list size down to 1, so only the last node has its text replaced
        // with the "today" string. The caller's Node object itself is changed, not a copy.
        for (Node node : nodes) {
            if (count == 1) {
                node.text = getContext().getString(R.string.music_therapy_today);
            }
            mNodes.add(node);
            count--;
        }
    }

    /**
     * One marker: text is the label drawn under it, and flag selects the green, checked look.
     */
    public static class Node {
        String text;
        boolean flag;

        public Node(String text, boolean flag) {
            this.text = text;
            this.flag = flag;
        }
    }
}
