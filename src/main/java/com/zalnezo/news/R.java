package com.zalnezo.news;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int title = 2130773095;

        private attr() {
        }
    }

    public static final class id {
        public static final int cl_item_device_notification = 2131361963;
        public static final int cl_item_device_notification_management = 2131361964;
        public static final int cl_item_end_time = 2131361965;
        public static final int cl_item_no_disturbing = 2131361969;
        public static final int cl_item_scene_notification = 2131361973;
        public static final int cl_item_scene_notification_management = 2131361974;
        public static final int cl_item_start_time = 2131361977;
        public static final int cl_receive_system_notification = 2131361998;
        public static final int iv_device_image = 2131362241;
        public static final int iv_end_tiem_next = 2131362247;
        public static final int iv_family_icon = 2131362251;
        public static final int iv_image = 2131362265;
        public static final int iv_message_image = 2131362290;
        public static final int iv_no_disturbing_next = 2131362297;
        public static final int iv_start_time_next = 2131362321;
        public static final int ll_button_layout = 2131362347;
        public static final int ll_device_notification_layout = 2131362353;
        public static final int ll_empty_layout = 2131362354;
        public static final int ll_message_switch_hint = 2131362400;
        public static final int recycler_view = 2131362531;
        public static final int refresh_layout = 2131362532;
        public static final int rv_content_list = 2131362550;
        public static final int rv_device_notification_list = 2131362551;
        public static final int switch_on_device = 2131362649;
        public static final int switch_on_disturbing = 2131362650;
        public static final int switch_on_notification = 2131362651;
        public static final int switch_on_scene = 2131362652;
        public static final int switch_on_system = 2131362653;
        public static final int tb_title = 2131362671;
        public static final int tv_content = 2131362738;
        public static final int tv_date = 2131362739;
        public static final int tv_device_content = 2131362744;
        public static final int tv_device_name = 2131362746;
        public static final int tv_device_notification_title = 2131362748;
        public static final int tv_device_type = 2131362752;
        public static final int tv_end_time = 2131362763;
        public static final int tv_end_time_title = 2131362764;
        public static final int tv_family_name = 2131362780;
        public static final int tv_item_clear_message = 2131362798;
        public static final int tv_item_family_select = 2131362807;
        public static final int tv_item_ok = 2131362817;
        public static final int tv_item_read = 2131362821;
        public static final int tv_item_refuse = 2131362822;
        public static final int tv_message_content = 2131362845;
        public static final int tv_message_date = 2131362846;
        public static final int tv_message_title = 2131362847;
        public static final int tv_no_disturbing = 2131362860;
        public static final int tv_no_disturbing_title = 2131362861;
        public static final int tv_scene_notification_title = 2131362893;
        public static final int tv_start_time = 2131362908;
        public static final int tv_start_time_title = 2131362909;
        public static final int tv_systematic_notification_title = 2131362912;
        public static final int tv_top_family = 2131362918;
        public static final int v_read_label = 2131362956;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int ic_notification_family_xiala = 2131689568;
        public static final int ic_notification_nomessage = 2131689569;
        public static final int ic_notification_notification_top_icon = 2131689570;
        public static final int ic_notification_switch_hint = 2131689571;
        public static final int ic_notification_wuxiaoxi = 2131689572;
        public static final int ic_notification_xiaoxi = 2131689573;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_device_message_details = 2131558442;
        public static final int activity_device_notification_management = 2131558443;
        public static final int activity_message_notification = 2131558467;
        public static final int activity_message_notification_settings = 2131558468;
        public static final int activity_notification_settings = 2131558469;
        public static final int activity_scene_notification_management = 2131558476;
        public static final int activity_system_message_details = 2131558489;
        public static final int layout_device_notification_management = 2131558580;
        public static final int layout_message_notification = 2131558593;
        public static final int layout_news_family_family_management_item = 2131558597;
        public static final int layout_scene_notification_management = 2131558607;
        public static final int popup_news_family_family_management = 2131558686;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] SearchHistoryView = {2130773095};
        public static final int SearchHistoryView_title = 0;

        private styleable() {
        }
    }
}
