/*
 * Reads a RollingLrc from a reply. getRoot is given the top-level object, and then
 * "dataObject"."lyric" is copied into the lyric text. If either key is absent, setLrc is never
 * called, and the object is still returned.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.RollingLrc;

import java.lang.reflect.Type;

import javax.inject.Inject;

public final class GetLyricDeserializer extends BaseDeserializer<RollingLrc> {

    @Inject
    public GetLyricDeserializer() {
    }
    @Override
    public RollingLrc deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        RollingLrc lrc = new RollingLrc();

        getRoot(jsonObject, lrc);

        if(jsonObject.has("dataObject")) {
            JsonObject dataObject = jsonObject.getAsJsonObject("dataObject");

            // Checking for the key first means setLrc runs only when "lyric" is actually present.
            if(dataObject.has("lyric")) {
                String lyric = getString(dataObject, "lyric");
                lrc.setLrc(lyric);
            }
        }

        return lrc;
    }
}
