package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.library.menu.Menu
import hk.norrezo.core.model.library.menu.MenuItem
import java.lang.reflect.Type
import java.util.ArrayList

data class MenuResponse(val resultCode: Int, val json: String, val data: Menu) {

    class Deserializer : JsonDeserializer<MenuResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): MenuResponse {
            val json = requireNotNull(json)
            // Defaults to 99 when "resultCode" is absent.
            val resultCode = json.int_("resultCode", 99)
            // Keeps the raw JSON text alongside the parsed menu.
            val data = json.toString()
            val items = ArrayList<MenuItem>()
            // A missing "dataObject" array throws and aborts the whole response, unlike a bad
            // element, which is only skipped.
            json.asJsonObject.getAsJsonArray("dataObject")!!.forEach { jsonElement ->
                try {
                    // Items without "menuId" throw here and are left out of the menu; other fields
                    // may be null.
                    val menuId = jsonElement.string("menuId")!!
                    val key = jsonElement.key()
                    val name = jsonElement.name()
                    val iconPath = jsonElement.string("iconPath")
                    val childMenus = jsonElement.childMenu()
                    val tags =
                        jsonElement.tags()
                    val menuItem = MenuItem(menuId, key, name, iconPath, childMenus, tags)
                    items.add(menuItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val menu = Menu(items)
            return MenuResponse(resultCode, data, menu)
        }
    }
}
