/*
 * Dagger Factory whose create() hands back a single shared instance; get() makes a new
 * ProductListDeserializer each time it is called.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class ProductListDeserializer_Factory implements Factory<ProductListDeserializer> {
  private static final ProductListDeserializer_Factory INSTANCE = new ProductListDeserializer_Factory();

  @Override
  public ProductListDeserializer get() {
    return new ProductListDeserializer();
  }

  public static Factory<ProductListDeserializer> create() {
    return INSTANCE;
  }
}
