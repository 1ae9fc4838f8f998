/*
 * Supplies SupportRedeemUseCase through a Dagger Factory that needs no dependencies. Every get()
 * builds a new use case.
 */
package hk.norrezo.domain.account.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportRedeemUseCase_Factory implements Factory<SupportRedeemUseCase> {
  @Override
  public SupportRedeemUseCase get() {
    return newInstance();
  }

  public static SupportRedeemUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportRedeemUseCase newInstance() {
    return new SupportRedeemUseCase();
  }

  /**
   * Holds one shared factory. It is created when the class is first used, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    static final SupportRedeemUseCase_Factory INSTANCE = new SupportRedeemUseCase_Factory();

    private InstanceHolder() {}
  }
}
