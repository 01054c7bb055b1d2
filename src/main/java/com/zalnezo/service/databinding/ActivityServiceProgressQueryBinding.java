/*
 * Gives typed access to the activity_service_progress_query layout: a ConstraintLayout root with a
 * TabLayout, a TitleBar and a ViewPager2. Both inflate overloads end in bind, which finds the
 * three children by id and throws on the first missing one, so an instance is only built when all
 * three exist.
 */
package com.zalnezo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.service.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityServiceProgressQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityServiceProgressQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabHome, @NonNull TitleBar tbTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabHome = tabHome;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProgressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing false keeps the return value as the layout
    // root.
    View root = inflater.inflate(R.layout.activity_service_progress_query, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProgressQueryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tab_home;
      TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when tab_home and tb_title were both found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityServiceProgressQueryBinding((ConstraintLayout) rootView, tabHome, tbTitle,
          viewPager);
    }
    // id is the one whose lookup just failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
