/*
 * Shows a list of families in a popup that slides down from the top, one row per Family given to
 * setData. A tapped row is handed, with its position, to the callback set by
 * setOnItemSelectFamilyCallback, and then the popup dismisses itself. The recycler adapter is made
 * in the constructor, so setData and setSelectPosition can be called straight after construction.
 */
package com.zalnezo.family.popw;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnezo.common.model.Family;
import com.zalnezo.family.R;
import com.zalnezo.family.adapter.FamilyFamilyManagementPopupAdapter;
import com.zalnezo.family.databinding.PopupFamilyFamilyManagementBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Family switcher of the family management screen. Tapping a row reports it through cb, then closes the popup.
 */
public class FamilyFamilyManagementPopup extends BasePopupWindow {
    PopupFamilyFamilyManagementBinding mBinding;
    FamilyFamilyManagementPopupAdapter familyManagementPopupAdapter;

    public FamilyFamilyManagementPopup(Context context) {
        super(context);
        // mBinding is assigned only in onViewCreated, and the recycler setup below reads it, so
        // these steps must come after setContentView.
        setContentView(R.layout.popup_family_family_management);
        familyManagementPopupAdapter = new FamilyFamilyManagementPopupAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(familyManagementPopupAdapter);
        familyManagementPopupAdapter.setOnItemClickListener((v, position) -> {
            Family family = familyManagementPopupAdapter.getItem(position);
            // With no callback set, a tap only closes the popup. The callback runs before dismiss,
            // while the popup is still showing.
            if (cb != null) {
                cb.onItem(family, position);
            }
            dismiss();
            return null;
        });
    }

    public void setSelectPosition(int position) {
        familyManagementPopupAdapter.setSelectPosition(position);
    }

    /**
     * Returns this so that calls chain, as in new
     * FamilyFamilyManagementPopup(context).setData(list).
     */
    public FamilyFamilyManagementPopup setData(List<Family> list) {
        familyManagementPopupAdapter.setData(list);
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        mBinding = PopupFamilyFamilyManagementBinding.bind(contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
    }

    /**
     * Null until setOnItemSelectFamilyCallback is called; each later call replaces it.
     */
    OnItemSelectFamilyCallback cb;

    public interface OnItemSelectFamilyCallback {
        void onItem(Family family, int position);
    }

    public void setOnItemSelectFamilyCallback(OnItemSelectFamilyCallback onItemSelectFamilyCallback) {
        this.cb = onItemSelectFamilyCallback;
    }
}
