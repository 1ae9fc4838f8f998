/*
 * Reads one canned lyric entry: its art id and image URL as text, and its productSummary object,
 * which is handed back to Gson as a Content.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.ralvolin.moov.core.models.CannedLyric;
import com.ralvolin.moov.core.models.Content;

import java.lang.reflect.Type;

import javax.inject.Inject;

public final class CannedLyricsInnerDeserializer extends BaseDeserializer<CannedLyric.Data> {

    @Inject
    public CannedLyricsInnerDeserializer() {}

    @Override
    public CannedLyric.Data deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        CannedLyric.Data data = new CannedLyric.Data();

        // Parse Min Node
        data.lyricArtId = getString(jsonObject, "lyricArtId");
        data.lyricArtImageUrl = getString(jsonObject, "lyricArtImageUrl");
        // A missing productSummary passes null, giving null content. Only JsonSyntaxException is
        // caught here, so other parse failures from the Content adapter still propagate.
        try {
            data.content = context.deserialize(jsonObject.get("productSummary"), Content.class);
        }catch (JsonSyntaxException e) {
            data.content = null;
        }

        return data;
    }
}
