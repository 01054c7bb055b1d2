/*
 * Shows a popup listing families in a vertical RecyclerView. It slides down from the top when
 * shown and back up when dismissed. setData fills the adapter and setSelectPosition marks an
 * entry. Tapping a row passes the family and its position to the registered callback, if one is
 * set, and then always dismisses the popup.
 */
package com.zalnezo.news.popw;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnezo.common.model.Family;
import com.zalnezo.news.R;
import com.zalnezo.news.adapter.NewsFamilyFamilyManagementPopupAdapter;
import com.zalnezo.news.databinding.PopupNewsFamilyFamilyManagementBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class NewsFamilyFamilyManagementPopup extends BasePopupWindow {
    PopupNewsFamilyFamilyManagementBinding mBinding;
    NewsFamilyFamilyManagementPopupAdapter familyManagementPopupAdapter;
    public NewsFamilyFamilyManagementPopup(Context context) {
        super(context);
        // mBinding is read right after this call, so the constructor relies on onViewCreated
        // having assigned it during setContentView.
        setContentView(R.layout.popup_news_family_family_management);
        familyManagementPopupAdapter = new NewsFamilyFamilyManagementPopupAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(familyManagementPopupAdapter);
        familyManagementPopupAdapter.setOnItemClickListener((v, position) -> {
            // The family is fetched by the tapped position before the callback runs, so the
            // callback gets the item and the position from the same click.
            Family family = familyManagementPopupAdapter.getItem(position);
            if (cb != null) {
                cb.onItem(family,position);
            }
            // Dismissal happens whether or not a callback is registered.
            dismiss();
            return null ;
        });
    }

    public void setSelectPosition(int position){
        // Forwards to the adapter; this class does not check the range of position.
        familyManagementPopupAdapter.setSelectPosition(position);
    }

    /**
     * Returns this so calls can be chained, for example setData(list) followed by further setup on
     * the same popup.
     */
    public NewsFamilyFamilyManagementPopup setData(List<Family> list){
        familyManagementPopupAdapter.setData(list);
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // Binds the existing content view instead of inflating a new one, so mBinding refers to
        // the views shown in the popup.
        mBinding = PopupNewsFamilyFamilyManagementBinding.bind(contentView);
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
     * Null until setOnItemSelectFamilyCallback is called. While it is null, clicks only dismiss
     * the popup.
     */
    OnItemSelectFamilyCallback cb;
    public interface OnItemSelectFamilyCallback{
        void onItem(Family family, int position);
    }

    public void setOnItemSelectFamilyCallback(OnItemSelectFamilyCallback onItemSelectFamilyCallback){
        // Replaces any earlier callback; passing null turns off item notifications.
        this.cb = onItemSelectFamilyCallback;
    }
}
