/*
 * String keys that SmartBLELink.execute switches on to start setup, start or stop network setup,
 * or resend the Wi-Fi state.
 */
package com.zalnezo.bluetooth.blue;

public interface Action {

    /**
     * 初始化配网组件
     */
    String ACTION_INIT_LINK = "initLink";

    /**
     * 开始智能配网
     */
    String ACTION_START_SMART_LINK = "startSmartLink";

    /**
     * 停止智能配网
     */
    String ACTION_STOP_SMART_LINK = "stopSmartLink";

    /**
     * 获取wifi账号名称
     */
    String ACTION_GET_WIFI_NAME = "wifiName";


}
