/*
 * Popup listing rooms in a RecyclerView, with a footer row leading to the room management screen.
 * setData fills the list, and setselectFamily supplies the family whose homeId the footer passes
 * as groupId. The callback receives only the tapped row's index, not the room itself, and every
 * tap on a row or the footer dismisses the popup.
 */
package com.zalnezo.main.popw;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnezo.common.model.Family;
import com.zalnezo.common.model.Rooms;
import com.zalnezo.main.R;
import com.zalnezo.main.adapter.RoomManagementPopupAdapter;
import com.zalnezo.main.databinding.PopupRoomManagementBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RoomManagementPopup extends BasePopupWindow {
    PopupRoomManagementBinding mBinding;
    RoomManagementPopupAdapter roomManagementPopupAdapter;
    OnRoomItemCallback cb;
    private Family selectFamily=null;

    public RoomManagementPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_room_management);
        roomManagementPopupAdapter = new RoomManagementPopupAdapter();
        // Relies on onViewCreated having set mBinding inside setContentView.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(roomManagementPopupAdapter);
        // The index is the adapter position, so the host must map it back to the list it gave
        // setData.
        roomManagementPopupAdapter.setOnItemClickListener((view, integer) -> {
            if (cb != null) {
                cb.onItem(integer);
            }
            dismiss();
            return null;
        });

        mBinding.llItemRoomManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a family set there is no groupId to send, so the footer just closes the
                // popup.
                if (selectFamily==null){
                    dismiss();
                    return;
                }
                ARouter.getInstance().build("/family/activity/roommanagementactivity")
                        .withString("groupId",selectFamily.getHomeId())
                        .navigation();
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        mBinding = PopupRoomManagementBinding.bind(contentView);
    }

    public void setselectFamily(Family fm){
        this.selectFamily=fm;
    }

    public void setOnRoomItemCallback(OnRoomItemCallback cb) {
        this.cb = cb;
    }

    public void setData(List<Rooms> rooms) {
        roomManagementPopupAdapter.setData(rooms);
    }

    public interface OnRoomItemCallback {
        public void onItem(int index);
    }
}
