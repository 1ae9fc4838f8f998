/*
 * Holds a person reference (name, id, type and image), converts lists of them to and from a JSON
 * array with Gson, and passes them between Android components as a Parcelable.
 */
package com.ralvolin.moov.core.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class Person implements Parcelable {
	public String name;
	public String refId;
	public String refType;
	public String image;

	public Person() {

	}

	/**
	 * Only name and refId are checked, so refType and image may be empty in a valid person.
	 */
	public boolean isValid() {
		return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(refId);
	}

	/**
	 * Wraps one person with refType "PAT" (RefType.ARTIST_PROFILE) in a list, so the result is a
	 * one-element JSON array rather than a single object.
	 */
	public static String toJson(String refId, String name) {
		Person person = new Person();
		person.name = name;
		person.refId = refId;
		person.refType = "PAT";

		List<Person> tmp = new ArrayList<>();
		tmp.add(person);

		return Person.toJson(tmp);
	}

	/**
	 * Serializes as List<Person> through the TypeToken. Any exception is printed and null is
	 * returned, so callers must handle null.
	 */
	public static String toJson(List<Person> persons) {
		String result = null;

		try {
			Type type = new TypeToken<List<Person>>() {
			}.getType();
			result = new Gson().toJson(persons, type);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Parses a JSON array of persons. On a parse failure the stack trace is printed and null is
	 * returned.
	 */
	public static List<Person> fromJson(String json) {
		List<Person> result = null;

		try {
			Type type = new TypeToken<List<Person>>() {
			}.getType();
			result = new Gson().fromJson(json, type);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in Person(Parcel): name, refId, refType, image.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(refId);
        parcel.writeString(refType);
        parcel.writeString(image);
    }

    public Person(Parcel in) {
        name = in.readString();
        refId = in.readString();
        refType = in.readString();
        image = in.readString();
    }

    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
}
