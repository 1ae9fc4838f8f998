/*
 * Reads a RunGenreResult from a JSON reply. getRoot runs on the whole object, then the Gson
 * context reads the "dataObject" array as a list of genre strings.
 */
package com.ralvolin.moov.core.running.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.running.models.RunGenreResult;

import java.lang.reflect.Type;
import java.util.List;

public class RunGenreDeserializer extends BaseDeserializer<RunGenreResult> {

    public RunGenreResult deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        RunGenreResult result = new RunGenreResult();
        getRoot(jsonObject, result);
        Type genreType = new TypeToken<List<String>>() {
        }.getType();
        // Unlike its sibling deserializers, this one passes the getList result to setGenres
        // without a check, so a null from getList is stored as null.
        result.setGenres(getList(context, jsonObject, "dataObject", genreType));
        return result;
    }
}
