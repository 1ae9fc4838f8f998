/*
 * Turns a menu reply into Menu, whose data is a tree of Menu.Data built from dataObject when it is
 * a JSON array. getMenuList() maps each array element to a node and calls itself on any childMenu
 * array, so the tree depth follows the JSON nesting. The isEnglish flag given to the constructor
 * chooses which name field fills each node's name.
 */
package com.ralvolin.moov.network.api.menu.parser

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.api.menu.model.Menu
import java.lang.reflect.Type

class MenuDeserializer(isEnglish: Boolean) : BaseDeserializer<Menu>(isEnglish) {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Menu {
        val data = Menu()
        val root = json.asJsonObject
        getRoot(root, data)
        run {
            if (root.has("dataObject")) {
                val dataObject = root["dataObject"]
                if (dataObject.isJsonArray) {
                    val dataObjectArray = dataObject.asJsonArray
                    data.data = getMenuList(dataObjectArray)
                }
            }
        }
        return data
    }

    private fun getMenuList(array: JsonArray): MutableList<Menu.Data> {
        val list = ArrayList<Menu.Data>()
        // Each element must be a JSON object, since asJsonObject throws on any other kind.
        for (i in 0 until array.size()) {
            val item = array[i]
            val model = Menu.Data()
            // Missing text fields become ""; image and thumbnail keep null when absent.
            model.menuId = getString(item.asJsonObject, "menuId") ?: ""
            model.parentMenuId = getString(item.asJsonObject, "parentMenuId") ?: ""
            model.name = getString(item.asJsonObject, if (isEnglish) "engName" else "chiName") ?: ""
            // screenName always takes chiName, whatever the language flag, while name above
            // follows isEnglish.
            model.screenName = getString(item.asJsonObject, "chiName") ?: ""
            model.refType = getString(item.asJsonObject, "refType") ?: ""
            model.refValue = getString(item.asJsonObject, "refValue") ?: ""
            model.image = getString(item.asJsonObject, "iconPath")
            model.thumbnail = getString(item.asJsonObject, "thumbnailPath")
            if (item.asJsonObject.has("childMenu")) {
                val childArray = item.asJsonObject["childMenu"]
                if (childArray.isJsonArray) {
                    model.childMenu = getMenuList(childArray.asJsonArray)
                }
            }
            list.add(model)
        }
        return list
    }

}
