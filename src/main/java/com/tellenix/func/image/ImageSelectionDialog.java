/*
 * Offers gallery or camera; either result is decoded, shrunk if larger than the limits given to
 * newInstance, and rewritten as a JPEG in the cache directory. The camera writes into cameraFile
 * through a FileProvider URI, and that path survives recreation through the saved state. The host
 * activity gets the file through PhotoSelectedCallback, and the dialog closes only after success.
 */
package com.tellenix.func.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.sytatia.escode.databinding.IsImageSelectionDialogBinding;
import com.tellenix.contract.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择图片：从相册选或拍照。得到的图片缩到不超过 maxWidth x maxHeight，存为缓存目录下的 JPEG，
 * 交给宿主 Activity（须实现 {@link PhotoSelectedCallback}）。
 */
public class ImageSelectionDialog extends DialogFragment {
    private static final String KEY_MAX_WIDTH = "max_width";
    private static final String KEY_MAX_HEIGHT = "max_height";
    private static final String KEY_CAMERA_FILE = "camera_file";
    /**
     * The two request codes tell the results apart in onActivityResult.
     */
    private static final int REQUEST_PICK = 0x31;
    private static final int REQUEST_CAMERA = 0x32;

    /** 拍照时相机写入的文件 */
    private File cameraFile;

    public interface PhotoSelectedCallback {
        void onImagePicked(@NonNull PhotoResult photoResult);
    }

    /** 选好的图片 */
    public static final class PhotoResult {
        private final File file;

        PhotoResult(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }

    /**
     * The limits travel in the arguments Bundle and so survive recreation; a limit of 0 gives
     * scale 0 and, through Math.max, a 1x1 image.
     */
    public static ImageSelectionDialog newInstance(int maxWidth, int maxHeight) {
        Bundle args = new Bundle();
        args.putInt(KEY_MAX_WIDTH, maxWidth);
        args.putInt(KEY_MAX_HEIGHT, maxHeight);
        ImageSelectionDialog dialog = new ImageSelectionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target, since the process may be recreated while the camera app
        // runs.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_CAMERA_FILE) != null) {
            cameraFile = new File(savedInstanceState.getString(KEY_CAMERA_FILE));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a capture has started, so a gallery-only session stores nothing.
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IsImageSelectionDialogBinding binding = IsImageSelectionDialogBinding.inflate(inflater, container, false);
        binding.btnPickPhoto.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        });
        binding.btnTakePhoto.setOnClickListener(v -> {
            // A timestamped name keeps each capture from overwriting an earlier one.
            cameraFile = new File(requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared as packageName + ".fileprovider"
            // that covers the cache directory; otherwise getUriForFile throws.
            Uri output = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave cameraFile and the dialog as they are.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri source = null;
        // A pick without data, or a camera result after cameraFile was lost, ends below without
        // feedback.
        if (requestCode == REQUEST_PICK && data != null) {
            source = data.getData();
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            source = Uri.fromFile(cameraFile);
        }
        if (source == null) {
            return;
        }
        try {
            File picked = scaleToCache(source);
            // A host without the callback gets nothing, yet the dialog still dismisses.
            if (getActivity() instanceof PhotoSelectedCallback) {
                ((PhotoSelectedCallback) getActivity()).onImagePicked(new PhotoResult(picked));
            }
            dismiss();
        } catch (IOException e) {
            // An undecodable image also lands here, because scaleToCache turns a null bitmap into
            // IOException.
            ToastUtil.showToast(requireContext(), "图片读取失败");
        }
    }

    /** 读出图片，按比例缩到不超过最大宽高，写成 JPEG */
    private File scaleToCache(Uri source) throws IOException {
        int maxWidth = requireArguments().getInt(KEY_MAX_WIDTH);
        int maxHeight = requireArguments().getInt(KEY_MAX_HEIGHT);
        Bitmap bitmap;
        try (InputStream in = requireContext().getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        // The smaller ratio keeps proportions and the cap of 1 stops enlarging; e.g. 4000x3000
        // with limits 1000x1000 gives min(0.25, 0.333) = 0.25, so the result is 1000x750.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            // Math.max(1, ...) keeps each side at least one pixel for very thin images.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File out = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // JPEG at quality 90; transparent sources lose their transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }
}
