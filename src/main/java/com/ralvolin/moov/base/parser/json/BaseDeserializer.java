/*
 * Shared base for Gson deserializers. Subclasses implement deserialize and call these protected
 * helpers to read loosely typed server JSON. getRoot fills the common Root status fields from one
 * of two response shapes: a nested "resultStatus" object, or flat top-level fields where the
 * English or Chinese message is chosen by the flag fixed at construction. Most field readers turn
 * a missing member, a JSON null or a failed conversion into null or a caller-given fallback rather
 * than throwing. The multi-name readers try candidate keys in order and keep the first hit.
 */
package com.ralvolin.moov.base.parser.json;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.model.Image;
import com.ralvolin.moov.base.model.Root;

import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseDeserializer<T> implements JsonDeserializer<T> {

    private static final boolean DEBUG = false;

    private static final String TAG = BaseDeserializer.class.getSimpleName();

    /**
     * Fixed at construction. In this class it is read only by getRoot's flat branch, to choose
     * "engMessage" over "chiMessage".
     */
    private final boolean mIsEnglish;

    /**
     * Defaults to non-English, so flat responses take their message from "chiMessage".
     */
    public BaseDeserializer() {
        this(false);
    }

    public BaseDeserializer(boolean isEnglish) {
        this.mIsEnglish = isEnglish;
    }

    protected boolean isEnglish() {
        return mIsEnglish;
    }

    /**
     * The presence of "resultStatus" selects the shape. Only the flat branch stores the raw JSON
     * text and the message URL, and only the nested branch reads the server time. The checksum is
     * read for both shapes.
     */
    protected void getRoot(@NonNull JsonObject root, @NonNull Root result) {
        if (root.has("resultStatus")) {
            JsonObject object = root.get("resultStatus").getAsJsonObject();
            // The code must be present and numeric; it is stored as its decimal text, so 0 becomes
            // "0". A missing member makes get return null and the call throws.
            result.setResultCode(String.valueOf(object.get("resultCode").getAsInt()));
            String message = getString(object, "resultMessage");
            // Checking for null keeps any message already on the result when the field is absent.
            if (message != null) {
                result.setResultMessage(message);
            }
            if (root.has("server")) {
                result.setServerTime(root.get("server").getAsJsonObject().get("time").getAsLong());
            }
        } else {
            // root is already a JsonObject, so this returns the same object and toString keeps the
            // whole response text.
            JsonObject json = root.getAsJsonObject();
            result.setJson(json.toString());
            result.setResultCode(getString(root, "resultCode"));
            result.setResultMessageUrl(getString(root, "messageUrl"));
            result.setResultMessage(isEnglish() ? getString(root, "engMessage") : getString(root, "chiMessage"));
        }
        result.setChecksum(getString(root, "checksum"));
    }

    /**
     * Only a value of exactly 1 gives true, so 0 or 2 give false. A missing member or a JSON null
     * gives the fallback, and a non-numeric string makes getAsInt throw.
     */
    protected boolean getIntAsBoolean(@NonNull JsonObject object, @NonNull String memberName, boolean fallback) {
        if (object.has(memberName) && !object.get(memberName).isJsonNull()) {
            return object.get(memberName).getAsInt() == 1;
        } else {
            return fallback;
        }
    }

    /**
     * Returns null for a missing member, a JSON null, or a value whose getAsString throws, such as
     * an array with more than one element or an object. Numbers and booleans come back as text, so
     * 5 becomes "5".
     */
    @Nullable
    protected String getString(@NonNull JsonObject object, @NonNull String memberName) {
        if (object.has(memberName) && !object.get(memberName).isJsonNull()) {
            String returned = null;
            try {
                returned = object.get(memberName).getAsString();
            } catch (Exception e) {
            }
            return returned;
        } else {
            return null;
        }
    }

    /**
     * Tries the names in order and returns the first non-null value. An empty string counts as a
     * hit and stops the search, and passing no names returns null.
     */
    @Nullable
    protected String getString(@NonNull JsonObject object, @NonNull String... names) {
        String returned;
        for (String name : names) {
            returned = getString(object, name);
            if (returned != null) {
                return returned;
            }
        }
        return null;
    }

    /**
     * Only a non-empty, all-digit string is parsed, so "-5" or "1.5" give the fallback.
     */
    protected long getLongFromString(@NonNull JsonObject object, @NonNull String memberName, long fallback) {
        String string = getString(object, memberName);
        // Digit strings beyond the long range make Long.valueOf throw.
        if (!TextUtils.isEmpty(string) && TextUtils.isDigitsOnly(string)) {
            return Long.valueOf(string);
        }
        return fallback;
    }

    /**
     * The pattern check runs first so malformed text returns the default instead of making
     * parseColor throw. Named colours such as "red" also fall back to the default.
     */
    protected int getColor(@NonNull JsonObject object, String key, int defaultColor) {
        String colorString = getString(object, key);
        if (TextUtils.isEmpty(colorString) || !isColorValue(colorString)) {
            return defaultColor;
        }
        return Color.parseColor(colorString);
    }

    protected static boolean isColorValue(@NonNull String value) {
        // Accepts the #RRGGBB and #AARRGGBB forms that Color.parseColor understands.
        return value.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }

    /**
     * The keys are tried in this order and the first non-empty path wins, so "thumbnail" beats
     * "background".
     */
    @Nullable
    protected String getImage(@NonNull JsonDeserializationContext context, @NonNull JsonObject root) {
        String string;
        String[] names = {"thumbnail", "background", "images", "img", "badge"};
        for (String name : names) {
            string = getImage(context, root, name);
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        }
        return null;
    }

    /**
     * A primitive value is used as is. Otherwise the name decides the shape: a name containing "s"
     * (of the default keys, only "images") is decoded as a list of Image and the first path is
     * taken, while every other name is read as an object's "path". An empty list, a wrong shape or
     * a missing path yields null.
     */
    @Nullable
    protected String getImage(@NonNull JsonDeserializationContext context, @NonNull JsonObject root, @NonNull String memberName) {
        String parsed = null;
        try {
            if (root.has(memberName)) {
                if (root.get(memberName).isJsonPrimitive()) {
                    parsed = root.get(memberName).getAsString();
                } else if (memberName.contains("s")) {
                    List<Image> images = context.deserialize(root.get(memberName), new TypeToken<List<Image>>() {
                    }.getType());
                    if (images != null && images.size() > 0) {
                        parsed = images.get(0).getPath();
                    }
                } else {
                    parsed = root.get(memberName).getAsJsonObject().get("path").getAsString();
                }
            }
        } catch (Exception e) {
        }
        return parsed;
    }

    /**
     * A missing member or any deserialization exception gives null, not an empty list. This
     * method's T is separate from the class's T, and the given type must match what the caller
     * expects.
     */
    @Nullable
    protected <T> List<T> getList(@NonNull JsonDeserializationContext context, @NonNull JsonObject root, @NonNull String memberName, @NonNull Type type) {
        List<T> parsed = null;
        try {
            if (root.has(memberName)) {
                parsed = context.deserialize(root.get(memberName), type);
            }
        } catch (Exception e) {
        }
        return parsed;
    }

    /**
     * Uses the same digits-only rule as getLongFromString. A digit string beyond the int range,
     * such as "3000000000", makes Integer.valueOf throw.
     */
    protected int getIntFromString(@NonNull JsonObject object, @NonNull String memberName, int fallback) {
        String string = getString(object, memberName);
        if (!TextUtils.isEmpty(string) && TextUtils.isDigitsOnly(string)) {
            return Integer.valueOf(string);
        }
        return fallback;
    }

    /**
     * Reads "refType", falling back to "productType". "AUDIO" maps to "ADO" and "VIDEO", "MV",
     * "LIVE" and "OTHERS" map to "VDO". Other values pass through unchanged, matching is
     * case-sensitive, and a missing or empty value gives null.
     */
    protected String getRefType(@NonNull JsonObject object) {
        String refType = getString(object, new String[]{"refType", "productType"});
        if (TextUtils.isEmpty(refType)) {
            return null;
        } else if (refType.equals("AUDIO")) {
            return "ADO";
        } else if (refType.equals("VIDEO") || refType.equals("MV") || refType.equals("LIVE") || refType.equals("OTHERS")) {
            return "VDO";
        } else {
            return refType;
        }
    }

    /**
     * Returns the first non-null of these keys, so an object carrying only "albumId" yields that
     * value.
     */
    protected String getRefValue(@NonNull JsonObject object) {
        return getString(object, new String[]{"refValue", "refId", "groupId", "profileId", "categoryId", "productId", "albumId", "artistId"});
    }

    /**
     * Same first-hit rule: "name" wins over "productTitle" when both are present.
     */
    protected String getName(@NonNull JsonObject object) {
        return getString(object, new String[]{"name", "productTitle", "albumTitle", "artist", "engName"});
    }
}
