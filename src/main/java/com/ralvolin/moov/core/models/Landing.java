/*
 * Models a landing page by extending Root with a list of Data sections. Each section carries
 * display settings, a reference type and value, and its own Module list. Fields are public and
 * also have getters, so code can reach the same values either way.
 */
package com.ralvolin.moov.core.models;

import java.util.List;

public class Landing extends Root {

    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One section of the page; displayType is expected to hold one of the DisplayType values.
     */
    public static class Data {
        public String groupId;
        public String displayType;
        public String title;
        public String subtitle;
        public String background;
        public String refType;
        public String refValue;
        public List<Module> modules;

        public String getGroupId() {
            return groupId;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getBackground() {
            return background;
        }

        public String getRefType() {
            return refType;
        }

        public String getRefValue() {
            return refValue;
        }

        public List<Module> getModules() {
            return modules;
        }
    }
}
