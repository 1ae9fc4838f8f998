/*
 * Dagger Factory that returns one shared factory from create(); each get() call constructs a new
 * ProductDetailDeserializer with no arguments.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class ProductDetailDeserializer_Factory implements Factory<ProductDetailDeserializer> {
  private static final ProductDetailDeserializer_Factory INSTANCE = new ProductDetailDeserializer_Factory();

  @Override
  public ProductDetailDeserializer get() {
    return new ProductDetailDeserializer();
  }

  public static Factory<ProductDetailDeserializer> create() {
    return INSTANCE;
  }
}
