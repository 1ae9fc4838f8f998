/*
 * Turns a JSON reply into a RunStatusResult that holds one RunStatus. The outer deserializer runs
 * getRoot, then hands the "dataObject" element to the Gson context as RunStatus, so the registered
 * RunStatus adapter does the mapping; the nested RunStatusDeserializer is one such adapter. That
 * nested class reads the record id, name and id strings and collapses the raw status into two
 * codes.
 */
package com.ralvolin.moov.core.running.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.running.models.RunStatus;
import com.ralvolin.moov.core.running.models.RunStatusResult;

import java.lang.reflect.Type;

public class RunStatusResultDeserializer extends BaseDeserializer<RunStatusResult> {

    @Override
    public RunStatusResult deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        RunStatusResult result = new RunStatusResult();
        getRoot(jsonObject, result);
        // The explicit type argument on deserialize fixes the return type as RunStatus.
        result.setRunStatus(context.<RunStatus>deserialize(jsonObject.get("dataObject"), RunStatus.class));
        return result;
    }

    public static class RunStatusDeserializer extends BaseDeserializer<RunStatus> {

        @Override
        public RunStatus deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            String rawStatus = getString(jsonObject, "status");
            String status;
            // A missing or null status counts as "R" and "R" stays "R". Every other value, for
            // example "X" or "r", becomes "F".
            if (rawStatus == null) {
                status = "R";
            } else if (rawStatus.equals("R")) {
                status = "R";
            } else {
                status = "F";
            }
            RunStatus runStatus = new RunStatus(
                    getString(jsonObject, "recordId"),
                    getString(jsonObject, "facebookName"),
                    getString(jsonObject, "facebookId"),
                    status
            );
            return runStatus;
        }
    }
}
