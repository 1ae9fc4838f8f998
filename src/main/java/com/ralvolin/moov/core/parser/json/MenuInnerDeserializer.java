/*
 * Builds one Menu.Data entry. "childMenu" is read by asking Gson for another List<Menu.Data>, so
 * nested menus go through the same adapter type and a menu tree can be read at any depth.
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

public final class MenuInnerDeserializer extends BaseDeserializer<Menu.Data> {

    public MenuInnerDeserializer(Config config) {
        super(config);
    }

    @Override
    public Menu.Data deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        Menu.Data data = new Menu.Data();

        data.menuId = getString(jsonObject, "menuId");
        data.parentMenuId = getString(jsonObject, "parentMenuId");

        // With multi-language support, the single "name" key feeds both name and screenName.
        // Otherwise name follows isEnglish ("engName" or "chiName"), but screenName always comes
        // from "chiName", so in English mode the two differ.
        if(isSupportMultiLanguage()) {
            data.name = getString(jsonObject, "name");
            data.screenName = getString(jsonObject, "name");
        } else {
            data.name = getString(jsonObject, isEnglish() ? "engName" : "chiName");
            data.screenName = getString(jsonObject, "chiName");
        }
        data.refType = getString(jsonObject, "refType");
        data.refValue = getString(jsonObject, "refValue");
        // The image is read from "iconPath", and the thumbnail from "thumbnailPath".
        data.image = getString(jsonObject, "iconPath");
        data.thumbnail = getString(jsonObject, "thumbnailPath");
        data.childMenu = getList(context, jsonObject, "childMenu",
                new TypeToken<List<Menu.Data>>() { }.getType());

        return data;
    }
}
