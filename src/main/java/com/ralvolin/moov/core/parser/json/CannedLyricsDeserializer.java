/*
 * Parses a canned lyrics response. Root status comes from the base class, then Gson deserializes
 * the dataObject array as a list of CannedLyric.Data through the adapter registered for that type.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.CannedLyric;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public final class CannedLyricsDeserializer extends BaseDeserializer<CannedLyric> {

    @Inject
    public CannedLyricsDeserializer() {}

    @Override
    public CannedLyric deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        CannedLyric cannedLyric = new CannedLyric();
        // Parse Root Node
        getRoot(jsonObject, cannedLyric);

        // Null when dataObject is absent or any element fails to deserialize, because getList
        // swallows the exception.
        cannedLyric.data = getList(context, jsonObject, "dataObject", new TypeToken<List<CannedLyric.Data>>(){}.getType());

        return cannedLyric;
    }
}
