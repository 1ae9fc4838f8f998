/*
 * Bundles an OkHttp response with its raw JSON text and a parsed model, which may be null. All
 * three are set in the constructor, and no setters exist, so afterwards they can only be read.
 */
package com.ralvolin.moov.core.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Response;

public class GsonResponse<T> {

  private T mModel;
  private Response mResponse;
  private String mJson;

  public GsonResponse(@NonNull Response response, @NonNull String json, @Nullable T model) {
    this.mResponse =response;
    this.mModel = model;
    this.mJson = json;
  }


  public Response getResponse() {
    return mResponse;
  }

  public T getModel() {
    return mModel;
  }

  public String getJson() {
    return mJson;
  }

}
