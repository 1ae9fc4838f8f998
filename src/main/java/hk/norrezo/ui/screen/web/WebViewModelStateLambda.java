/*
 * No-argument callback bound to one captured object, where classId picks which of five actions
 * runs on it: four take the WebViewModel and the default takes a LottieAnimationState.
 */
package hk.norrezo.ui.screen.web;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class WebViewModelStateLambda implements Function0 {
  public final int classId;

  public final Object captured;

  public WebViewModelStateLambda(Object captured, int classId) {
    this.classId = classId;
    this.captured = captured;
  }

  @Override
  public final Object invoke() {
    // Ids 0 to 3 need a WebViewModel and every other id a LottieAnimationState; a wrong pairing
    // fails only when invoked, not at construction.
    switch (classId) {
      case 0:
        return WebViewModel$1$1.state$lambda$1$lambda$0$setLoadingTrue((WebViewModel) this.captured);
      case 1:
        return WebViewModel$1$1.state$lambda$1$lambda$0$setLoadingFalse((WebViewModel) this.captured);
      case 2:
        return WebViewModel$onInAppPurchase$1.onInAppPurchase$lambda$0((WebViewModel) this.captured);
      case 3:
        return WebViewModel.onActivityResult$createIabClient((WebViewModel) this.captured);
      default:
        return WebRouteKt.WebRoute$lambda$5$lambda$2((LottieAnimationState) this.captured);
    }
  }
}
