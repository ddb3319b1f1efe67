/*
 * Shows a full-screen, swipeable gallery of image URIs with close and save buttons and a
 * "current/total" counter. open packs the start URI and the list into arguments and adds the
 * fragment. The URIs are then read lazily from those arguments once the view exists. onCreateView
 * sets binding, and initView relies on it, so initView must run only after that.
 */
package com.tellenix.func.image

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.tellenix.ui.dialog.FullscreenDialogFragment
import com.sytatia.escode.databinding.ActivityImageBrowserBinding

class ImageBrowserFragment : FullscreenDialogFragment() {

    private val imageSaver = SaveImageHelper(this)
    private lateinit var binding: ActivityImageBrowserBinding

    private fun initView(binding: ActivityImageBrowserBinding) {
        // indexOf gives -1 when defaultUri is null or not in the list, and this falls back to the
        // first image. For example, with [a, b, c] and default c, the index is 2 and the counter
        // reads "3/3".
        val startIndex = imageUris.indexOf(defaultUri).coerceAtLeast(0)
        binding.closeButton.setOnClickListener { closeDialog() }
        binding.saveButton.setOnClickListener {
            // Saves whichever page is showing at tap time, not the start image.
            imageSaver.saveImage(imageUris[binding.viewPager.currentItem].toString())
        }
        binding.viewPager.apply {
            this.adapter = ImagePagerAdapter(imageUris) { closeDialog() }
            setOnClickListener { closeDialog() }
            // Set after the adapter so the index is in range. The listener is added afterwards, so
            // this jump does not update the counter.
            currentItem = startIndex
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updatePositionText(position)
                }
            })
        }
        // Fills in the counter for the start page, because the listener above missed that first
        // selection.
        updatePositionText(startIndex)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePositionText(position: Int) {
        // Converts the zero-based position to one-based, so position 0 of 4 shows "1/4".
        binding.tvPosition.text = "${position + 1}/${imageUris.size}"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityImageBrowserBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
    }

    companion object {
        @JvmStatic
        fun open(activity: FragmentActivity, defaultUri: Uri, imageUris: ArrayList<Uri>) {
            ImageBrowserFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEFAULT_URI_KEY, defaultUri)
                    putParcelableArrayList(IMAGE_URLS_KEY, imageUris)
                }
            }.also {
                // The commit runs asynchronously, so the fragment's views exist only after the
                // manager performs the transaction.
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(it, "image_preview")
                    .commit()
            }
        }

        private const val IMAGE_URLS_KEY = "IMAGE_URLS"
        private const val DEFAULT_URI_KEY = "DEFAULT_URI"
    }

    private val defaultUri: Uri? by lazy {
        requireArguments().getParcelable(DEFAULT_URI_KEY)
    }
    private val imageUris: List<Uri> by lazy {
        // A missing list becomes an empty list, so later code never sees null.
        requireArguments().getParcelableArrayList(IMAGE_URLS_KEY) ?: emptyArray<Uri>().toList()
    }
}
