/*
 * Named category with a ref value and its profiles; isEmpty is true when the profile list is null
 * or has no entries.
 */
package com.ralvolin.moov.core.models;

import java.util.List;

public class CategoryList extends Root
{
    public String refValue;
    public String name;
    public List<Profile> profiles;

    /**
     * @return The RefValue
     */

    public String getRefValue() {
        return refValue;
    }

    /**
     * @return The name
     */

    public String getName() {
        return name;
    }

    /**
     * @return The profiles
     */

    public List<Profile> getProfiles() {
        return profiles;
    }

    public boolean isEmpty() {
        return profiles == null || profiles.size() == 0;
    }

}
