/*
 * Lets the user set a card item's image from the camera, from the gallery, or from a remote image
 * list chosen by the subclass. onCreate gets the activity-scoped CardImagesViewModel and starts
 * loading. onViewCreated observes getImages and rebuilds the grid adapter on each emission. The
 * camera path runs requestCameraPermission, then onRequestPermissionsResult when asking is needed,
 * then launchCamera, which records currentPhotoPath through createPhotoFile; onActivityResult
 * later reads that path. Every source writes into item.imageData and then calls
 * cardManager.updateItem.
 */
package com.telnemex.holidaywish.ui.card.editors

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.evernote.android.state.State
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.controllers.ConnectivityController
import com.telnemex.holidaywish.glide.GlideApp
import com.telnemex.holidaywish.model.firestore.CardImage
import com.telnemex.holidaywish.model.uicard.ImageCardItem
import com.telnemex.holidaywish.ui.card.CardImagesViewModel
import com.telnemex.holidaywish.ui.card.EditorFragment
import java.io.File
import java.io.IOException

abstract class ImageEditorFragment : EditorFragment<ImageCardItem>() {
    lateinit var connectivityController: ConnectivityController
    lateinit var cardImages: CardImagesViewModel

    /**
     * Observed in onViewCreated; each emitted list becomes the grid's remote images.
     */
    abstract fun getImages(): LiveData<List<CardImage>>

    /**
     * Replaced with a fresh instance on every emission of getImages.
     */
    private var backAdapter: BackAdapter? = null

    private fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
            action = Intent.ACTION_PICK
        }

        // The chosen image comes back in onActivityResult under REQUEST_PICK_IMAGE.
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    /**
     * Does nothing when no activity can handle image capture.
     */
    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createPhotoFile()

            } catch (ex: IOException) {
                // A failure to create the file is rethrown unchecked and propagates out of the
                // click.
                throw RuntimeException(ex)
            }


            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera writes to a FileProvider content URI rather than returning the
                // bitmap. The authority is the package name plus ".fileprovider" and must match a
                // provider registered for the app.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(requireContext(),
                                requireContext().packageName + ".fileprovider",
                                photoFile))
                // These grants let the camera app write the photo to that URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }

    }

    /**
     * Launches at once if the permission is held. Otherwise it requests the permission, first
     * showing a toast when a rationale is due, and onRequestPermissionsResult continues from
     * there.
     */
    private fun requestCameraPermission() {

        if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {


            // Should we show an explanation?

            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            Manifest.permission.CAMERA)) {
                Toast.makeText(context, R.string.camera_permission_rationale, Toast.LENGTH_SHORT).show()

            }
            requestPermissions(arrayOf(Manifest.permission.CAMERA),
                    MY_PERMISSIONS_REQUEST_CAMERA)
        } else {
            launchCamera()
        }
    }

    /**
     * Always uses the same name in the app's external pictures directory, so each capture
     * overwrites the previous photo.
     */
    @Throws(IOException::class)
    private fun createPhotoFile(): File {
        // Create an image file name
        var file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera_photo_temp.jpg")
        file.parentFile.mkdirs()

        // Saved here because onActivityResult takes the photo location from this field, not from
        // the result intent.
        currentPhotoPath = Uri.fromFile(file)
        return file
    }

    @State
    var currentPhotoPath: Uri? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the item unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    // Stores the file: URI string of the captured photo.
                    item.imageData.imageUri = currentPhotoPath.toString()
                    cardManager.updateItem(item)
                }
                REQUEST_PICK_IMAGE -> {
                    // Assumes the picker returns an intent with a URI; a null intent throws here.
                    val imageUri = data!!.data
                    item.imageData.imageUri = imageUri.toString()
                    cardManager.updateItem(item)
                }

            }

        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only a single granted result launches the camera. A cancelled request gives an empty
            // array and does nothing.
            MY_PERMISSIONS_REQUEST_CAMERA -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    launchCamera()

                }
                return
            }

            else -> {
                // ignore all other requests.
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared across the activity, and loadImages is called again each time an editor fragment
        // is created.
        cardImages = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CardImagesViewModel::class.java)
        cardImages.loadImages()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two-column vertical grid.
        view.findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)

        getImages().observe(viewLifecycleOwner, object : Observer<List<CardImage>> {
            override fun onChanged(snapshot: List<CardImage>) {
                // A new adapter is built per snapshot, so the grid always shows the latest list.
                backAdapter = BackAdapter(requireActivity(), snapshot)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter = backAdapter
            }
        })
    }

    /**
     * Inner so it can reach item, cardManager and the fragment's private launch methods.
     */
    inner class BackAdapter constructor(context: Context, private val data: List<CardImage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            // Two fixed tiles come before the images; for example, 5 images give 7 rows.
            return data.size + 2
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is LocalViewHolder) {
                // Only positions 0 and 1 map to local view types, so anything that is not 0 here
                // is the gallery tile.
                if (position == 0) {
                    holder.text.setText(R.string.take_photo)
                    holder.image.setImageResource(R.drawable.ic_camera)
                    holder.itemView.setOnClickListener { view: View -> requestCameraPermission() }
                } else {
                    holder.text.setText(R.string.choose_from_gallery)
                    holder.image.setImageResource(R.drawable.ic_gallery)
                    holder.itemView.setOnClickListener({ view: View -> pickImageFromGallery() })
                }
                holder.image.scaleType = ImageView.ScaleType.FIT_XY
            } else if (holder is BackViewHolder) {
                // Skips the two tiles; position 2 maps to data[0].
                val index = position - 2
                val image = data[index]
                // An item listed with FIT_XY gets center-cropped thumbnails; any other scale type
                // is fit inside the cell.
                val crop: BitmapTransformation = if ((item.listScaleType == ImageView.ScaleType.FIT_XY)) CenterCrop() else FitCenter()
                GlideApp.with(requireActivity())
                        .load(image.small)
                        .placeholder(R.drawable.image_placeholder)
                        .transform(crop)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image)
                // Picking a remote image stores the large variant's path as fbaseKey; the grid
                // only loads the small one.
                holder.itemView.setOnClickListener { view ->
                    item.imageData.fbaseKey = image.large.path
                    cardManager.updateItem(item)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View
            // Camera and gallery tiles share one layout and holder type.
            if (viewType == ADD_PHOTO || viewType == ADD_PHOTO_CAMERA) {
                view = inflater.inflate(R.layout.local_item, parent, false)
                return LocalViewHolder(view)
            }
            view = inflater.inflate(R.layout.background_item, parent, false)
            return BackViewHolder(view)
        }

        override fun getItemViewType(position: Int): Int {
            // Position 0 is the camera tile, position 1 the gallery tile, and every later position
            // is a remote image.
            return if (position == 0) ADD_PHOTO_CAMERA else if (position == 1) ADD_PHOTO else ITEM
        }
    }

    class BackViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)

    }

    class LocalViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView
        val text: TextView

        init {
            image = view.findViewById(R.id.image)
            text = view.findViewById(R.id.text)


        }
    }

    companion object {
        /**
         * The view types only need to be distinct from each other, and the request codes only need
         * to be distinct within this fragment's result handling.
         */
        private const val ITEM = 2
        private const val ADD_PHOTO_CAMERA = 3
        private const val ADD_PHOTO = 4
        private const val REQUEST_PICK_IMAGE = 2004
        private const val REQUEST_IMAGE_CAPTURE = 2005
        private const val MY_PERMISSIONS_REQUEST_CAMERA = 2008
    }
}
