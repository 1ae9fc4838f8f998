package com.obmemex.java.http;

import java.util.HashMap;

/**
 * Http header fields by name, as HttpRequest sends them with a request and reads them from a response.
 */
public class HttpHeaders extends HashMap<String, String> {

}
