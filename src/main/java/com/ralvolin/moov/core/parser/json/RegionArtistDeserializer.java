/*
 * Builds RegionArtists by running getRoot on the outer object and reading its profiles list from a
 * top-level "dataObject" array.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Profile;
import com.ralvolin.moov.core.models.RegionArtists;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public final class RegionArtistDeserializer extends BaseDeserializer<RegionArtists> {

    @Inject
    public RegionArtistDeserializer() {
        super();
    }

    @Override
    public RegionArtists deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        RegionArtists regionArtists = new RegionArtists();
        getRoot(jsonObject, regionArtists);
        // Each element goes through the context, so the Profile adapter registered on the Gson
        // instance, not this class, decides how one artist entry is read. A missing key yields
        // whatever getList returns for absence.
        regionArtists.profiles = this.<Profile>getList(context, jsonObject, "dataObject",
                new TypeToken<List<Profile>>(){}.getType());
        return regionArtists;
    }
}
