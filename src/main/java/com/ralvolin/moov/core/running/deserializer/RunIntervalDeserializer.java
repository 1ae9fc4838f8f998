/*
 * Reads integer duration and bpm from a JSON object into a RunInterval, falling back to a zero
 * interval when a field cannot be read.
 */
package com.ralvolin.moov.core.running.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.running.models.RunInterval;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class RunIntervalDeserializer extends BaseDeserializer<RunInterval> {

    @Inject
    public RunIntervalDeserializer() {

    }

    @Override
    public RunInterval deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        RunInterval runInterval;

        // Outside the try, so non-object JSON throws IllegalStateException rather than yielding a
        // zero interval.
        JsonObject jsonObject = json.getAsJsonObject();

        try {

            int duration = jsonObject.get("duration").getAsInt();
            int bpm = jsonObject.get("bpm").getAsInt();

            runInterval = new RunInterval(duration, bpm);

        } catch (Exception e) {

            e.printStackTrace();

            // Any read failure discards both fields: {"duration":30} lacks bpm, get returns null,
            // and the result is RunInterval(0, 0).
            runInterval = new RunInterval(0, 0);
        }

        return runInterval;
    }
}
