/*
 * Loads typefaces from app assets through one process-wide cache keyed by asset path, and applies
 * them to any number of paints.
 */
package hk.norrezo.ui.screen.profile.run.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

public class TypefaceUtil {
    private final static SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<String, Typeface>();

    public static Typeface get(Context context, @NonNull String typefaceAssetPath) {
        // Locking the shared map makes check, load and insert one step, so a path that loads
        // successfully is read from assets only once.
        synchronized (cache) {
            if (!cache.containsKey(typefaceAssetPath)) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), typefaceAssetPath);
                    cache.put(typefaceAssetPath, typeface);
                } catch (RuntimeException e) {
                    // A failed load, including one from a null context, returns null without
                    // caching, so a later call retries the same path.
                    return null;
                }
            }
            return cache.get(typefaceAssetPath);
        }
    }

    public static void setTypeface(Context context, @NonNull String typefaceAssetPath, Paint... paints) {
        if (paints != null) {
            for (Paint paint : paints) {
                // When loading fails, each paint receives null from get.
                if (paint != null) paint.setTypeface(TypefaceUtil.get(context, typefaceAssetPath));
            }
        }
    }

}
