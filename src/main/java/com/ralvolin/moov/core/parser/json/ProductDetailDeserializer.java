/*
 * Builds a ProductDetail from a response: getRoot runs on the outer object, then "dataObject" is
 * parsed into its Content through the context.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.ralvolin.moov.core.models.Content;
import com.ralvolin.moov.core.models.ProductDetail;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ProductDetailDeserializer extends BaseDeserializer<ProductDetail> {

    @Inject
    public ProductDetailDeserializer() {
        super();
    }

    @Override
    public ProductDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        ProductDetail productDetail = new ProductDetail();
        getRoot(jsonObject, productDetail);
        // Only a JsonSyntaxException is swallowed, turning a malformed dataObject into a null
        // content. Any other exception thrown while parsing still escapes to the caller.
        try {
            productDetail.content = context.<Content>deserialize(jsonObject.get("dataObject"), Content.class);
        } catch (JsonSyntaxException ignore) {
            productDetail.content = null;
        }
        return productDetail;
    }
}
