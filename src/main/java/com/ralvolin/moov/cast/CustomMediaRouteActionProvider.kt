/*
 * Routes cast dialogs through custom fragments by installing its own dialog factory. The chooser
 * fragment calls GA_MusicPlayer when it builds its dialog, and in offline mode it shows an error
 * over the chooser; closing the error closes both dialogs. The controller fragment gets an
 * injected view model and forwards its title, subtitle, image and colour LiveData into a custom
 * controller dialog. That dialog inflates its own layout and updates views by id. Both fragments
 * inject in onAttach, so their lateinit fields are set before onCreate or dialog creation reads
 * them.
 */
package com.ralvolin.moov.cast

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory
import com.ralvolin.moov.R
import com.ralvolin.moov.core.utils.DialogUtils
import com.ralvolin.moov.ga.GA_MusicPlayer
import com.ralvolin.moov.network.NetworkManager
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CustomMediaRouteActionProvider(context: Context) : MediaRouteActionProvider(context) {

    init {
        // Setting the factory in init makes every chooser or controller dialog this provider opens
        // use the fragments below.
        dialogFactory = CustomMediaRouteDialogFactory()
    }

    class CustomMediaRouteControllerDialogFragment : MediaRouteControllerDialogFragment() {

        private lateinit var model: CustomMediaRouteControllerViewModel

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        override fun onAttach(context: Context) {
            // Fills viewModelFactory before onCreate reads it; otherwise the lateinit access would
            // throw.
            AndroidSupportInjection.inject(this)
            super.onAttach(context)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // The view model is scoped to this fragment, so it survives configuration changes
            // along with it.
            model = ViewModelProviders.of(this, viewModelFactory).get(CustomMediaRouteControllerViewModel::class.java)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            // The dialog already exists here. The safe casts turn each update into a no-op if the
            // dialog is not the custom one, and observing with this fragment stops updates once it
            // is destroyed.
            model.title.observe(this, Observer {
                (dialog as? CustomMediaRouteControllerDialog)?.updateTitle(it)
            })

            model.subtitle.observe(this, Observer {
                (dialog as? CustomMediaRouteControllerDialog)?.updateSubtitle(it)
            })

            model.imagePath.observe(this, Observer {
                (dialog as? CustomMediaRouteControllerDialog)?.updateImage(it)
            })

            model.color.observe(this, Observer {
                (dialog as? CustomMediaRouteControllerDialog)?.updateColor(it)
            })
        }

        override fun onCreateControllerDialog(context: Context, savedInstanceState: Bundle?): MediaRouteControllerDialog {
            // Returning the custom dialog is what lets the casts in onActivityCreated succeed.
            return CustomMediaRouteControllerDialog(context)
        }
    }

    class CustomMediaRouteChooserDialogFragment : MediaRouteChooserDialogFragment() {

        @Inject
        lateinit var networkManager: NetworkManager

        override fun onAttach(context: Context) {
            AndroidSupportInjection.inject(this)
            super.onAttach(context)
        }

        override fun onCreateChooserDialog(context: Context, savedInstanceState: Bundle?): MediaRouteChooserDialog {

            // Passes the event name and the host activity's simple class name, or an empty string
            // when the fragment is detached.
            GA_MusicPlayer("click_chromecast", activity?.javaClass?.simpleName ?: "")

            return MediaRouteChooserDialog(context).apply {
                setCanceledOnTouchOutside(true)

                // Offline mode still opens the chooser, then puts a one-button error dialog on top
                // of it as soon as it is shown.
                if (networkManager.isOfflineMode) {
                    setOnShowListener{
                        if (context != null) {
                            DialogUtils.createOneButtonDialog(context)
                                .title(R.string.media_route_title)
                                .content(R.string.cast_error_offline_mode)
                                .show()
                                .setOnDismissListener {
                                    // dismiss() here is the chooser's own, taken from the apply
                                    // receiver, so closing the error also closes the chooser.
                                    dismiss()
                                }
                        }
                    }
                }
            }
        }
    }

    class CustomMediaRouteDialogFactory : MediaRouteDialogFactory() {

        override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment = CustomMediaRouteChooserDialogFragment()

        override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment = CustomMediaRouteControllerDialogFragment()
    }

    class CustomMediaRouteControllerDialog(context: Context) : MediaRouteControllerDialog(context) {

        override fun onCreateMediaControlView(savedInstanceState: Bundle?): View {
            // Inflated without a parent; the update methods below find the title, subtitle,
            // background and image views by id inside it.
            return View.inflate(context, R.layout.media_control_view, null)
        }

        fun updateTitle(title: String?) {
            try {
                // A null or empty title shows the no-info string, and nothing happens while
                // mediaControlView is still null.
                mediaControlView?.let { it.findViewById<TextView>(R.id.title)?.text = if (title.isNullOrEmpty()) context.getString(R.string.mr_controller_no_info_available) else title }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun updateSubtitle(subtitle: String?) {
            mediaControlView?.let { it.findViewById<TextView>(R.id.subtitle)?.text = subtitle ?: "" }
        }

        fun updateColor(color: Int?) {
            // A null colour falls back to LightGrey.
            mediaControlView?.let { it.findViewById<View>(R.id.background)?.setBackgroundColor(color ?: ContextCompat.getColor(context, R.color.LightGrey)) }
        }

        fun updateImage(imageUrl: String?) {
            mediaControlView?.let {

                val imageView: ImageView? = it.findViewById(R.id.image)

                if (imageView != null) {

                    // Without a URL the placeholder is set directly. Otherwise Picasso shows the
                    // same placeholder while loading, and fit with centerInside scales the image
                    // to the view without cropping it.
                    if (imageUrl.isNullOrEmpty()) {
                        imageView.setImageResource(R.drawable.placeholder_audio_dark)
                    } else {

                        Picasso.get()
                            .load(imageUrl)
                            .placeholder(R.drawable.placeholder_audio_dark)
                            .centerInside()
                            .fit()
                            .into(imageView)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "RouteProvider"
    }
}
