/*
 * Builds a dialog, which the user cannot cancel, for when a runtime permission can no longer be
 * asked for through the system prompt. The negative button opens the system app-details settings
 * screen and the positive button only confirms. The shared permission layout gets an image picked
 * by language and a fixed message.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.base.utils.LanguageConfig
import com.squareup.picasso.Picasso

class PermissionNeverAskDialog : IDialogFragment() {

    /**
     * Created on first access, which happens inside onCreateDialog after the fragment is attached;
     * reading it before attachment would fail on the null context.
     */
    private val languageConfig: LanguageConfig by lazy { LanguageConfig(context!!) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog.Builder(context!!)

                .customView(R.layout.dialog_permission, false)
                .backgroundColorRes(R.color.White)
                .negativeText(R.string.runtime_permission_change_app_setting)
                .negativeColorRes(R.color.Green500)
                .positiveText(R.string.runtime_permission_complete)
                .positiveColorRes(R.color.Green500)
                .cancelable(false)
                .onNegative { dialog, which ->
                    try {
                        //open moov app setting
                        val appSettingsIntent = Intent()
                        appSettingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI is fixed rather than read from the context, so the
                        // settings screen opened is always the one for that package id.
                        appSettingsIntent.data = Uri.parse("package:com.ralvolin.moov")
                        startActivity(appSettingsIntent)

                    } catch (e: Exception) {
                        // Catching here keeps a failed launch, such as no activity handling the
                        // intent, from crashing the button tap.
                        e.printStackTrace()
                    }

                }
                .build()

        val permissionImageContentView = dialog.findViewById<View>(R.id.dialog_permission_image) as? ImageView
        val permissionTextContentView = dialog.findViewById<View>(R.id.dialog_permission_text) as? TextView

        permissionImageContentView?.let {
            // Any language other than English gets the Chinese image. In both branches fit delays
            // loading until the view is measured, and centerCrop then fills those bounds.
            if (languageConfig.isEnglish())
                Picasso.get().load("file:///android_asset/img_alert_permission_eng.jpg")
                        .centerCrop()
                        .fit()
                        .into(permissionImageContentView)
            else
                Picasso.get().load("file:///android_asset/img_alert_permission_chi.jpg")
                        .centerCrop()
                        .fit()
                        .into(permissionImageContentView)
        }

        permissionTextContentView?.setText(R.string.runtime_permission_never_ask)

        return dialog
    }
}
