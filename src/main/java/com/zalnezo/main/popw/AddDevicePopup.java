/*
 * Popup offering three shortcuts: add a device, create a scene and scan a QR code. Each opens an
 * activity through an ARouter path and then dismisses the popup. The device list passed to the
 * constructor is captured by the add-device handler and read only when that row is tapped. The
 * first two shortcuts check the current family role first; role "2" gets a toast and a dismiss
 * instead of navigation.
 */
package com.zalnezo.main.popw;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.zalnezo.base.toast.Toaster;
import com.zalnezo.common.manager.FamilyManager;
import com.zalnezo.common.model.Devices;
import com.zalnezo.main.R;
import com.zalnezo.main.databinding.PopupAddDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AddDevicePopup extends BasePopupWindow {
    PopupAddDeviceBinding mBinding;
    OnTvChangeViewClickCallback cb;

    public AddDevicePopup(Context context, final List<Devices> devices) {
        super(context);
        // The click handlers below use mBinding, which onViewCreated assigns once this call has
        // set the content view.
        setContentView(R.layout.popup_add_device);
        mBinding.tvPopAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(FamilyManager.INSTANCE.getFamilyRole())){
                    Toaster.show("当前家庭权限不能添加设备");
                    dismiss();
                    return;
                }
                // Only MAC addresses are forwarded, as a JSON array string. For example, two
                // devices with MACs A and B give ["A","B"] under the devices extra, and an empty
                // list sends [].
                ArrayList<String> arrayList =new ArrayList();
                for(Devices device : devices){
                    arrayList.add(device.getMac());
                }
                ARouter.getInstance().build("/bluetooth/activity/addDeviceactivity")
                        .withString("devices", JSON.toJSONString(arrayList))
                        .navigation();
                dismiss();
            }
        });

        mBinding.tvPopCreateScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(FamilyManager.INSTANCE.getFamilyRole())){
                    Toaster.show("当前家庭权限不能创建场景");
                    dismiss();
                    return;
                }
                ARouter.getInstance().build("/scene/activity/CreateSceneActivity")
                        .withString("editscene","2").navigation();
                dismiss();
            }
        });

        mBinding.tvPopSweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/zxing/activity/ScanQrCodeActivity")
                        .navigation();
                        // Scanning has no role check, so every role can open it.
                        dismiss();
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        mBinding = PopupAddDeviceBinding.bind(contentView);
    }

    public interface OnTvChangeViewClickCallback {
        public void onClick(String s);
    }

    public void setOnTvChangeViewClickCallback(OnTvChangeViewClickCallback cb) {
        this.cb = cb;
    }
}
