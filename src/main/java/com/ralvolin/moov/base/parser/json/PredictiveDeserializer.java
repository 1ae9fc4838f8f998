/*
 * Fills a Predictive from "dataObject", which may take one of two shapes. An object is read as
 * four separate string lists through getList, and each list stays null if it is missing or fails
 * to parse. Any other element is parsed as one flat string list into general. That parse uses a
 * new default Gson, and a failure is only printed, so general is left unset.
 */
package com.ralvolin.moov.base.parser.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.model.Predictive;

import java.lang.reflect.Type;
import java.util.List;

public class PredictiveDeserializer extends BaseDeserializer<Predictive> {

    @Override
    public Predictive deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = json.getAsJsonObject();

        Predictive result = new Predictive();
        getRoot(root, result);

        if (root.has("dataObject")) {
            JsonElement element = root.get("dataObject");

            // This type is used only in the non-object branch.
            Type stringListType = new TypeToken<List<String>>() {
            }.getType();

            if (element.isJsonObject()) {
                JsonObject dataObject = element.getAsJsonObject();
                // Each category is independent: a missing "albums" leaves albums null while the
                // other lists still parse.
                result.artists = getList(context, dataObject, "artists", new TypeToken<List<String>>() {
                }.getType());
                result.albums = getList(context, dataObject, "albums", new TypeToken<List<String>>() {
                }.getType());
                result.products = getList(context, dataObject, "products", new TypeToken<List<String>>() {
                }.getType());
                result.playlist = getList(context, dataObject, "playlist", new TypeToken<List<String>>() {
                }.getType());
            } else {
                try {
                    // A JSON null gives a null list, while an element that is not a string array,
                    // such as a bare number, throws into the catch.
                    result.general = new Gson().fromJson(element, stringListType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
