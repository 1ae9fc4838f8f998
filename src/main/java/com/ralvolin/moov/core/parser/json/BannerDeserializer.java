/*
 * Parses a banner response. Root status fields come from the base class, then the banner type and
 * the Chinese and English link and image URLs are read from the dataObject object. Each value is
 * left null when missing or JSON null.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.Banner;

import java.lang.reflect.Type;

public final class BannerDeserializer extends BaseDeserializer<Banner> {

    @Override
    public Banner deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Banner result = new Banner();
        getRoot(jsonObject, result);
        if (jsonObject.has("dataObject")) {
            // The cast inside getAsJsonObject throws ClassCastException out of deserialize when
            // dataObject is an array, a string or JSON null.
            JsonObject dataObject = jsonObject.getAsJsonObject("dataObject");
            result.type = getString(dataObject, "type");
            result.chiUrl = getString(dataObject, "chiUrl");
            result.engUrl = getString(dataObject, "engUrl");
            result.chiBannerImageUrl = getString(dataObject, "chiBannerImageUrl");
            result.engBannerImageUrl = getString(dataObject, "engBannerImageUrl");
        }
        return result;
    }
}
