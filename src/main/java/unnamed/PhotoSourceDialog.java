/*
 * The sheet is made through newInstance, which sets whether a back press or an outside tap may
 * cancel it. The caller sets the two choice listeners, which are read only when an option is
 * tapped. When the view is ready, each option is wired to close the sheet and then call its
 * listener if one is set. A missing listener just closes the sheet.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bottom sheet asking where a new picture comes from: the camera or the album; cancel closes it.
 * Either choice closes the sheet before its listener runs.
 */
public class PhotoSourceDialog extends BaseBindingDialog<PhotoSelectDialogBinding> {
    public View.OnClickListener cameraClickListener;
    public View.OnClickListener albumClickListener;

    public static PhotoSourceDialog newInstance(boolean cancelable) {
        PhotoSourceDialog dialog = new PhotoSourceDialog();
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public PhotoSourceDialog setCameraClickListener(View.OnClickListener listener) {
        this.cameraClickListener = listener;
        return this;
    }

    public PhotoSourceDialog setAlbumClickListener(View.OnClickListener listener) {
        this.albumClickListener = listener;
        return this;
    }

    @Override
    public PhotoSelectDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return PhotoSelectDialogBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onViewInitialized(View root) {
        super.onViewInitialized(root);
        PhotoSelectDialogBinding b = binding;
        b.tvTakePhotos.setOnClickListener(v -> {
            // dismissAllowingStateLoss lets the sheet close even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
            if (cameraClickListener != null) {
                cameraClickListener.onClick(v);
            }
        });
        b.tvAlbum.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (albumClickListener != null) {
                albumClickListener.onClick(v);
            }
        });
        b.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
