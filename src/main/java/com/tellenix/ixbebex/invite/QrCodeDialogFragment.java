/*
 * Shows a QR code bitmap in a title-less dialog with a transparent window background, a close
 * button and a title that a type number can switch. Callers build it through the factory methods,
 * which put the type into the arguments and keep the bitmap in an instance field. They may then
 * register a listener that runs after every dismissal.
 */
package com.tellenix.ixbebex.invite;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

public class QrCodeDialogFragment extends DialogFragment implements
        View.OnClickListener {
    @Nullable
    private Bitmap qrBitmap;

    /**
     * Arguments key under which the factory stores the int type that onCreateView reads back.
     */
    public static String KEY_QRCODE_TYPE = "qrcode_type";

    /**
     * Type 0 leaves the layout's own title text unchanged.
     */
    public static QrCodeDialogFragment newInstance(Bitmap qrBitmap) {
        return newInstanceWithType(qrBitmap, 0);
    }



    public static QrCodeDialogFragment newInstanceWithType(Bitmap qrBitmap , int type){
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_QRCODE_TYPE , type);
        final QrCodeDialogFragment qrCodeDialogFragment = new QrCodeDialogFragment();
        // The bitmap is held only in this field, not in the arguments, so a fragment rebuilt from
        // its arguments starts with null and shows no image.
        qrCodeDialogFragment.qrBitmap = qrBitmap;
        qrCodeDialogFragment.setArguments(bundle);
        return qrCodeDialogFragment;
    }

    public void setDismissListener(QrDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Nullable
    private QrDismissListener dismissListener;

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        final View view = inflater.inflate(R.layout.qrcode_dialog, container,
                false);
        final ImageView qrView = (ImageView) view.findViewById(R.id.qr_view);
        final TextView qrTitle = (TextView) view.findViewById(R.id.qr_title);
        // The stored int comes back boxed from Bundle.get and is unboxed here; type 1 swaps in a
        // fixed title, and any other value keeps the layout's.
        final int type = (int) getArguments().get(KEY_QRCODE_TYPE);
        if(type == 1){
            qrTitle.setText("请使用微信扫描");

        }

        final ImageButton closeDialog = (ImageButton) view
                .findViewById(R.id.ib_close_dialog);
        closeDialog.setOnClickListener(this);
        // A null or recycled bitmap is skipped, leaving the image view empty.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrView.setImageBitmap(qrBitmap);
        }

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener, if set, runs after the base dismissal work, whether the close button or
        // another action closed the dialog.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }


    public interface QrDismissListener {
        void onDismissed();
    }
}
