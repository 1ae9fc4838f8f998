/*
 * Parses an artist region list response. Root status fields come from the base class, and the
 * dataObject array is handed back to Gson as a list of ArtistRegionList.DataObject, so each
 * element goes through whatever adapter is registered for that type.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.ArtistRegionList;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public final class ArtistRegionListDeserializer extends BaseDeserializer<ArtistRegionList> {

    /**
     * Uses the base fallback config, so getRoot reads the single message key and a server time is
     * only logged.
     */
    @Inject
    public ArtistRegionListDeserializer() {}

    @Override
    public ArtistRegionList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        ArtistRegionList artistRegionList = new ArtistRegionList();
        // Parse Root Node
        getRoot(jsonObject, artistRegionList);

        // Null when dataObject is absent or any element fails to deserialize, since getList
        // swallows the exception.
        artistRegionList.dataObject = getList(context, jsonObject, "dataObject", new TypeToken<List<ArtistRegionList.DataObject>>(){}.getType());

        return artistRegionList;
    }
}
