/*
 * Reads one artist entry into a Profile. refType is fixed to "PAT", "artistId" becomes refValue,
 * "artist" becomes the title, and "thumbnail" is set as a plain string.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.Profile;

import java.lang.reflect.Type;

import javax.inject.Inject;

public final class RegionArtistInnerDeserializer extends BaseDeserializer<Profile> {

    @Inject
    public RegionArtistInnerDeserializer() {
        super();
    }

    @Override
    public Profile deserialize(JsonElement json, Type typeOfT,
                                 JsonDeserializationContext context)
            throws JsonParseException {
        // getRoot is not applied here, so only these four setters run on the new Profile.
        JsonObject jsonObject = json.getAsJsonObject();
        Profile profile = new Profile();
        profile.setRefType("PAT");
        profile.setRefValue(getString(jsonObject, "artistId"));
        profile.setTitle(getString(jsonObject, "artist"));
        profile.setThumbnail(getString(jsonObject, "thumbnail"));
        return profile;
    }
}
