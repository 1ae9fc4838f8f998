/*
 * Builds a RunInterval from an object's integer duration and bpm fields, and falls back to a zero
 * interval when either cannot be read.
 */
package com.ralvolin.moov.network.api.profile.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.network.old.BaseDeserializer;
import com.ralvolin.moov.network.old.RunInterval;

import java.lang.reflect.Type;

public class RunIntervalDeserializer extends BaseDeserializer<RunInterval> {

    @Override
    public RunInterval deserialize(final JsonElement json,
                                   final Type typeOfT,
                                   final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject object = json.getAsJsonObject();

        RunInterval result;
        try {
            // A missing key makes get return null, and calling getAsInt on it throws into the
            // catch, as a non-numeric value also does; {"duration":30,"bpm":160} gives
            // RunInterval(30, 160).
            final int duration = object.get("duration").getAsInt();
            final int speed = object.get("bpm").getAsInt();

            result = new RunInterval(duration, speed);
        } catch (Exception e) {
            // default 0, 0
            e.printStackTrace();
            result = new RunInterval(0, 0);
        }

        return result;
    }

}
