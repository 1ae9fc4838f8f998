/*
 * Turns a JSON object into a WebProfile. The top-level object goes through the base class's
 * getRoot first. Then three strings and two title arrays are read from a nested dataObject.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.WebProfile;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Named;

public final class WebProfileDeserializer extends BaseDeserializer<WebProfile> {

    @Inject
    public WebProfileDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public WebProfile deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Gson throws IllegalStateException here if the element is not a JSON object.
        JsonObject object = json.getAsJsonObject();
        WebProfile webProfile = new WebProfile();
        getRoot(object, webProfile);
        // If dataObject is missing or is not an object, the profile keeps only what getRoot set on
        // it.
        if (object.has("dataObject")) {
            JsonElement jsonElement = object.get("dataObject");
            if (jsonElement.isJsonObject()) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                webProfile.refType = getString(jsonObject, "refType");
                webProfile.refValue = getString(jsonObject, "refValue");
                webProfile.url = getString(jsonObject, "url");
                // A new Gson is made for each title, and a missing title key yields a null array
                // rather than an empty one.
                webProfile.engTitle = new Gson().fromJson(jsonObject.get("engTitle"), String[].class);
                webProfile.chiTitle = new Gson().fromJson(jsonObject.get("chiTitle"), String[].class);
            }
        }

        return webProfile;
    }
}
