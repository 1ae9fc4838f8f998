package com.ralvolin.moov.activities.running.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.hasActionButton
import com.ralvolin.moov.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The confirmations the edit-profile screen shows: a changed login email is confirmed in a
 * two-button dialog whose confirm button submits, and a failed call shows one button only.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {

    private fun show(setup: ConfirmDialog.Setup, onPositive: () -> Unit = {}): MaterialDialog {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val host = controller.setup().get()
        val dialog = ConfirmDialog.create(setup).apply { positiveCallback = { onPositive() } }
        dialog.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog as MaterialDialog
    }

    @Test
    fun emailConfirmationSubmitsOnConfirm() {
        var submitted = 0
        val dialog = show(ConfirmDialog.email("<b>new@mail.test</b><br>is your new login")) { submitted++ }

        val message = dialog.view.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)
        assertEquals("new@mail.test\nis your new login", message.text.toString())
        assertTrue(dialog.hasActionButton(WhichButton.NEGATIVE))

        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, submitted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun coolDownChoiceRunsTheDismissHook() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        var dismissed = 0
        val dialog = RunCoolDownDialog().apply { dismiss = { dismissed++ } }
        dialog.show(controller.setup().get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.dialog!!.findViewById<View>(R.id.btnOK).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }

    @Test
    fun apiFailureShowsOneButton() {
        val dialog = show(ConfirmDialog.apiFail())

        val message = dialog.view.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)
        assertEquals(dialog.context.getString(R.string.dialog_api_fail_message), message.text.toString())
        assertFalse(dialog.hasActionButton(WhichButton.NEGATIVE))
    }
}
