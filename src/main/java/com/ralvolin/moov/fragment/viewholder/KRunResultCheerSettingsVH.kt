/*
 * Binds a run-result cheer settings row from its view model and switches between a not-logged-in
 * layout and a logged-in layout depending on whether a Facebook id is present. bindVM sets all the
 * texts first. It then flips visibility between two exclusive groups: the icon with the connect
 * button, and the profile picture with the start button. When logged in, it loads the profile
 * picture into a circle crop through the supplied Picasso.
 */
package com.ralvolin.moov.fragment.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.running.holder.model.RunResultCheerSettingsVM
import com.ralvolin.moov.core.utils.FacebookHelper
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.CropCircleTransformation

class KRunResultCheerSettingsVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_run_result_cheer_settings, parent) {

    private val titleView: TextView by bindView(R.id.view_holder_run_result_cheer_settings_title)
    private val iconView: ImageView by bindView(R.id.view_holder_run_result_cheer_settings_icon)
    private val profileView: ImageView by bindView(R.id.view_holder_run_result_cheer_settings_profile_pic)
    /**
     * These three buttons are public, unlike the other views, so code outside the holder can
     * attach click handling to them.
     */
    val startView: View by bindView(R.id.view_holder_run_result_cheer_settings_btn_start)
    private val startTitleView: TextView by bindView(R.id.view_holder_run_result_cheer_settings_btn_start_title)
    val fbView: View by bindView(R.id.view_holder_run_result_cheer_settings_btn_fb_connect)
    private val fbTitleView: TextView by bindView(R.id.view_holder_run_result_cheer_settings_btn_fb_connect_title)
    val moreView: AppCompatButton by bindView(R.id.view_holder_run_result_cheer_settings_btn_more)

    fun bindVM (vm: RunResultCheerSettingsVM, picasso: Picasso) {
        moreView.setText(vm.knowMoreResId)
        // Once cheering is enabled, the start button shows the started text and is disabled below;
        // for example, isStarCheerEnabled true gives startedCheerResId and a disabled button.
        startTitleView.setText(if (vm.isStarCheerEnabled) vm.startedCheerResId else vm.startCheerResId)
        fbTitleView.setText(vm.connectFBResId)
        startView.isEnabled = !vm.isStarCheerEnabled

        val fbId = vm.facebookId
        // TextUtils.isEmpty is true for both null and empty ids, so either one counts as not
        // logged in; the start button and profile picture are set to GONE and take no layout
        // space.
        if (TextUtils.isEmpty(fbId)) {
            iconView.setImageResource(vm.iconResId)
            iconView.visibility = View.VISIBLE
            fbView.visibility = View.VISIBLE
            startView.visibility = View.GONE
            profileView.visibility = View.GONE
            titleView.setText(vm.descNotLoginResId)
        } else {
            iconView.visibility = View.GONE
            fbView.visibility = View.GONE
            startView.visibility = View.VISIBLE
            profileView.visibility = View.VISIBLE
            titleView.setText(vm.descLoginResId)

            val url = FacebookHelper.getProfilePicUri(fbId).toString()
            if (!TextUtils.isEmpty(url)) {
                picasso.load(url).transform(CropCircleTransformation())
                        .centerCrop()
                        .fit()
                        .into(profileView)
            }
        }
    }
}
