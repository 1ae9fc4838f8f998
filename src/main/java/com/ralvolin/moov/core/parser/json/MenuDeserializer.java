/*
 * Reads a menu reply. getRoot is given the top-level object, and the "dataObject" array becomes a
 * List<Menu.Data> through Gson's context. Each entry therefore goes through Gson's adapter for
 * Menu.Data.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Menu;

import java.lang.reflect.Type;
import java.util.List;

public final class MenuDeserializer extends BaseDeserializer<Menu> {

    @Override
    public Menu deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        Menu menu = new Menu();

        getRoot(jsonObject, menu);

        menu.data = getList(context, jsonObject, "dataObject",
                new TypeToken<List<Menu.Data>>() { }.getType());

        return menu;
    }
}
