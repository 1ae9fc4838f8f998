/*
 * Shows one answer option of a feedback question as a radio button and a title. The VM reads its
 * checked state from the shared RunFeedback when the row is bound, so changing that feedback's
 * selected answer changes every answer row on its next bind.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.running.models.RunFeedback

class KRunFeedbackAnsVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_result_feedback_ans, parent) {
    private val radioButton: AppCompatRadioButton by bindView(R.id.view_holder_run_result_feedback_ans_radio)
    private val textView: TextView by bindView(R.id.view_holder_run_result_feedback_ans_title)

    fun bindVM(vm: VM) {
        radioButton.isChecked = vm.isSelected
        textView.text = vm.ansTitle
    }

    class VM(val feedback: RunFeedback, val ansId: Int, val ansTitle: String) : BaseVM() {
        /**
         * Computed on each read rather than stored: with ansId 3 and selectedAnsId 3 it is true,
         * and any other selection gives false.
         */
        val isSelected: Boolean
            get() = ansId == feedback.selectedAnsId

        init {
            viewType = ViewType.RUN_RESULT_FEEDBACK_ANS
        }

        /**
         * Returns false for every VM, even one with the same feedback and ansId.
         */
        override fun isSame(vm: BaseVM): Boolean {
            return false
        }
    }
}
