/*
 * Click listener for a feedback answer row; each click emits the row model's feedback, paired with
 * its answer id, on the adapter's feedbackAnsEvent subject.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.fragment.viewholder.KRunFeedbackAnsVH

internal class RunFeedbackAnsClickListener(
    private val vm: KRunFeedbackAnsVH.VM,
    private val adapter: LibraryAdapterImpl,
    private val position: Int
)
    : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.feedbackAnsEvent.onNext(Pair(vm.feedback, vm.ansId))
    }
}
