/*
 * Keeps direct references to the views of the activity_agreement_and_privacy_management layout: a
 * title bar and three ConstraintLayout rows. inflate creates the tree from that layout, optionally
 * attaches it to a parent, and always passes the root to bind. bind checks the four ids in a fixed
 * order and stops at the first missing one, turning it into a NullPointerException that carries
 * the id's resource name. Only a complete set of views produces a binding.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.mine.R;

public final class ActivityAgreementAndPrivacyManagementBinding implements ViewBinding {
  /**
   * Top of the tree. It is returned by getRoot and is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clSoftwareLicenseAndUserServiceAgreement;

  @NonNull
  public final ConstraintLayout clWithdrawTheAuthorizationOfThePrivacyAgreement;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityAgreementAndPrivacyManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clSoftwareLicenseAndUserServiceAgreement,
      @NonNull ConstraintLayout clWithdrawTheAuthorizationOfThePrivacyAgreement,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clSoftwareLicenseAndUserServiceAgreement = clSoftwareLicenseAndUserServiceAgreement;
    this.clWithdrawTheAuthorizationOfThePrivacyAgreement = clWithdrawTheAuthorizationOfThePrivacyAgreement;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementAndPrivacyManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for content views: no parent, no layout params from a container, and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementAndPrivacyManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the parent supply layout
    // params; the explicit addView then attaches the root only on request. A null parent combined
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_agreement_and_privacy_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementAndPrivacyManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the failing lookup.
    missingId: {
      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_software_license_and_user_service_agreement;
      ConstraintLayout clSoftwareLicenseAndUserServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clSoftwareLicenseAndUserServiceAgreement == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_the_authorization_of_the_privacy_agreement;
      ConstraintLayout clWithdrawTheAuthorizationOfThePrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawTheAuthorizationOfThePrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      return new ActivityAgreementAndPrivacyManagementBinding((ConstraintLayout) rootView,
          clPrivacyPolicy, clSoftwareLicenseAndUserServiceAgreement,
          clWithdrawTheAuthorizationOfThePrivacyAgreement, tbTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. With two
    // views missing, only the earlier one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
