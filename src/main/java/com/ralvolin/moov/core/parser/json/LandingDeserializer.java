/*
 * Reads a Landing reply. getRoot is given the top-level object, and the "dataObject" array is
 * handed to Gson as List<Landing.Data>. Each element therefore goes through Gson's adapter for
 * Landing.Data, and the result is stored in landing.data.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Landing;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class LandingDeserializer extends BaseDeserializer<Landing> {

    @Inject
    public LandingDeserializer() {
    }

    @Override
    public Landing deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        Landing landing = new Landing();

        getRoot(jsonObject, landing);

        landing.data = getList(context, jsonObject, "dataObject",
                new TypeToken<List<Landing.Data>>(){}.getType());

        return landing;
    }
}
