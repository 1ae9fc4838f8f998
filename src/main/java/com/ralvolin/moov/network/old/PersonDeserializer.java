/*
 * Gson deserializer that builds a Person from a JSON object. It reads refId and name through the
 * base class helper and reads the image through getImage with the Gson context.
 */
package com.ralvolin.moov.network.old;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.network.model.Person;

import java.lang.reflect.Type;

public class PersonDeserializer extends BaseDeserializer<Person> {

    @Override
    public Person deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        Person person = new Person();
        // refType is set to "PAT" for every person parsed here, whatever the JSON holds.
        person.refType = "PAT";
        person.refId = getString(jsonObject, "refId");
        person.name = getString(jsonObject, "name");
        person.image = getImage(context, jsonObject);

        return person;
    }
}
