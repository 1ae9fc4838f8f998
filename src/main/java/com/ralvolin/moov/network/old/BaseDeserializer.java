/*
 * Shared helpers for Gson deserializers that read loosely typed JSON. Subclasses call getString,
 * getIntFromString, getList and getImage to pull fields without throwing on missing, null or
 * mismatched values, and getRoot to copy status fields onto a Root. The language flag set at
 * construction decides which localized message key getRoot reads.
 */
package com.ralvolin.moov.network.old;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.network.model.Image;
import com.ralvolin.moov.network.model.Root;

import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseDeserializer<T> implements JsonDeserializer<T> {

    private static final boolean DEBUG = true;

    private static final String TAG = "BaseDeserializer";

    /**
     * Fixed at construction; the no-argument constructor leaves it false.
     */
    private final boolean mIsEnglish;

    public BaseDeserializer() {
        this(false);
    }

    public BaseDeserializer(boolean isEnglish) {
        mIsEnglish = isEnglish;
    }

    @Nullable
    public String getImage(@NonNull JsonDeserializationContext context, @NonNull JsonObject jsonObject) {
        final String[] tags = new String[]{"thumbnail", "background", "images", "img", "badge"};
        String image;
        for (String tag : tags) {
            image = getImage(context, jsonObject, tag);
            if (!TextUtils.isEmpty(image)) {
                return image;
            }
        }
        return null;
    }

    /**
     * Only plain digit strings parse: "42" gives 42, while "-5", "4.2", an empty value or a
     * missing key all give defaultValue.
     */
    public int getIntFromString(@NonNull JsonObject json, @NonNull final String key, int defaultValue) {
        final String returnValue = getString(json, key);

        if (!TextUtils.isEmpty(returnValue) && TextUtils.isDigitsOnly(returnValue)) {
            return Integer.valueOf(returnValue);
        }
        return defaultValue;
    }

    @Nullable
    public <T> List<T> getList(@NonNull JsonDeserializationContext context, @NonNull JsonObject jsonObject, @NonNull String tag, @NonNull Type type) {
        try {
            if (jsonObject.has(tag)) {
                // Any failure while deserializing the element is swallowed and the method returns
                // null, same as for a missing tag.
                return context.deserialize(jsonObject.get(tag), type);
            }
        } catch (Exception e) {
            if (DEBUG) e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles two layouts: a nested resultStatus object whose resultCode is read as an int and
     * stringified, or flat top-level fields where the message key depends on isEnglish. The
     * checksum is read from the top level in both cases.
     */
    public void getRoot(@NonNull JsonObject json, @NonNull Root root) {
        String message = null;
        if (json.has("resultStatus")) {
            JsonObject jsonObject = json.get("resultStatus").getAsJsonObject();

            root.setResultCode(String.valueOf(jsonObject.get("resultCode").getAsInt()));

            message = getString(jsonObject, "resultMessage");
            // Only overwrites the message when one is present, keeping any value the Root already
            // held.
            if (message != null) {
                root.setResultMessage(message);
            }
        } else {

            root.setJson(json.toString());
            root.setResultCode(getString(json, "resultCode"));
            root.setResultMessageUrl(getString(json, "messageUrl"));
            root.setResultMessage(getString(json, isEnglish() ? "engMessage" : "chiMessage"));
        }

        root.setChecksum(getString(json, "checksum"));
    }

    @Nullable
    public String getString(@NonNull JsonObject jsonObject, @NonNull String... tags) {
        String value;
        for (String key : tags) {
            // A single String argument resolves to the one-tag overload below, not back to this
            // varargs method.
            value = getString(jsonObject, key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Nullable
    public String getString(@NonNull JsonObject jsonObject, @NonNull String tag) {
        if (jsonObject.has(tag) && !jsonObject.get(tag).isJsonNull()) {
            try {
                return jsonObject.get(tag).getAsString();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public String getImage(@NonNull JsonDeserializationContext context, @NonNull JsonObject jsonObject, @NonNull String key) {
        try {
            if (jsonObject.has(key)) {
                // A primitive value is taken directly as the image string.
                if (jsonObject.get(key).isJsonPrimitive()) {
                    return jsonObject.get(key).getAsString();
                } else {

                    // Keys containing the letter s, such as images, are read as an array of Image
                    // and give the first entry's path; other keys, such as badge, are read as an
                    // object with a path field.
                    if (!key.contains("s")) {
                        return jsonObject.get(key).getAsJsonObject().get("path").getAsString();
                    } else {

                        List<Image> images = context.deserialize(jsonObject.get(key), new TypeToken<List<Image>>() {
                        }.getType());

                        if (images != null && images.size() > 0) {
                            return images.get(0).getPath();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged with the key and otherwise turned into a null result.
            if (DEBUG && e.getMessage() != null) {
                Log.e(TAG, key + " | " + e.getMessage());
            }
        }
        return null;
    }

    public boolean isEnglish() {
        return mIsEnglish;
    }
}
