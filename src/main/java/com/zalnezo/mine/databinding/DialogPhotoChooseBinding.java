/*
 * Wraps the photo-choose dialog layout as typed fields: album and take-pictures rows as
 * ConstraintLayouts, and a cancel text. inflate creates the tree and hands its root to bind. bind
 * finds the three children in order and either returns the binding or throws, naming the first one
 * absent.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.mine.R;

public final class DialogPhotoChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPhotoAlbum;

    @NonNull
    public final ConstraintLayout clTakePictures;

    @NonNull
    public final TextView tvCancel;

    private DialogPhotoChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPhotoAlbum, @NonNull ConstraintLayout clTakePictures,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.clPhotoAlbum = clPhotoAlbum;
        this.clTakePictures = clTakePictures;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root. addView below attaches it on
        // request and throws if parent is null.
        View root = inflater.inflate(R.layout.dialog_photo_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoChooseBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it identifies the missing view. For
        // example, a missing cl_take_pictures gives a message with that resource name.
        missingId: {
            id = R.id.cl_photo_album;
            ConstraintLayout clPhotoAlbum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPhotoAlbum == null) {
                break missingId;
            }

            id = R.id.cl_take_pictures;
            ConstraintLayout clTakePictures = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTakePictures == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, like the two row views.
            return new DialogPhotoChooseBinding((ConstraintLayout) rootView, clPhotoAlbum,
                    clTakePictures, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
