/*
 * Shared base for these Gson deserializers. Subclasses call getRoot to fill the common status,
 * message, server time and checksum fields, then use lenient getters that turn missing, JSON null
 * or wrongly typed members into null or a caller default. A Config fixed at construction decides
 * whether text comes from one multi-language key or from separate English and Chinese keys, and it
 * receives server times. The key-list helpers try several alternative member names in priority
 * order.
 */
package com.ralvolin.moov.core.parser.json;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Image;
import com.ralvolin.moov.core.models.LocalizedString;
import com.ralvolin.moov.core.models.Root;

import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseDeserializer<T> implements JsonDeserializer<T> {

    private static final String TAG = "BaseDeserializer";
    private static final boolean DEBUG = false;

    public BaseDeserializer(){
        this(null);
    }

    public BaseDeserializer(@Nullable Config config){
        if(config==null){
            // The fallback config reads the single multi-language keys, reports non-English, and
            // only logs server times at error level.
            mConfig = new Config() {
                @Override
                public boolean isSupportMultiLanguage() {
                    return true;
                }

                @Override
                public boolean isEnglish() {
                    return false;
                }

                @Override
                public void updateServerTime(Long serverTime) {
                    Log.e(TAG, "Missing update server time -> "+ serverTime);
                }
            };
        }else{
            mConfig = config;
        }
    }

    /**
     * When isSupportMultiLanguage is true, the single "name"/"message" keys are read; otherwise
     * isEnglish picks the eng-prefixed or the chi-prefixed key. updateServerTime receives each
     * server time that getRoot reads.
     */
    public interface Config{

        boolean isSupportMultiLanguage();

        boolean isEnglish();

        void updateServerTime(final Long serverTime);
    }

    @NonNull
    private final Config mConfig;

    @NonNull
    protected Config getConfig(){
        return mConfig;
    }

    protected boolean isSupportMultiLanguage(){
        return mConfig.isSupportMultiLanguage();
    }

    protected boolean isEnglish() {
        return mConfig.isEnglish();
    }

    /**
     * Handles two response shapes: a nested resultStatus object, or flat top-level resultCode and
     * message fields. The checksum is read in both shapes.
     */
    protected void getRoot(@NonNull JsonObject jsonObject, @NonNull final Root root) {
        if(jsonObject.has("resultStatus")){
            JsonObject status = jsonObject.get("resultStatus").getAsJsonObject();
            // resultCode is required in this shape: a missing one throws NullPointerException out
            // of the deserializer. A code of 0 is stored as "0".
            root.resultCode = String.valueOf(status.get("resultCode").getAsInt());
            String resultMessage = getString(status, "resultMessage");
            if(resultMessage!=null){
                root.resultMessage = resultMessage;
            }else{
                // When resultMessage is an object rather than text, its title and content become
                // localized strings. Any failure, including a missing member, is ignored, and any
                // field not yet assigned stays unset.
                try{
                    JsonObject resultMessageObject = status.get("resultMessage").getAsJsonObject();
                    root.resultMessageTitle = new LocalizedString(resultMessageObject, "title");
                    root.resultMessageContent = new LocalizedString(resultMessageObject, "content");
                }catch (Exception ex){}
            }

            // Server time is read only in the resultStatus shape and is pushed to the config
            // immediately. A server object without a time member throws out of the deserializer.
            if(jsonObject.has("server")){
                root.serverTime = jsonObject.get("server").getAsJsonObject().get("time").getAsLong();
                mConfig.updateServerTime(root.serverTime);
            }

        }else{
            // The flat shape keeps the whole raw object as text.
            root.json = jsonObject.toString();
            root.resultCode = getString(jsonObject, "resultCode");
            root.resultMessageUrl = getString(jsonObject, "messageUrl");
            if (mConfig.isSupportMultiLanguage()) {
                root.resultMessage = getString(jsonObject, "message");
            } else {
                root.resultMessage = getString(jsonObject, isEnglish() ? "engMessage" : "chiMessage");
            }
        }
        root.checksum = getString(jsonObject, "checksum");
    }

    /**
     * True only when the member's integer value is 1, so 0 or 2 give false. Absent or JSON null
     * gives the default, and a non-numeric string throws NumberFormatException.
     */
    protected boolean getIntAsBoolean(@NonNull JsonObject jsonObject, @NonNull String key, boolean defaultValue) {
        return jsonObject.has(key) && !jsonObject.get(key).isJsonNull() ? jsonObject.get(key).getAsInt() == 1 : defaultValue;
    }

    /**
     * Numbers and booleans come back as text, so 12 gives "12". Absent, JSON null, or a value that
     * getAsString rejects, such as an object, gives null.
     */
    @Nullable
    protected String getString(@NonNull JsonObject jsonObject, @NonNull String memberName) {
        try {
            if (jsonObject.has(memberName) && !jsonObject.get(memberName).isJsonNull()) {
                return jsonObject.get(memberName).getAsString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the first non-null value in key order. An empty string counts as found, so
     * {"refValue":"","refId":"7"} gives "" from getRefValue.
     */
    @Nullable
    protected String getString(@NonNull JsonObject jsonObject, @NonNull String[] memberNames) {
        for (String memberName : memberNames) {
            String value = getString(jsonObject, memberName);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    protected long getLongFromString(@NonNull JsonObject json, @NonNull String key , long defaultValue){
        final String value = getString(json, key);
        // isDigitsOnly rejects signs, so negatives use the default. An empty string also gives
        // the default. Digit strings too long for a long throw.
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Long.valueOf(value) : defaultValue;
    }

    /**
     * An absent, empty or malformed value gives the default. "#FF0000" and "#80FF0000" are parsed,
     * while "#F00" or "red" give the default.
     */
    protected int getColor(@NonNull JsonObject jsonObject, String key, int defaultColor) {
        String value = getString(jsonObject, key);
        return TextUtils.isEmpty(value) || !isColorValue(value) ? defaultColor: Color.parseColor(value);
    }

    protected static boolean isColorValue(@NonNull String value) {
        //test for #FFFFFFFF (8 digits) or #FFFFFF (6 digits)
        return value.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }

    /**
     * Tries thumbnail, background, images, img and badge in that order, and returns the first
     * non-empty result.
     */
    @Nullable
    protected String getImage(@NonNull JsonDeserializationContext context, @NonNull JsonObject jsonObject) {
        String[] memberNames = new String[] {"thumbnail", "background", "images", "img", "badge"};
        for (String memberName : memberNames) {
            String imageIgm = getImage(context, jsonObject, memberName);
            if (!TextUtils.isEmpty(imageIgm)) {
                return imageIgm;
            }
        }
        return null;
    }

    /**
     * A primitive value is returned as text. Otherwise, a key without the letter "s" is read as an
     * object's path member. A key containing it is read as an Image list whose first path wins, so
     * {"images":[{"path":"a.jpg"}]} gives "a.jpg". Any exception or empty list gives null.
     */
    @Nullable
    protected String getImage(@NonNull JsonDeserializationContext context, @NonNull JsonObject jsonObject, @NonNull String memberName) {
        try {
            if (jsonObject.has(memberName)) {
                if(jsonObject.get(memberName).isJsonPrimitive()){
                    return jsonObject.get(memberName).getAsString();
                }
                if (!memberName.contains("s")){
                    return jsonObject.get(memberName).getAsJsonObject().get("path").getAsString();
                }
                List<Image> images = context.deserialize(jsonObject.get(memberName), new TypeToken<List<Image>>(){}.getType());
                if (images != null && images.size() > 0){
                    return images.get(0).path;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Nullable
    protected <T> List<T> getList(@NonNull JsonDeserializationContext context, @NonNull JsonObject jsonObject, @NonNull String memberName,  @NonNull Type type) {
        try {
            if (jsonObject.has(memberName)) {
                return context.deserialize(jsonObject.get(memberName), type);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Follows the same rules as getLongFromString, but digit strings above Integer.MAX_VALUE, such
     * as "2147483648", throw NumberFormatException to the caller.
     */
    protected int getIntFromString(@NonNull JsonObject jsonObject, @NonNull String key , int defaultValue){
        final String value = getString(jsonObject, key);
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.valueOf(value) : defaultValue;
    }

    /**
     * Takes refType, else productType, and normalizes it. "AUDIO" becomes "ADO"; "VIDEO", "MV",
     * "LIVE" and "OTHERS" become "VDO"; other values pass unchanged. An empty refType becomes null
     * without productType being consulted.
     */
    protected String getRefType(@NonNull JsonObject jsonObject){
        final String[] keys = new String[]{"refType", "productType"};
        String refType = getString(jsonObject, keys);
        if(TextUtils.isEmpty(refType)){
            refType = null;
        }else{
            if(refType.equals("AUDIO")){
                refType = "ADO";
            }else if (refType.equals("VIDEO")||refType.equals("MV")
                    ||refType.equals("LIVE")||refType.equals("OTHERS")){
                refType = "VDO";
            }
        }
        return refType;
    }

    protected String getRefValue(@NonNull JsonObject jsonObject){
        final String[] keys = new String[]{"refValue", "refId", "groupId", "profileId" ,"categoryId", "productId", "albumId", "artistId"};
        return getString(jsonObject, keys);
    }

    protected String getName(@NonNull JsonObject jsonObject){
        final String[] keys = new String[]{"name", "productTitle", "albumTitle", "artist", "engName"};
        return getString(jsonObject, keys);
    }
}
