/*
 * Builds a GetInAppPurchasePlansResponse from the server's JSON by hand: "result" and "message"
 * become the result code and message, and each object in the "data" array becomes a Plan with its
 * code and English and Chinese descriptions.
 */
package com.ralvolin.moov.iab;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.network.old.BaseDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GetInAppPurchasePlansResponseDeserializer extends BaseDeserializer<GetInAppPurchasePlansResponse> {

    @Override
    public GetInAppPurchasePlansResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        GetInAppPurchasePlansResponse getInAppPurchasePlansResponse = new GetInAppPurchasePlansResponse();
        getInAppPurchasePlansResponse.setResultCode(getString(jsonObject, "result"));
        getInAppPurchasePlansResponse.setResultMessage(getString(jsonObject, "message"));
        ArrayList<Plan> planList = new ArrayList<>();
        // Without a "data" key the plan list is never set and stays null; a present but empty
        // array yields an empty list, and IabManager treats both cases as no plan found.
        if (jsonObject.has("data")) {
            // Gson throws if "data" is not an array or one of its elements is not an object.
            JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();
            for (JsonElement data : jsonArray) {
                Plan plan = new Plan();
                JsonObject dataJsonObject = data.getAsJsonObject();
                plan.setPlanCode(getString(dataJsonObject, "planCode"));
                plan.setPlanDescEn(getString(dataJsonObject, "planDescEn"));
                plan.setPlanDescCh(getString(dataJsonObject, "planDescCh"));
                planList.add(plan);
            }
            getInAppPurchasePlansResponse.setPlanList(planList);
        }
        return getInAppPurchasePlansResponse;
    }
}
