/*
 * Builds a Predictive from a JSON object by copying the shared root fields first through getRoot
 * and then reading the dataObject member. When dataObject is an object, the four category lists
 * are read through getList with the context. Any other shape is parsed as one plain string list
 * into general.
 */
package com.ralvolin.moov.network.old;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PredictiveDeserializer extends BaseDeserializer<Predictive> {

    @Override
    public Predictive deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
        JsonObject root = json.getAsJsonObject();

        Predictive predictive = new Predictive();
        getRoot(root, predictive);

        // Without dataObject every list stays null and only the root fields are set.
        if (root.has("dataObject")) {
            JsonElement jsonElement = root.get("dataObject");

            Type stringListType = new TypeToken<List<String>>() {
            }.getType();

            if (jsonElement.isJsonObject()) {
                JsonObject dataObject = jsonElement.getAsJsonObject();

                // The general list is never set on this branch, so it stays null.
                predictive.artists = getList(ctx, dataObject, "artists", stringListType);
                predictive.albums = getList(ctx, dataObject, "albums", stringListType);
                predictive.products = getList(ctx, dataObject, "products", stringListType);
                predictive.playlist = getList(ctx, dataObject, "playlist", stringListType);
            } else {
                try {
                    // A fresh default Gson is used here instead of ctx, so adapters registered on
                    // the outer Gson do not apply; a parse failure is printed and leaves general
                    // null.
                    predictive.general = new Gson().fromJson(jsonElement, stringListType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return predictive;
    }
}
