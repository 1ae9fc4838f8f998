/*
 * Click listener for emotion button 2 on a run-feedback header. A click highlights button 2
 * through the header's updateEmotionButton. It then emits the model's feedback paired with 2 on
 * the adapter's feedbackEmotionEvent subject.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.core.running.holder.model.RunFeedbackHeaderVM
import com.ralvolin.moov.fragment.viewholder.KRunFeedbackHeaderVH

internal class RunFeedbackEmotion2Listener(
    private val header: KRunFeedbackHeaderVH,
    private val vm: RunFeedbackHeaderVM,
    private val adapter: LibraryAdapterImpl,
    private val position: Int
)
    : View.OnClickListener {

    override fun onClick(view: View) {
        header.updateEmotionButton(2)
        adapter.feedbackEmotionEvent.onNext(Pair(vm.feedback, 2))
    }
}
