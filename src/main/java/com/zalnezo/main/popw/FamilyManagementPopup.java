/*
 * Popup listing families in a RecyclerView, with a footer row that opens the family management
 * screen. The host fills the list through setData, may mark the current family with
 * setSelectPosition, and hears taps through the callback. Tapping a family reports it with its
 * adapter position and dismisses the popup. Tapping the footer forwards the last family given to
 * setSelectPosition as JSON.
 */
package com.zalnezo.main.popw;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.zalnezo.common.model.Family;
import com.zalnezo.main.R;
import com.zalnezo.main.adapter.FamilyManagementPopupAdapter;
import com.zalnezo.main.databinding.PopupFamilyManagementBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FamilyManagementPopup extends BasePopupWindow {
    PopupFamilyManagementBinding mBinding;
    FamilyManagementPopupAdapter familyManagementPopupAdapter;
    OnItemSelectFamilyCallback cb;
    private int selectPosition = 0;
    private Family selectFamily1=null;
    /**
     * Call this after setData, because the position is found with indexOf on the adapter's current
     * data, which matches by equals. A family not in the list yields -1, and that value is passed
     * on to the adapter.
     */
    public void setSelectPosition(Family selectFamily) {
        this.selectFamily1=selectFamily;
        this.selectPosition = familyManagementPopupAdapter.getData().indexOf(selectFamily);
        familyManagementPopupAdapter.setSelectPosition(selectPosition);
    }


    public FamilyManagementPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_family_management);
        familyManagementPopupAdapter = new FamilyManagementPopupAdapter();
        // mBinding is available here because onViewCreated assigned it during setContentView
        // above.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(familyManagementPopupAdapter);
        familyManagementPopupAdapter.setOnItemClickListener((view, integer) -> {
            Family rooms = familyManagementPopupAdapter.getItem(integer);
            if (cb != null) {
                cb.onItem(rooms, integer);
            }
            dismiss();
            // Returns null to satisfy the listener's return type.
            return null;
        });
        mBinding.llItemFamilyManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectFamily1 stays null until setSelectPosition is called, so before then the
                // extra carries the JSON form of null.
                ARouter.getInstance().build("/family/activity/familymanagementactivity")
                        .withString("key_livedata_bus_family_management_select", JSON.toJSONString(selectFamily1))
                        .navigation();
                dismiss();
            }
        });


    }

    public FamilyManagementPopup setData(List<Family> rooms) {
        familyManagementPopupAdapter.setData(rooms);
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        mBinding = PopupFamilyManagementBinding.bind(contentView);
    }

    public interface OnItemSelectFamilyCallback {
        public void onItem(Family s, int index);
    }

    public void setOnItemSelectFamilyCallback(OnItemSelectFamilyCallback cb) {
        this.cb = cb;
    }
}
