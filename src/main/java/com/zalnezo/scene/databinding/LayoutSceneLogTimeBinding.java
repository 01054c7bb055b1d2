/*
 * Binds the scene-log-time layout, a ConstraintLayout root with one text view. inflate inflates
 * the layout detached, optionally adds it to the parent and calls bind, which finds tv_log_time,
 * casts the root and returns the binding. If tv_log_time is missing, bind throws
 * NullPointerException with the view's resource name.
 */
package com.zalnezo.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.scene.R;

public final class LayoutSceneLogTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLogTime;

  private LayoutSceneLogTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLogTime) {
    this.rootView = rootView;
    this.tvLogTime = tvLogTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneLogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneLogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scene_log_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneLogTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_log_time;
      AppCompatTextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutSceneLogTimeBinding((ConstraintLayout) rootView, tvLogTime);
    }
    // With only one lookup, reaching this line means tv_log_time was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
