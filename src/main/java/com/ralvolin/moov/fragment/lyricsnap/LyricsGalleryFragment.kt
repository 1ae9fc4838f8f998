/*
 * Shows the lyric-snap image grid and sends the chosen picture to the shared view model. A preset
 * tap loads the asset through Picasso and calls selectImage with its row. The camera and gallery
 * choices both go through the cropper, and the crop result reaches selectImage with position -1.
 * The adapter's tick is kept in step with the model in three places: in onViewCreated from the
 * lyric-snap view model, in onResume from the current event value, and through mImageChangeEvent
 * while the fragment is observing.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.ralvolin.moov.databinding.FragmentLyricsnapGalleryBinding
import com.ralvolin.moov.utils.observeEvent
import com.ralvolin.moov.utils.picasso.PicassoTarget
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.common.base.askCameraPermission
import hk.norrezo.core.common.ext.openCamera
import hk.norrezo.feature.gallery.defaultCropImageOptions
import rx.subscriptions.CompositeSubscription

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class LyricsGalleryFragment :
    Hilt_LyricsGalleryFragment<FragmentLyricsnapGalleryBinding>() {

    /**
     * In RxJava 1, clear in onPause leaves the composite usable for later additions. unsubscribe
     * in onDestroyView ends it, so anything added after that is unsubscribed at once.
     */
    private val mCompositeSubscription = CompositeSubscription()

    private var mAdapter: LyricsGalleryAdapter? = null

    private var mPresetTarget: PicassoTarget? = null

    /**
     * The TakePicture contract reports only success or failure, so the output Uri is stored here
     * for the crop step to read.
     */
    var cameraUri: Uri? = null

    /**
     * The launchers are registered as property initializers, so registration runs when the
     * fragment is constructed. The Activity Result API requires this to happen before the fragment
     * is started.
     */
    val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { result: Boolean ->
            if (result) {
                // The photo was written to cameraUri, so the crop starts from that Uri.
                cropImageLauncher.launch(
                    CropImageContractOptions(
                        cameraUri,
                        defaultCropImageOptions(),
                    ),
                )
            }
        }

    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? =
                    result.data
                // If the result carries no Intent or no data Uri, null is passed to the cropper as
                // the source.
                cropImageLauncher.launch(
                    CropImageContractOptions(
                        intent?.data,
                        defaultCropImageOptions(),
                    ),
                )
            }
        }

    /**
     * This is declared after the two launchers that call it. That works because their callbacks
     * read the property only when a result arrives, after construction has finished.
     */
    private val cropImageLauncher: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(
            CropImageContract(),
        ) { result: CropImageView.CropResult ->
            if (result.isSuccessful) {
                val uri: Uri? =
                    result.uriContent
                if (uri != null) {
                    // The cropped content is decoded into a bitmap through the content resolver.
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(
                            requireContext().contentResolver, uri,
                        )
                    val vm = model
                    vm?.lyricSnapVM?.setTempPath(uri.path ?: "")
                    // Position -1 matches no adapter row, so a cropped image leaves no preset
                    // ticked.
                    vm?.selectImage(bitmap, -1)
                }
            }
        }

    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // model must already be set here. Each event value is assumed to be non-null and is used
        // as the new tick position.
        observeEvent(model!!.mImageChangeEvent) {
            mAdapter?.setSelectedPosition(it!!)
        }
    }

    override fun onDestroyView() {
        mCompositeSubscription.unsubscribe()
        super.onDestroyView()
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentLyricsnapGalleryBinding.inflate(inflater, container, attachToRoot)

    override fun onPause() {
        mCompositeSubscription.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The tick is re-synced from the latest event value, because the adapter may have missed
        // changes made while the fragment was not resumed.
        model?.mImageChangeEvent?.value?.let {
            mAdapter?.setSelectedPosition(it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The grid has four columns, and itemAnimator is cleared so that no item animations
            // run.
            layoutManager = GridLayoutManager(this@LyricsGalleryFragment.context, 4)
            itemAnimator = null
        }
        mAdapter =
            LyricsGalleryAdapter(
                context,
                object : LyricsGalleryAdapter.Listener {
                    override fun onPresetImageSelected(
                        position: Int,
                        path: String?,
                    ) {
                        try {
                            // The preset is decoded at 640x640 so the size matches what the view
                            // model receives. It is delivered to a Target that the fragment holds,
                            // since Picasso keeps only a weak reference to it.
                            Picasso.get().load(path).resize(640, 640)
                                .into(
                                    object : PicassoTarget() {
                                        override fun onBitmapLoaded(
                                            bitmap: Bitmap, from: Picasso.LoadedFrom?
                                        ) {
                                            // The row of the tapped preset goes to the view model
                                            // together with the 640x640 bitmap.
                                            model?.selectImage(bitmap, position)
                                        }
                                    }.also { mPresetTarget = it },
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun openCamera() {
                        // The camera is opened only after the permission request succeeds.
                        // openCamera supplies the output Uri, and an empty callback is given for
                        // the other case.
                        askCameraPermission {
                            try {
                                requireContext().openCamera(
                                    { uri ->
                                        cameraUri = uri
                                        cameraLauncher.launch(uri)
                                    },
                                    {},
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun selectPhoto() {
                        // ACTION_PICK limited to image MIME types. The result arrives in
                        // galleryLauncher.
                        galleryLauncher.launch(
                            Intent(Intent.ACTION_PICK).apply {
                                type = "image/*"
                            },
                        )
                    }
                },
            )

        // The starting tick comes from the lyric-snap view model, before the adapter is attached.
        model?.lyricSnapVM?.run {
            mAdapter?.setSelectedPosition(getImagePosition())
        }

        binding.recyclerView.adapter = mAdapter
    }
}
