package com.zalnezo.service;

public final class R {
    private R() {}

    public static final class id {
        private id() {}
        public static final int cl_history_layout = 0x7f0a00a4;
        public static final int cl_item_immediate_repair = 0x7f0a00ae;
        public static final int cl_item_specification = 0x7f0a00b8;
        public static final int cl_layout_device_name = 0x7f0a00be;
        public static final int cl_one_layout = 0x7f0a00c9;
        public static final int et_device_name = 0x7f0a0129;
        public static final int iv_device_icon = 0x7f0a01c0;
        public static final int iv_device_image = 0x7f0a01c1;
        public static final int iv_empty = 0x7f0a01c6;
        public static final int ll_content_layout = 0x7f0a022d;
        public static final int ll_empty_layout = 0x7f0a0232;
        public static final int ns_scroll = 0x7f0a02bd;
        public static final int refresh_layout = 0x7f0a02e4;
        public static final int rv_consumable = 0x7f0a02f5;
        public static final int rv_content_list = 0x7f0a02f6;
        public static final int rv_devices = 0x7f0a02f8;
        public static final int rv_mydevice = 0x7f0a0302;
        public static final int tab_home = 0x7f0a0360;
        public static final int tb_title = 0x7f0a036f;
        public static final int title_bar = 0x7f0a038c;
        public static final int tv_consumable = 0x7f0a03b1;
        public static final int tv_device_img = 0x7f0a03b9;
        public static final int tv_device_name = 0x7f0a03ba;
        public static final int tv_device_top_hint = 0x7f0a03bf;
        public static final int tv_device_type = 0x7f0a03c0;
        public static final int tv_empty_hint = 0x7f0a03c9;
        public static final int tv_family = 0x7f0a03d4;
        public static final int tv_item_cancel = 0x7f0a03ed;
        public static final int tv_item_clear_the_history = 0x7f0a03ef;
        public static final int tv_item_status = 0x7f0a040c;
        public static final int tv_name = 0x7f0a0428;
        public static final int tv_price = 0x7f0a0436;
        public static final int tv_product_icon = 0x7f0a0438;
        public static final int tv_product_name = 0x7f0a0439;
        public static final int tv_product_price = 0x7f0a043a;
        public static final int tv_status = 0x7f0a045e;
        public static final int tv_type_one = 0x7f0a0468;
        public static final int tv_type_two = 0x7f0a0469;
        public static final int viewPager = 0x7f0a0494;
        public static final int web_view = 0x7f0a04a2;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_electronic_instruction = 0x7f0d0031;
        public static final int activity_equipment_service = 0x7f0d0035;
        public static final int activity_service_device_search = 0x7f0d0050;
        public static final int activity_service_device_type = 0x7f0d0051;
        public static final int activity_service_my_device = 0x7f0d0052;
        public static final int activity_service_progress_query = 0x7f0d0053;
        public static final int activity_specification_device_list = 0x7f0d0057;
        public static final int fragment_aftersale_progress = 0x7f0d00a2;
        public static final int fragment_consumable_progress = 0x7f0d00a3;
        public static final int layout_consumable_progress_list = 0x7f0d00b1;
        public static final int layout_service_consumable_list = 0x7f0d00d4;
        public static final int layout_service_device_search_item = 0x7f0d00d5;
        public static final int layout_service_device_type_item = 0x7f0d00d6;
        public static final int layout_service_my_device_list = 0x7f0d00d8;
        public static final int layout_service_mydevice = 0x7f0d00d9;
        public static final int layout_service_progress_query_list = 0x7f0d00da;
        public static final int layout_specification_device_item = 0x7f0d00dc;
    }

    public static final class attr {
        private attr() {}
        public static final int title = 0x7f010467;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] SearchHistoryView = {
            0x7f010467
        };
        public static final int SearchHistoryView_title = 0;
    }
}
