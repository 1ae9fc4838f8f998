/*
 * Turns a JSON reply into a RunCheerResult whose cheer list is filled from the "dataObject" array.
 * The outer deserializer runs getRoot on the whole object, then lets the Gson context read each
 * array element as a RunCheer. The nested RunCheerDeserializer handles that step by copying four
 * string fields into a RunCheer builder, and it adds the two integer fields only when they are
 * present.
 */
package com.ralvolin.moov.core.running.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.running.models.RunCheer;
import com.ralvolin.moov.core.running.models.RunCheerResult;

import java.lang.reflect.Type;
import java.util.List;

public class RunCheerResultDeserializer extends BaseDeserializer<RunCheerResult> {

    @Override
    public RunCheerResult deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        RunCheerResult result = new RunCheerResult();
        getRoot(jsonObject, result);

        Type cheerType = new TypeToken<List<RunCheer>>() {
        }.getType();
        // getList is null-checked here, and a null list adds nothing.
        List<RunCheer> cheerList = getList(context, jsonObject, "dataObject", cheerType);
        if (null != cheerList) {
            result.getCheers().addAll(cheerList);
        }
        // When the array parsed to an empty list, the result's cheer list is cleared, so it ends
        // empty in that case.
        if (null != cheerList && cheerList.isEmpty()) {
            result.getCheers().clear();
        }
        return result;
    }

    public static class RunCheerDeserializer extends BaseDeserializer<RunCheer> {

        @Override
        public RunCheer deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            RunCheer.Builder builder = RunCheer.newBuilder();
            builder
                    .createTime(getString(jsonObject, "createTime"))
                    .facebookId(getString(jsonObject, "facebookId"))
                    .facebookName(getString(jsonObject, "facebookName"))
                    .productId(getString(jsonObject, "productId"));
            // "startTime" and "duration" are optional, and when one is absent the builder's own
            // default stands. When present it must be numeric for getAsInt; for example,
            // "startTime": 30 sets 30.
            if (jsonObject.has("startTime")) {
                builder.startTime(jsonObject.get("startTime").getAsInt());
            }
            if (jsonObject.has("duration")) {
                builder.duration(jsonObject.get("duration").getAsInt());
            }
            return builder.build();
        }
    }
}
