/*
 * Supplies RunIntervalDeserializer instances to Dagger through one stateless shared factory, whose
 * get builds a new deserializer on every call.
 */
package com.ralvolin.moov.core.running.deserializer;

import dagger.internal.Factory;

public final class RunIntervalDeserializer_Factory implements Factory<RunIntervalDeserializer> {
  private static final RunIntervalDeserializer_Factory INSTANCE = new RunIntervalDeserializer_Factory();

  @Override
  public RunIntervalDeserializer get() {  
    return new RunIntervalDeserializer();  
  }

  public static Factory<RunIntervalDeserializer> create() {
    return INSTANCE;  
  }  
}
