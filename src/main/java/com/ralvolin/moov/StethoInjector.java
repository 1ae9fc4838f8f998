/*
 * Supplies two hooks that do nothing: adding a network interceptor and initializing with a context
 * both leave their arguments untouched.
 */
package com.ralvolin.moov;

import android.content.Context;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public class StethoInjector {

    public static void addNetworkInterceptor(@NonNull OkHttpClient.Builder builder) {
    }

    public static void init(@NonNull Context context) {
    }
}
