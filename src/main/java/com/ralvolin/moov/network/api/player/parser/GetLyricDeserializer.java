/*
 * Turns a lyric response into a RollingLrc. The object is first passed to getRoot with the new
 * result, then the text under dataObject.lyric is copied in when both keys exist. Any failure
 * inside that lookup leaves the lyric null and still returns the result.
 */
package com.ralvolin.moov.network.api.player.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.network.api.player.model.RollingLrc;
import com.ralvolin.moov.network.old.BaseDeserializer;

import java.lang.reflect.Type;

public final class GetLyricDeserializer extends BaseDeserializer<RollingLrc> {

    @Override
    public RollingLrc deserialize(final JsonElement json,
                                  final Type typeOfT,
                                  final JsonDeserializationContext context) throws JsonParseException {
        // Sits outside the try, so a top-level value that is not a JSON object throws instead of
        // being swallowed.
        final JsonObject object = json.getAsJsonObject();
        final RollingLrc result = new RollingLrc();
        getRoot(object, result);

        try {
            if (object.has("dataObject")) {
                JsonObject dataObject = object.getAsJsonObject("dataObject");

                if (dataObject.has("lyric")) {
                    result.setLrc(getString(dataObject, "lyric"));
                }
            }
        } catch (Exception ignored) {
            // ignore exception
        }

        return result;
    }

}
