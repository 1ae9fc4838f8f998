/*
 * Shows the feedback header: a fixed title and three rating buttons, of which at most one is
 * marked selected by this class. Binding passes the VM's rating to updateEmotionButton. The three
 * buttons are public, and updateEmotionButton can also be called outside binding to move the
 * selection.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.running.holder.model.RunFeedbackHeaderVM

class KRunFeedbackHeaderVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_result_feedback_header, parent) {
    private val titleView: TextView by bindView(R.id.view_holder_run_result_feedback_header_title)
    val goodView: ImageButton by bindView(R.id.view_holder_run_result_feedback_header_good)
    val normalView: ImageButton by bindView(R.id.view_holder_run_result_feedback_header_normal)
    val badView: ImageButton by bindView(R.id.view_holder_run_result_feedback_header_bad)

    /**
     * The title comes from a string resource, not from the VM; rating is the only VM field read.
     */
    fun bindVM(vm: RunFeedbackHeaderVM) {
        titleView.setText(R.string.run_feedback_header)
        updateEmotionButton(vm.rating)
    }

    // 0 selects good, 1 normal, 2 bad; other values leave the buttons unchanged
    fun updateEmotionButton(index: Int) {
        // Each branch sets all three flags so that a previously selected button is cleared; for
        // example, index 2 after index 0 turns good off and bad on.
        if (index == 0) {
            goodView.isSelected = true
            normalView.isSelected = false
            badView.isSelected = false
        } else if (index == 1) {
            goodView.isSelected = false
            normalView.isSelected = true
            badView.isSelected = false
        } else if (index == 2) {
            goodView.isSelected = false
            normalView.isSelected = false
            badView.isSelected = true
        }
    }
}
