/*
 * Turns one content JSON object into a Content through Content.Builder. The reference type comes
 * from getRefType and the reference value from "productId". The five person lists are read through
 * getList with Gson's context, so each element goes through Gson's adapter for Person. A few
 * builder fields are set by the code itself rather than read from JSON.
 */
package com.ralvolin.moov.core.parser.json;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Content;
import com.ralvolin.moov.core.models.Person;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ContentDeserializer extends BaseDeserializer<Content> {

    @Inject
    public ContentDeserializer() {
    }

    @Override
    public Content deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        String refType = getRefType(jsonObject);
        String refValue = getString(jsonObject, "productId");
        // A single List<Person> type token is built once and reused for all five person lists
        // below.
        Type listType = new TypeToken<List<Person>>(){}.getType();

        String thumbnail = getString(jsonObject, "thumbnail");
        String albumCover = getString(jsonObject, "albumCover");

        // Image fallback example: thumbnail "" with albumCover "a.jpg" gives imageNormal "a.jpg"
        // and imageLarge null, so the same picture never fills both slots. When a thumbnail is
        // present, both values are kept as read.
        if(TextUtils.isEmpty(thumbnail)) {
            thumbnail = albumCover;
            albumCover = null;
        }

        // isOffair is always false, rollingLyrics is null and updateTime is the clock time of
        // parsing, so two parses of the same JSON differ in updateTime. The title gets "name" and
        // "productTitle" as candidate keys, "lyric" feeds lyrics, and "lyrists" feeds lyricists.
        return new Content.Builder(refType, refValue)
                .title(getString(jsonObject, new String[]{"name", "productTitle"}))
                .albumId(getString(jsonObject, "albumId"))
                .albumTitle(getString(jsonObject, "albumTitle"))
                .imageNormal(thumbnail)
                .imageLarge(albumCover)
                .duration(getIntFromString(jsonObject, "productLength", 0))
                .explicit(getString(jsonObject, "explicit"))
                .isOffair(false)
                .qualities(getString(jsonObject, "qualities"))
                .label(getString(jsonObject, "label"))
                .copyright(getString(jsonObject, "copyright"))
                .lyrics(getString(jsonObject, "lyric"))
                .rollingLyrics(null)
                .lyricSnap(getString(jsonObject, "lyricSnap"))
                .updateTime(System.currentTimeMillis())
                .artists(getList(context, jsonObject, "artists", listType))
                .composers(getList(context, jsonObject, "composers", listType))
                .lyricists(getList(context, jsonObject, "lyrists", listType))
                .arrangers(getList(context, jsonObject, "arrangers", listType))
                .producers(getList(context, jsonObject, "producers", listType))
                .onAir(getString(jsonObject, "onAir"))
                .build();
    }
}
