/*
 * Single shared factory with no dependencies. Each get() returns a new GetPatchInfoDeserializer,
 * and create returns the shared instance.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class GetPatchInfoDeserializer_Factory implements Factory<GetPatchInfoDeserializer> {
  private static final GetPatchInfoDeserializer_Factory INSTANCE = new GetPatchInfoDeserializer_Factory();

  @Override
  public GetPatchInfoDeserializer get() {
    return new GetPatchInfoDeserializer();
  }

  public static Factory<GetPatchInfoDeserializer> create() {
    return INSTANCE;
  }
}
