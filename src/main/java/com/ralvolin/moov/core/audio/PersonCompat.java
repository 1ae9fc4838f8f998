/*
 * Converts between a list of Person objects and two comma-joined strings, one of refIds and one of
 * names, in both directions. extract joins the two fields in list order. The wrap overloads split
 * such strings again and rebuild Person objects, pairing refId and name by position.
 */
package com.ralvolin.moov.core.audio;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.ralvolin.moov.network.model.Person;

import java.util.ArrayList;
import java.util.List;

public final class PersonCompat {

    /**
     * Returns null for a null list and a Pair of two nulls for an empty one. For example, persons
     * (a, X) and (b, Y) give ("a,b", "X,Y").
     */
    public static Pair<String, String> extract(List<Person> personList) {
        String aliases = null;
        String names = null;
        if (null == personList) {
            return null;
        }
        for (Person person : personList) {
            aliases = (null == aliases ? person.refId :
                    aliases + "," + person.refId);
            names = (null == names ? person.name :
                    names + "," + person.name);
        }
        return new Pair<>(aliases, names);
    }

    /**
     * Each comma-separated piece becomes a Person whose name is the piece and whose refId is null,
     * untrimmed; "a,b" gives two persons named "a" and "b". Null or empty input returns null, not
     * an empty list.
     */
    public static List<Person> wrap(String aliases) {
        if (TextUtils.isEmpty(aliases)) {
            return null;
        }
        List<Person> personList = new ArrayList<>();
        try {
            if (aliases.contains(",")) {
                String[] aliasArray = aliases.split(",");
                for (String s : aliasArray) {
                    personList.add(createPerson(null, s));
                }
            } else {
                personList.add(createPerson(null, aliases));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personList;
    }

    /**
     * Splits by position only when both strings contain a comma. Otherwise one Person holds both
     * whole strings, so ("a,b", "X") gives a single Person with refId "a,b" and name "X". Empty
     * aliases fall back to the names-only overload.
     */
    public static List<Person> wrap(String aliases, String names) {
        if (TextUtils.isEmpty(names)) {
            return null;
        }
        List<Person> personList = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(aliases)) {
                return wrap(names);
            }
            if (aliases.contains(",") && names.contains(",")) {
                String[] aliasArray = aliases.split(",");
                personList = wrap(aliasArray, names.split(","));
            } else {
                personList.add(createPerson(aliases, names));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personList;
    }

    /**
     * Loops over the aliases' length and trims both sides. Extra names are ignored. If names run
     * out first, the index exception is caught and the persons built so far are returned. Null
     * arrays or empty aliases give null.
     */
    public static List<Person> wrap(String[] aliases, String[] names) {
        List<Person> personList = null;
        try {
            if (null != aliases && null != names) {
                for (int i = 0; i < aliases.length; i++) {
                    if (null == personList) {
                        personList = new ArrayList<>();
                    }
                    personList.add(createPerson(aliases[i].trim(), names[i].trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personList;
    }

    private static Person createPerson(String refId, String name) {
        Person person = new Person();
        person.refId = refId;
        person.name = name;
        return person;
    }
}
