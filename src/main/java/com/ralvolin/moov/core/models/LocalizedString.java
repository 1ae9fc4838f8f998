/*
 * Maps language keys to text read from a JSON object and picks the best string for a locale.
 * putJson fills the map and keeps the JSON text in rawJsonString. That text is all the Parcel
 * carries, and the Parcel constructor parses it again to rebuild the map. getLocalizedValue then
 * tries the locale, a language list, English and a default in turn.
 */
package com.ralvolin.moov.core.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class LocalizedString implements Parcelable {

    /**
     * JSON keys are lower-cased when stored, but put stores its key as given, and lookups match
     * exactly. Callers must therefore pass lower-case keys to find text loaded from JSON.
     */
    private SimpleArrayMap<String, String> langMap = new SimpleArrayMap<>();

    public String rawJsonString;

    public LocalizedString(JsonObject json) {
        putJson(json);
    }

    /**
     * Reads the object stored under key. A missing key or a non-object value throws inside the
     * try; the error is printed and the map stays empty.
     */
    public LocalizedString(JsonObject json, String key) {

        try {
            JsonElement jsonElement = json.get(key);
            JsonObject jo = jsonElement.getAsJsonObject();
            putJson(jo);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Keeps only non-null primitive values; numbers and booleans are stored as their string form,
     * and nested objects or arrays are skipped. For example, {"EN":"Hi","zh":null} gives the
     * single entry en to Hi. A second call adds to the map but replaces rawJsonString, so a Parcel
     * keeps only the last JSON.
     */
    public void putJson(JsonObject json) {
        rawJsonString = json.toString();

        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement oneElement = entry.getValue();
            if (!oneElement.isJsonNull()) {
                boolean isPrimitive = oneElement.isJsonPrimitive();
                if (isPrimitive == true) {
                    try {
                        langMap.put(entry.getKey().toLowerCase(), oneElement.getAsString());
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }
        }
    }

    public void put(String key, String value) {
        langMap.put(key, value);
    }

    public String get(String loc, String def) {
        String ret = langMap.get(loc);
        if (ret == null) ret = def;
        return ret;
    }

    public String get(String loc) {
        String ret = langMap.get(loc);
        if (ret == null) ret = null;
        return ret;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        int N = langMap.size();
        for (int index = 0; index < N; index++) {
            String key = langMap.keyAt(index);
            String value = langMap.get(key);
            builder.append("key: " + key + "; value: " + value + "\n");
        }
        return builder.toString();
    }

    // Falls back to the given keys, then to any English entry, then to the default value.
    public String getLocalizedValue(String defVal, String lastLocale, String lastLang, String[] langArray) {

        // Worked case: the map has "zh" and "en-us" and lastLocale is "fr", so the lookup misses.
        // With more than one entry, the keys in langArray are tried in order, but only if lastLang
        // is non-empty. If that also misses, the first key starting with "en" wins, here "en-us".
        // A map with one entry returns that entry whatever its language, and an empty map returns
        // defVal.
        String ret = langMap.get(lastLocale);

        if (ret == null) {
            int map_len = langMap.size();

            if (map_len > 1) {
                if (!TextUtils.isEmpty(lastLang)) {
                    for (int i = 0; i < langArray.length; i++) {
                        String key = langArray[i];
                        ret = langMap.get(key);
                        if (ret != null)
                            break;
                    }

                    if (ret != null) {
                        return ret;
                    }

                }

                for (int i = 0; i < map_len; i++) {
                    String key = langMap.keyAt(i);
                    if (key.startsWith("en")) {
                        return langMap.get(key);
                    }
                }
            } else if (langMap.size() == 1) {
                ret = langMap.get(langMap.keyAt(0));
                return ret;
            }

            ret = defVal;

        }
        return ret;
    }


    /**
     * Rebuilds the map from the raw JSON; a null rawJsonString, as left by a failed keyed
     * construction, leaves the map empty.
     */
    protected LocalizedString(Parcel in) {
        rawJsonString = in.readString();
        if (rawJsonString != null) {
            JsonParser parser = new JsonParser();
            putJson(parser.parse(rawJsonString).getAsJsonObject());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawJsonString);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LocalizedString> CREATOR = new Parcelable.Creator<LocalizedString>() {
        @Override
        public LocalizedString createFromParcel(Parcel in) {
            return new LocalizedString(in);
        }

        @Override
        public LocalizedString[] newArray(int size) {
            return new LocalizedString[size];
        }
    };

}
