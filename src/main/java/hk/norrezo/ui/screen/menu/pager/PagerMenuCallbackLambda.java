/*
 * Adapts one PagerMenuViewModel into a single-argument callback that forwards its value to a
 * static update. Id 0 sets the title and 1 sets the subtitle, both from a MultiLanguage value; any
 * other id sets the first item key from a Key.
 */
package hk.norrezo.ui.screen.menu.pager;

import hk.norrezo.core.model.Key;
import hk.norrezo.core.model.MultiLanguage;

import kotlin.jvm.functions.Function1;

public final class PagerMenuCallbackLambda implements Function1 {
   // Selects which view model update invoke runs.
   public final int $$classId;
   public final PagerMenuViewModel viewModel;

   public PagerMenuCallbackLambda(PagerMenuViewModel viewModel, int classId) {
      this.$$classId = classId;
      this.viewModel = viewModel;
   }

   public final Object invoke(Object p0) {
      switch (this.$$classId) {
         case 0:
            return PagerMenuViewModel.updateTitle(this.viewModel, (MultiLanguage)p0);
         case 1:
            return PagerMenuViewModel.updateSubtitle(this.viewModel, (MultiLanguage)p0);
         default:
            // Here the value comes before the view model, the reverse of the two update calls
            // above.
            return PagerMenuViewModel.updateFirstItemKey((Key)p0, this.viewModel);
      }
   }
}
