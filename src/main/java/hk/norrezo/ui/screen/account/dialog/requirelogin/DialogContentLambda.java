/*
 * Implements one Compose restart lambda that three different composables share. The constructor
 * captures three callbacks and two flag words. When Compose later calls invoke with a Composer and
 * a changed int, the lambda passes the captured values and those two arguments to one recompose
 * function. Target 0 picks the require-login screen, target 1 picks the more bottom sheet, and any
 * other value picks the contact-us bottom sheet.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheetKt;
import hk.norrezo.ui.screen.setting.main.component.ContactUsBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
   // Selects which composable this lambda recomposes
   public final int target;
   public final Function0 firstCallback;
   public final Function0 secondCallback;
   public final Function0 thirdCallback;
   /**
    * The two flag words are passed on unchanged every time, next to the changed argument that each
    * invoke supplies.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public DialogContentLambda(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changedFlags, int defaultFlags, int target) {
      this.target = target;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any target other than 0 or 1, including negative values, reaches the default branch, so it
      // recomposes the contact-us sheet rather than failing.
      switch (this.target) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Unboxing throws a NullPointerException if changedArg is null and a
            // ClassCastException if it is not an Integer.
            int changed = (Integer)changedArg;
            return RequireLoginScreenKt.recomposeRequireLoginScreen(this.firstCallback, this.secondCallback, this.thirdCallback, this.changedFlags, this.defaultFlags, composer, changed);
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return MoreBottomSheetKt.recomposeMoreBottomSheet(this.firstCallback, this.secondCallback, this.thirdCallback, this.changedFlags, this.defaultFlags, composer, changed);
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return ContactUsBottomSheetKt.recomposeContactUsBottomSheet(this.firstCallback, this.secondCallback, this.thirdCallback, this.changedFlags, this.defaultFlags, composer, changed);
         }
      }
   }
}
