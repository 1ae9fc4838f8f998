/*
 * Models a menu tree by extending Root: each Data entry can hold child entries of the same type,
 * linked back through parentMenuId.
 */
package com.ralvolin.moov.core.models;

import java.util.List;

public class Menu extends Root {

    public List<Data> data;

    public static class Data {
        public String menuId;
        public String name;
        public String screenName;
        public String refType;
        public String refValue;
        public String thumbnail;
        public String image;
        public String parentMenuId;
        public List<Data> childMenu;

        /**
         * An entry with a null or empty childMenu is a leaf.
         */
        public boolean hasChildMenu() {
            return (childMenu != null && childMenu.size() > 0);
        }

    }
}
