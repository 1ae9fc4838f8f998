/*
 * Turns a response into a Predictive, whose suggestion lists come from "dataObject" in one of two
 * shapes. A JSON object yields four named string lists, "artists", "albums", "products" and
 * "playlist"; any other shape is read as a single list of strings into general. A missing
 * "dataObject" leaves every list unset after the getRoot step.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Predictive;

import java.lang.reflect.Type;
import java.util.List;

public class PredictiveDeserializer extends BaseDeserializer<Predictive> {

    @Override
    public Predictive deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Predictive predictive = new Predictive();
        getRoot(jsonObject, predictive);
        if (jsonObject.has("dataObject")) {
            JsonElement dataObject = jsonObject.get("dataObject");
            // Only the non-object branch below uses this type; the object branch builds its own
            // tokens for each getList call.
            Type stringListType = new TypeToken<List<String>>(){}.getType();
            if (dataObject.isJsonObject()) {
                JsonObject object = dataObject.getAsJsonObject();
                predictive.artists = this.<String>getList(context, object, "artists",
                        new TypeToken<List<String>>(){}.getType());
                predictive.albums = this.<String>getList(context, object, "albums",
                        new TypeToken<List<String>>(){}.getType());
                predictive.products = this.<String>getList(context, object, "products",
                        new TypeToken<List<String>>(){}.getType());
                predictive.playlist = this.<String>getList(context, object, "playlist",
                        new TypeToken<List<String>>(){}.getType());
            } else {
                // A fresh Gson has none of the adapters registered on the calling instance, which
                // matters little for plain strings. A value that does not parse as a string list
                // is printed and leaves general unset, rather than failing the whole response.
                try {
                    predictive.general = new Gson().<List<String>>fromJson(dataObject, stringListType);
                } catch (Exception ignore) {
                    ThrowableExtension.printStackTrace(ignore);
                }
            }
        }
        return predictive;
    }
}
