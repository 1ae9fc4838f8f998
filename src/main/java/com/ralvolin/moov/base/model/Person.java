package com.ralvolin.moov.base.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Parcelable holder for a person entry; it is valid only when both name and refId are non-empty.
 */
public final class Person implements Parcelable {

    public String name;

    public String refId;

    public String refType;

    public String image;

    /**
     * Leaves every field null, so isValid is false until name and refId are set.
     */
    public Person() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them; changing one order without the
     * other shifts every value.
     */
    public Person(Parcel in) {
        this.name = in.readString();
        this.refId = in.readString();
        this.refType = in.readString();
        this.image = in.readString();
    }

    /**
     * Parcelable requires this. Reading goes through the Parcel constructor, so the field order
     * there governs.
     */
    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {

        public Person createFromParcel(Parcel parcel) {
            return new Person(parcel);
        }

        public Person[] newArray(int size) {
            return new Person[size];
        }

    };

    /**
     * An empty string counts as missing, the same as null.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(refId);
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(this.name);
        dest.writeString(this.refId);
        dest.writeString(this.refType);
        dest.writeString(this.image);
    }
}
