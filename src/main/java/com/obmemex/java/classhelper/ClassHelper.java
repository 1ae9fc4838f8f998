/*
 * Reflection shortcuts that load classes by fully qualified name, create instances, call instance
 * or static methods and read public or static fields. Every method catches any exception and
 * returns null, so a failed lookup looks the same as a genuine null result. All but the
 * nested-class field lookup also print the stack trace. Overloads that take arguments build the
 * parameter-type array from each argument's runtime class, so the target must declare exactly
 * those classes: an Integer argument matches an Integer parameter, not an int one. The one-string
 * getStaticFieldValue splits its path and delegates to the two-string form.
 */
package com.obmemex.java.classhelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ClassHelper {

	public static void main(String[] args) {
		// Splits into class "com.moov.R.id" and field "btn_submit" before the lookup.
		getStaticFieldValue("com.moov.R.id.btn_submit");
		
	}
	
	//create instance
	public static Object createInstance(String classPath){
		Object result = null;
		try {
			// Class.newInstance needs an accessible no-argument constructor; otherwise the catch
			// returns null.
			Class clazz = Class.forName(classPath);
			result = clazz.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static Object createInstance(String classPath, Object...params){
		try {
			Class[] paramsClazz =null;
			paramsClazz = new Class[params.length];
			for(int i=0;i<params.length; i++){
				// A null argument makes getClass throw, which the catch turns into a null return.
				paramsClazz[i] = params[i].getClass();
			}
			Class clazz = Class.forName(classPath);
			Constructor m = clazz.getConstructor(paramsClazz);
			return m.newInstance(params);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return null;
	}
	
	//invoke method
	public static Object invokeMethod(Object object, String methodName){
		Object result = null;
		try {
			// getMethod sees only public methods, inherited ones included.
			Method m = object.getClass().getMethod(methodName);
			result = m.invoke(object);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return result;
	}
	
	public static Object invokeMethod(Object object, String methodName, Object... params){
		try {
			Class[] paramsClazz =null;
			paramsClazz = new Class[params.length];
			for(int i=0;i<params.length; i++){
				paramsClazz[i] = params[i].getClass();
			}

			Method m = object.getClass().getMethod(methodName, paramsClazz);
			return m.invoke(object, params);
		} catch (Exception e) {
			e.printStackTrace();
		} 	
		return null;	
	}
	
	//invoke StaticMethod
	public static Object invokeStaticMethod(String classPath, String methodName){
		Object result = null;
		try {
			// getDeclaredMethod searches only methods declared on this class itself, not inherited
			// ones; the target passed to invoke is null because the method is static.
			result = Class.forName(classPath).getDeclaredMethod(methodName, null).invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return result;
	}
	
	public static Object invokeStaticMethod(String classPath, String methodName, Object... params){
		Object result = null;
		try {
			Class[] paramsClazz =null;
			paramsClazz = new Class[params.length];
			for(int i=0;i<params.length; i++){
				paramsClazz[i] = params[i].getClass();
			}

			result = Class.forName(classPath).getDeclaredMethod(methodName, paramsClazz).invoke(null, params);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return result;
	}
	
	
	//get field value
	public static Object getFieldValue(Object object, String fieldName){
		Object result = null;
		try {
			// getField finds only public fields, including inherited ones.
			result = object.getClass().getField(fieldName).get(object);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return result;
	}
	
	public static Object getStaticFieldValue(String fildFullPath){
		// For "a.b.C.f" this gives class "a.b.C" and field "f"; a path without a dot makes
		// lastIndexOf return -1 and substring throw.
		String classPath = fildFullPath.substring(0, fildFullPath.lastIndexOf("."));
		String fieldName = fildFullPath.substring(fildFullPath.lastIndexOf(".")+1);
		return getStaticFieldValue(classPath, fieldName);
	}
	
	public static Object getStaticFieldValue(String classPath, String subClassName, String fieldName){
		Object result = null;
		try {
			Class clazz = Class.forName(classPath);		
			Class[] truClass = clazz.getDeclaredClasses();
			// Nested classes are matched by simple name and the first match wins; any failure
			// leaves result null without printing.
			for(int i=0; i<truClass.length; i++){
				if(truClass[i].getSimpleName().equals(subClassName)){
					result = truClass[i].getDeclaredField(fieldName).get(null);
					break;
				}
			}
		} catch (Exception e) {

		} 
		return result;
	}
	
	public static Object getStaticFieldValue(String classPath, String fieldName){
		Object result = null;
		
		System.out.println("classPath="+classPath);
		System.out.println("fieldName="+fieldName);		
		
		try {
			// get(null) works because the field is static.
			result = Class.forName(classPath).getDeclaredField(fieldName).get(null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return result;
	}
}
