/*
 * Builds a RunCheerSongs from a JSON reply. getRoot runs on the whole object, then the
 * "dataObject" array is read as Content items into a fresh contents list. When there are no songs,
 * callers see contents as null rather than as an empty list.
 */
package com.ralvolin.moov.core.running.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.running.models.RunCheerSongs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RunCheerSongsDeserializer extends BaseDeserializer<RunCheerSongs> {

    public RunCheerSongs deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        RunCheerSongs runCheerSongs = new RunCheerSongs();

        getRoot(jsonObject, runCheerSongs);

        // contents is replaced here, so anything it held before is dropped.
        runCheerSongs.contents = new ArrayList<>();
        Type SongType = new TypeToken<List<Content>>() {
        }.getType();
        List<Content> songList = getList(context, jsonObject, "dataObject", SongType);
        if (null != songList) {
            runCheerSongs.contents.addAll(songList);
        }

        // This covers both a null getList result and an empty array, and either way contents ends
        // null.
        if (runCheerSongs.contents.size() == 0) {
            runCheerSongs.contents = null;
        }

        return runCheerSongs;
    }
}
