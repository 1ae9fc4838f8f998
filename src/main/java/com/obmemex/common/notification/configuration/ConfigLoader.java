/*
 * Reads keys from the resource bundle named after this package plus ".config", which the static
 * initializer loads once. getString and getBoolean throw when a key is missing, getBoolean is true
 * only for "true" in any letter case, and getInt prints the error and returns 0.
 */
package com.obmemex.common.notification.configuration;

import java.util.ResourceBundle;

public class ConfigLoader {
    
    private final static ResourceBundle config;
    static
    {
        config = ResourceBundle.getBundle(ConfigLoader.class.getPackage().getName() + ".config");
    }
    
    public static String getString(String key)
    {
        return config.getString(key);
    }
    public static boolean getBoolean(String key)
    {
        return config.getString(key).equalsIgnoreCase("true");
    }
    
    public static int getInt(String key)
    {
        int value = 0;
        try {
            value = Integer.parseInt(config.getString(key));
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return value;
    }

}
