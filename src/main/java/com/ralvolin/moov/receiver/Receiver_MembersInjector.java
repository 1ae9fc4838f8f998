/*
 * Injects a MediaButton into a Receiver's mediaButton field. injectMembers asks the provider for a
 * value on each call and hands it to the static injectMediaButton.
 */
package com.ralvolin.moov.receiver;

import com.ralvolin.moov.service.audio.MediaButton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Receiver_MembersInjector implements MembersInjector<Receiver> {
  private final Provider<MediaButton> mediaButtonProvider;

  public Receiver_MembersInjector(Provider<MediaButton> mediaButtonProvider) {
    this.mediaButtonProvider = mediaButtonProvider;
  }

  public static MembersInjector<Receiver> create(
      Provider<MediaButton> mediaButtonProvider) {
    return new Receiver_MembersInjector(mediaButtonProvider);
  }

  @Override
  public void injectMembers(Receiver instance) {
    injectMediaButton(instance, mediaButtonProvider.get());
  }

  /**
   * Static so a MediaButton can be injected directly, without a provider or an injector instance.
   */
  public static void injectMediaButton(Receiver instance, MediaButton mediaButton) {
    instance.mediaButton = mediaButton;
  }
}
