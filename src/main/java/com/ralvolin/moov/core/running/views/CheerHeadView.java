/*
 * Shows up to five circular avatar images, loaded from URLs, plus a "+N" overflow counter, all
 * defined in an inflated layout. `bindViews` collects the five image slots in order and hides them
 * together with the counter. Each `setData` call then reveals one slot per URL and loads it
 * through Picasso with the `Circular` transformation. When more than five URLs arrive, the fourth
 * slot is swapped out and the counter shows how many URLs exceed five.
 */
package com.ralvolin.moov.core.running.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvolin.moov.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CheerHeadView extends FrameLayout {

    private TextView mCountView;
    private LinearLayout mCountContainerView;
    private List<ImageView> mImageViews = new ArrayList<>();
    private List<String> mCheerImageUrls;
    private Context mContext;

    public CheerHeadView(Context context) {
        super(context);
        init(context, null);
    }

    public CheerHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.run_cheer_head_view,null);
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        bindViews();

    }

    private void bindViews() {

        mCountView = findViewById(R.id.run_cheer_head_view_count);
        mCountContainerView = findViewById(R.id.run_cheer_head_view_count_container);
        // The list order fixes which slot gets which URL index in `setupViews`.
        mImageViews.clear();
        mImageViews.add((ImageView)findViewById(R.id.run_cheer_head_view_image1));
        mImageViews.add((ImageView)findViewById(R.id.run_cheer_head_view_image2));
        mImageViews.add((ImageView)findViewById(R.id.run_cheer_head_view_image3));
        mImageViews.add((ImageView)findViewById(R.id.run_cheer_head_view_image4));
        mImageViews.add((ImageView)findViewById(R.id.run_cheer_head_view_image5));

        mCountView.setVisibility(View.GONE);
        for(ImageView v : mImageViews){
            v.setVisibility(View.GONE);
        }
    }

    public void setData(List<String> cheerImageUrls ) {

        // A null list only resets the stored list and returns before `setupViews`, so images
        // already on screen stay as they were.
        if(cheerImageUrls == null){
            mCheerImageUrls = Collections.emptyList();
            return;
        }

        if(mCheerImageUrls != cheerImageUrls ){
            mCheerImageUrls = cheerImageUrls;
        }

        setupViews();
        invalidate();
    }

    /**
     * Load failures thrown synchronously are swallowed, so the slot stays visible with whatever
     * image it already had.
     */
    private void setupViews(){
        int totalNum = mCheerImageUrls.size();
        int totalView = mImageViews.size();
        for (int i = 0;i < totalView; i++) {
            ImageView v = mImageViews.get(i);

            if (i < totalNum) {
                v.setVisibility(View.VISIBLE);
            }else{
                v.setVisibility(View.GONE);
            }

            if (i < totalNum) {
                try {
                    Picasso.get().load(mCheerImageUrls.get(i)).transform(new Circular()).into(v);
                } catch (Exception e) {
                }
            }
        }

        // For example, 8 URLs make `totalNum` 3. The counter then reads "+3", slot 3 is hidden,
        // and slot 4 is loaded again with URL index 3, so URLs 0 to 3 appear next to the counter.
        // With exactly five URLs, the value is 0 and the counter stays hidden.
        totalNum = totalNum - 5;

        if(totalNum > 0){
            mCountView.setText("+" + totalNum);
            mCountView.setVisibility(View.VISIBLE);

            mImageViews.get(3).setVisibility(GONE);
            mImageViews.get(4).setVisibility(VISIBLE);

            try {
                Picasso.get().load(mCheerImageUrls.get(3)).transform(new Circular()).into(mImageViews.get(4));
            } catch (Exception e) {
            }

            mCountContainerView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_cheer_count));

        }else{
            mCountView.setText("");
            mCountView.setVisibility(View.GONE);
            mCountContainerView.setBackground(null);
        }
    }

    /**
     * Crops the centre square from the source and paints it through a circular mask. For a 200 ×
     * 300 source, `size` is 200 and the crop starts at (0, 50).
     */
    public class Circular implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // `createBitmap` can return the source itself when the crop covers all of it, so the
            // source is recycled only when a new bitmap was made.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            squaredBitmap.recycle();
            bitmap.setHasAlpha(true);
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso adds this key to its cache key, so every image loaded with this
            // transformation shares the "circular" suffix.
            return "circular";
        }
    }

}
