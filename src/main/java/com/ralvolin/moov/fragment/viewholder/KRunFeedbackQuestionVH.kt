/*
 * Shows a feedback question row: binding writes the VM's question text into the title view,
 * replacing whatever an earlier binding of this holder set.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.running.holder.model.RunFeedbackQuestionVM

class KRunFeedbackQuestionVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_result_feedback_question, parent) {
    private val titleView: TextView by bindView(R.id.view_holder_run_result_feedback_question_title)

    fun bindVM(vm: RunFeedbackQuestionVM) {
        titleView.text = vm.question
    }
}
