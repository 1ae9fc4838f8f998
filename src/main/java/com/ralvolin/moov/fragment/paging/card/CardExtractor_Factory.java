/*
 * Dagger factory for CardExtractor, which has no dependencies. create always returns the one
 * shared factory, while get and newCardExtractor each construct a new extractor.
 */
package com.ralvolin.moov.fragment.paging.card;

import dagger.internal.Factory;

public final class CardExtractor_Factory implements Factory<CardExtractor> {
  private static final CardExtractor_Factory INSTANCE = new CardExtractor_Factory();

  @Override
  public CardExtractor get() {
    return new CardExtractor();
  }

  public static Factory<CardExtractor> create() {
    return INSTANCE;
  }

  public static CardExtractor newCardExtractor() {
    return new CardExtractor();
  }
}
