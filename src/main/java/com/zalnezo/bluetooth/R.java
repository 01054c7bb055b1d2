package com.zalnezo.bluetooth;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int white = 0x7f060128;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_bluetooth_scan = 0x7f0800c1;

    public static final int ic_bluetooth_ssid = 0x7f0800c2;

    private drawable() {}
  }

  public static final class id {
    public static final int cl_data_layout = 0x7f0a0090;

    public static final int cl_device_image_layout = 0x7f0a0091;

    public static final int cl_history_layout = 0x7f0a00a4;

    public static final int cl_item_scan_the_code = 0x7f0a00b4;

    public static final int cl_item_select_device_add = 0x7f0a00b7;

    public static final int cl_layout_device_name = 0x7f0a00be;

    public static final int cl_layout_select_wifiname = 0x7f0a00bf;

    public static final int cl_layout_select_wifipassword = 0x7f0a00c0;

    public static final int et_device_name = 0x7f0a0129;

    public static final int et_wifipassword = 0x7f0a0135;

    public static final int iv_add_room = 0x7f0a01b5;

    public static final int iv_ble_connect_start = 0x7f0a01b8;

    public static final int iv_bluetooth_device_error_hint = 0x7f0a01b9;

    public static final int iv_bluetooth_device_scan = 0x7f0a01ba;

    public static final int iv_bluetooth_icon = 0x7f0a01bb;

    public static final int iv_device_binding_start = 0x7f0a01bf;

    public static final int iv_device_image = 0x7f0a01c1;

    public static final int iv_device_networking_start = 0x7f0a01c2;

    public static final int iv_device_scan_image = 0x7f0a01c4;

    public static final int iv_device_type_image = 0x7f0a01c5;

    public static final int iv_item_check_wifipassword = 0x7f0a01dc;

    public static final int ll_ble_connect_layout = 0x7f0a0227;

    public static final int ll_ble_layout = 0x7f0a0228;

    public static final int ll_bluetooth_layout = 0x7f0a0229;

    public static final int ll_bluetooth_scan_layout = 0x7f0a022a;

    public static final int ll_content_hint_layout = 0x7f0a022c;

    public static final int ll_device_binding_layout = 0x7f0a022f;

    public static final int ll_device_networking_layout = 0x7f0a0230;

    public static final int ll_empty_layout = 0x7f0a0232;

    public static final int ll_error_layout = 0x7f0a0233;

    public static final int ll_error_layout1 = 0x7f0a0234;

    public static final int ll_error_layout2 = 0x7f0a0235;

    public static final int ll_error_layout3 = 0x7f0a0236;

    public static final int ll_error_layout4 = 0x7f0a0237;

    public static final int ll_error_layout5 = 0x7f0a0238;

    public static final int ll_select_wifi_error_hint = 0x7f0a0265;

    public static final int ll_top_layout = 0x7f0a0268;

    public static final int pb_progress_bar = 0x7f0a02d1;

    public static final int rv_devices = 0x7f0a02f8;

    public static final int rv_devices_list = 0x7f0a02f9;

    public static final int rv_devices_type = 0x7f0a02fa;

    public static final int rv_scan_devices = 0x7f0a0306;

    public static final int rv_select_room = 0x7f0a0307;

    public static final int tb_title = 0x7f0a036f;

    public static final int tv_add_device_scan_title = 0x7f0a03a3;

    public static final int tv_ble_connect_content = 0x7f0a03ab;

    public static final int tv_device_binding_content = 0x7f0a03b7;

    public static final int tv_device_name = 0x7f0a03ba;

    public static final int tv_device_networking_content = 0x7f0a03bb;

    public static final int tv_device_reset_top_hint = 0x7f0a03bd;

    public static final int tv_device_scan_name = 0x7f0a03be;

    public static final int tv_device_top_hint = 0x7f0a03bf;

    public static final int tv_device_type = 0x7f0a03c0;

    public static final int tv_device_type_name = 0x7f0a03c1;

    public static final int tv_device_wifi_top_hint = 0x7f0a03c3;

    public static final int tv_device_wifi_top_hint2 = 0x7f0a03c4;

    public static final int tv_error_content1 = 0x7f0a03cd;

    public static final int tv_error_content2 = 0x7f0a03ce;

    public static final int tv_error_content3 = 0x7f0a03cf;

    public static final int tv_error_content4 = 0x7f0a03d0;

    public static final int tv_error_content5 = 0x7f0a03d1;

    public static final int tv_error_title = 0x7f0a03d3;

    public static final int tv_item_ble_retry = 0x7f0a03ec;

    public static final int tv_item_cancel = 0x7f0a03ed;

    public static final int tv_item_clear_the_history = 0x7f0a03ef;

    public static final int tv_item_complete = 0x7f0a03f0;

    public static final int tv_item_last_step = 0x7f0a03fc;

    public static final int tv_item_next = 0x7f0a0400;

    public static final int tv_item_open_ble = 0x7f0a0402;

    public static final int tv_item_select_wifiname = 0x7f0a040b;

    public static final int tv_room_name = 0x7f0a0442;

    public static final int tv_room_top_hint = 0x7f0a0443;

    public static final int tv_scan_device = 0x7f0a0445;

    public static final int tv_wifiname = 0x7f0a047a;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_device = 0x7f0d001e;

    public static final int activity_device_communication = 0x7f0d0028;

    public static final int activity_device_reset_prompt = 0x7f0d002c;

    public static final int activity_device_search = 0x7f0d002d;

    public static final int activity_device_success = 0x7f0d002f;

    public static final int activity_device_wifi_select = 0x7f0d0030;

    public static final int activity_equipment_model_list = 0x7f0d0033;

    public static final int activity_equipment_ownership = 0x7f0d0034;

    public static final int layout_device_device_success_room = 0x7f0d00b3;

    public static final int layout_device_scan_item = 0x7f0d00b5;

    public static final int layout_device_type_item = 0x7f0d00b7;

    public static final int layout_equipment_model_item = 0x7f0d00b8;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_bluetooth_bg_icon = 0x7f0f000f;

    public static final int ic_bluetooth_device_scan = 0x7f0f0010;

    public static final int ic_bluetooth_lanya_on = 0x7f0f0012;

    public static final int ic_bluetooth_no_connect_device = 0x7f0f0013;

    public static final int ic_bluetooth_no_connect_devicewifi = 0x7f0f0014;

    public static final int ic_bluetooth_room_jiahao = 0x7f0f0017;

    public static final int ic_bluetooth_saoma = 0x7f0f0018;

    public static final int ic_bluetooth_scan_hint = 0x7f0f0019;

    public static final int ic_bluetooth_scan_ok = 0x7f0f001a;

    public static final int ic_bluetooth_sousuo = 0x7f0f001b;

    public static final int ic_bluetooth_tips = 0x7f0f001c;

    private mipmap() {}
  }
}
