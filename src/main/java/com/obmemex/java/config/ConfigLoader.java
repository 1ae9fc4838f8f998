/*
 * Keeps one shared Properties object, filled during class initialisation from the first existing
 * file among config.properties beside the code location and config.properties in the working
 * directory. Typed getters read it with defaults: a missing string gives null, booleans accept y,
 * yes or true in any case, and ints fall back to 0. loadConfig loads another file into the same
 * object, overwriting keys it repeats.
 */
package com.obmemex.java.config;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class ConfigLoader {
	/**
	 * The code-location path is tried before the working-directory one; only the first file found
	 * is loaded.
	 */
	private static final String[] paths = new String[] { getDefaultPath(), "config.properties"};
	private static  Properties mainProperties = new Properties();

	static {
		try {
			for (int i=0;i<paths.length;i++) 
				if(new	File(paths[i]).exists()){
					System.out.println(paths[i]);
					mainProperties.load(new FileInputStream(paths[i]));
					break;
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	private final static String getDefaultPath() {
		// For a location of /opt/app/lib/app.jar, cutting at the last slash and dropping the
		// leading one gives opt/app/lib, then /config.properties is appended; %20 turns back into
		// a space.
		String defaultPath = ConfigLoader.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        int index = defaultPath.lastIndexOf("/");
        // When the only slash is the leading one, the last backslash is used instead.
        if(index==0)
            index = defaultPath.lastIndexOf("\\");
        if(index>0)
            defaultPath = defaultPath.substring(0,index);
        if(defaultPath.indexOf("/")==0 || defaultPath.indexOf("\\")==0)
            defaultPath = defaultPath.substring(1);
        return defaultPath.replace("%20", " ")+"/config.properties";
    }

	public static void loadConfig(String path) {
		try {
			mainProperties.load(new FileInputStream(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Properties getAllProperties(){
		return mainProperties;
	}
	
	
	public static String getString(String key) {
		return mainProperties.getProperty(key, null);
	}

	public static boolean getBoolean(String key) {
		String boolStr = mainProperties.getProperty(key, "").toLowerCase();
		return (boolStr.equals("y") || boolStr.equals("yes") || boolStr.equals("true"));
	}

	public static int getInt(String key) {
		int result = 0;
		try {
			// A non-numeric value prints the exception and returns 0.
			result = Integer.parseInt(mainProperties.getProperty(key, "0"));
		}catch(Exception e){
			System.out.println(e.toString());
		}
		return result;
	}
}
