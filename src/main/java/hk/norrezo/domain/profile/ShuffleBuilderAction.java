/*
 * Kotlin one-argument function that configures a MediaId.Builder using the stored Key: id 0 goes
 * to ShuffleUseCase$invoke$2.configureShuffle, and any other id goes to
 * ShuffleUseCase$invoke$3.configureShuffleDownload. The invoke argument must be a MediaId.Builder,
 * or the cast throws.
 */
package hk.norrezo.domain.profile;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Key;

import kotlin.jvm.functions.Function1;

public final class ShuffleBuilderAction implements Function1 {
  // selects which of the bundled lambda bodies runs
  public final int id;

  public final Key key;

  public ShuffleBuilderAction(Key key, int id) {
    this.id = id;
    this.key = key;
  }

  @Override
  public final Object invoke(Object obj) {
    switch(id) {
      case 0: {
        return ShuffleUseCase$invoke$2.configureShuffle(key, (MediaId.Builder) obj);
      }
      default: {
        return ShuffleUseCase$invoke$3.configureShuffleDownload(key, (MediaId.Builder) obj);
      }
    }
  }
}
