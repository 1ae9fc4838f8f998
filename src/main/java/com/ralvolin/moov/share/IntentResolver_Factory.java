/*
 * Dagger factory shared as one instance through create(), whose get() builds a new IntentResolver
 * on every call.
 */
package com.ralvolin.moov.share;

import dagger.internal.Factory;

public final class IntentResolver_Factory implements Factory<IntentResolver> {
  private static final IntentResolver_Factory INSTANCE = new IntentResolver_Factory();

  @Override
  public IntentResolver get() {  
    return new IntentResolver();  
  }

  public static Factory<IntentResolver> create() {
    return INSTANCE;
  }
}
