/*
 * Fetches the full menu from the menu-list endpoint with a fixed set of query values, caching
 * responses for an hour, and parses the JSON into a Menu holding a tree of Menu.Data entries.
 * gsonBuilder hands the inherited language flag to MenuDeserializer, which uses it to pick the
 * English or Chinese display name. Child menus are parsed by recursing into each entry's childMenu
 * array, so the tree is as deep as the JSON nests.
 */
package com.ralvolin.moov.network.api.menu

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.menu.model.Menu
import com.ralvolin.moov.network.old.BaseDeserializer
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MenuAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck
) : APIGet<Menu>(context, okHttpClient, api, apiCheck) {

    override val key = "moov/api/menu/menuList"

    override val classOfT: Class<Menu> = Menu::class.java

    /**
     * Every request sends the same four values, so the query never depends on caller input.
     */
    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            put("checksum", "")
            put("all", "true")
            put("ver", "2")
            put("features", "therapy,running")
        }
    }

    override fun cacheControl(): CacheControl {
        return CacheControl.Builder()
                .maxAge(1, TimeUnit.HOURS)
                .build()
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            registerTypeAdapter(Menu::class.java, MenuDeserializer(language))
        }
    }

    companion object {
        const val CACHE_KEY = "menu_cache"
    }

    class MenuDeserializer(
            isEnglish: Boolean
    ) : BaseDeserializer<Menu?>(isEnglish) {

        override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
        ): Menu {
            return Menu().apply {
                val rootObject = json.asJsonObject
                getRoot(rootObject, this)
                if (rootObject.has("dataObject")) {
                    val element = rootObject.get("dataObject")
                    // If dataObject is missing or not an array, data keeps whatever default Menu
                    // gives it.
                    if (element?.isJsonArray == true) {
                        data = getMenuList(element.asJsonArray)
                    }
                }
            }
        }

        /**
         * Each array element must be a JSON object, because asJsonObject throws
         * IllegalStateException on anything else.
         */
        private fun getMenuList(jsonArray: JsonArray): MutableList<Menu.Data> {
            return ArrayList<Menu.Data>().apply {
                jsonArray.forEachIndexed { _, element ->
                    Menu.Data().apply {
                        val jsonObject = element.asJsonObject
                        menuId = getString(jsonObject, "menuId").orEmpty()
                        parentMenuId = getString(jsonObject, "parentMenuId").orEmpty()
                        // With isEnglish true an entry reads engName, and otherwise chiName, while
                        // screenName below always reads chiName whatever the language.
                        name = getString(jsonObject, if (isEnglish) "engName" else "chiName").orEmpty()
                        screenName = getString(jsonObject, "chiName").orEmpty()
                        refType = getString(jsonObject, "refType").orEmpty()
                        refValue = getString(jsonObject, "refValue").orEmpty()
                        // Unlike the fields above, image and thumbnail are not passed through
                        // orEmpty, so they keep getString's nullable result.
                        image = getString(jsonObject, "iconPath")
                        thumbnail = getString(jsonObject, "thumbnailPath")

                        if (jsonObject.has("childMenu")) {
                            val element = jsonObject.get("childMenu")
                            if (element?.isJsonArray == true) {
                                // Recursing here builds the nested tree, and a childMenu value
                                // that is not an array leaves childMenu unset.
                                childMenu = getMenuList(element.asJsonArray)
                            }
                        }
                        // Here this is the Menu.Data, while add resolves to the enclosing
                        // ArrayList, so each entry is appended in JSON order.
                        add(this)
                    }
                }
            }
        }
    }
}
