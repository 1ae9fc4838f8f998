/*
 * Context helpers for composing a support email through a mailto intent and reading the app's
 * version name.
 */
package hk.norrezo.core.common.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun Context.sendEmail(
    email: String = "support@music-app.example",
    subject: String = "Music App enquiry (Android)",
    body: String = "",
    failedText: String = "Email is not installed."
) {
    val intent = Intent(Intent.ACTION_SENDTO)
    // Each part is percent-encoded, so spaces, '&' or '?' in the subject or body cannot split the
    // mailto query.
    val email = Uri.encode(email)
    val subject = Uri.encode(subject)
    val body = Uri.encode(body)
    val uri = "mailto:$email?subject=$subject&body=$body"
    intent.data = Uri.parse(uri)
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        Toast.makeText(this, failedText, Toast.LENGTH_SHORT).show()
    }
}

fun Context.versionName(): String {
    // Any lookup failure, including a null versionName tripping the !!, yields "unknown".
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName!!
    } catch (exception: Exception) {
        "unknown"
    }
}
