/*
 * Builds a ProductList from a JSON object: the inherited getRoot gets the object and new result
 * first, then "dataObject" is read as Content through the Gson context.
 */
package com.ralvolin.moov.network.api.profile.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.api.profile.model.ProductList
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.old.BaseDeserializer
import java.lang.reflect.Type

class ProductListDeserializer : BaseDeserializer<ProductList>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ProductList {
        val productList = ProductList()
        val jsonObject = json.asJsonObject
        getRoot(jsonObject, productList)
        // The anonymous TypeToken subclass keeps the full List<Content> type despite erasure.
        val type = object : TypeToken<List<Content>>() {}.type
        val productListNodes = getList<Content>(context, jsonObject, "dataObject", type)
        // A null or empty list leaves contents at its default.
        if (productListNodes != null && productListNodes.size > 0) {
            productList.contents = productListNodes
        }
        return productList
    }
}
