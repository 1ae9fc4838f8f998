/*
 * Supplies NotificationPlayer to Dagger through one shared, stateless factory whose get constructs
 * a new NotificationPlayer, with no arguments, on every call.
 */
package com.ralvolin.moov.service.audio;

import dagger.internal.Factory;

public final class NotificationPlayer_Factory implements Factory<NotificationPlayer> {
  private static final NotificationPlayer_Factory INSTANCE = new NotificationPlayer_Factory();

  @Override
  public NotificationPlayer get() {
    return new NotificationPlayer();
  }

  public static Factory<NotificationPlayer> create() {
    return INSTANCE;
  }
}
