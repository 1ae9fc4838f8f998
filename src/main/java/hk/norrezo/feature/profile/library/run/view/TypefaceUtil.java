package hk.norrezo.feature.profile.library.run.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

public class TypefaceUtil {
    /**
     * Shared by all callers and guarded by its own monitor in get; entries are never removed, so
     * each loaded Typeface lives for the life of the process.
     */
    private static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<String, Typeface>();

    /**
     * Returns a {@link Typeface} with the specified name.
     *
     * @param assetPath The file name of the Typeface
     * @return The {@link Typeface} in the cache or loaded from the specified path,
     * or null if loading was unsuccessful.
     */
    public static Typeface get(final Context context, @NonNull final String assetPath) {
        // Check and insert happen under one lock so two threads asking for the same path never
        // both load it.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    final Typeface t = Typeface.createFromAsset(context.getAssets(), assetPath);
                    cache.put(assetPath, t);
                    return t;
                } catch (final RuntimeException e) {
                    return null;
                }
            }
            return cache.get(assetPath);
        }
    }

    /**
     * Sets the Typeface in the specified name onto the given Paint objects.
     *
     * @param assetPath The file name of the Typeface
     * @param p         The paints to be set to.
     */
    public static void setTypeface(final Context context, @NonNull final String assetPath, final Paint... p) {
        // A null varargs array is tolerated; an empty array simply sets nothing.
        if (p == null) return;

        for (final Paint x : p) {
            if (x == null) continue;
            // get is called once per paint, but after the first success each call is a cache hit;
            // a failed load sets a null typeface on every paint.
            x.setTypeface(get(context, assetPath));
        }
    }
}
