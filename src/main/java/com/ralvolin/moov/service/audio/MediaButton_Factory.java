/*
 * Supplies MediaButton to Dagger through one shared, stateless factory whose get builds a new
 * MediaButton on every call.
 */
package com.ralvolin.moov.service.audio;

import dagger.internal.Factory;

public final class MediaButton_Factory implements Factory<MediaButton> {
  private static final MediaButton_Factory INSTANCE = new MediaButton_Factory();

  @Override
  public MediaButton get() {
    return new MediaButton();
  }

  public static Factory<MediaButton> create() {
    return INSTANCE;
  }
}
