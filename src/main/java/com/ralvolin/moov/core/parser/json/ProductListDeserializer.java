/*
 * Builds a ProductList whose contents come from a top-level "dataObject" array of Content items,
 * read through the base getList helper.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Content;
import com.ralvolin.moov.core.models.ProductList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductListDeserializer extends BaseDeserializer<ProductList> {

    @Inject
    public ProductListDeserializer() {
        super();
    }

    @Override
    public ProductList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        ProductList randomProduct = new ProductList();
        getRoot(jsonObject, randomProduct);
        // The list is created before getList runs, so a null result from getList can be handled by
        // simply skipping addAll.
        randomProduct.mContents = new ArrayList<Content>();
        List<Content> contents = this.<Content>getList(context, jsonObject, "dataObject",
                new TypeToken<List<Content>>(){}.getType());
        if (contents != null) {
            randomProduct.mContents.addAll(contents);
        }
        // Collapses the empty case: after this step mContents is either null or holds at least one
        // item. For example, a "dataObject" of [] yields null, not an empty list.
        if (randomProduct.mContents.size() == 0) {
            randomProduct.mContents = null;
        }
        return randomProduct;
    }
}
