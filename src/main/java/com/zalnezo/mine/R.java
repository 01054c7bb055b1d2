package com.zalnezo.mine;

public final class R {

    public static final class anim {
        public static final int rotate_loading = 2130968624;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int bg_ffffff_corner12 = 2131230808;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_cancel = 2131361906;
        public static final int btn_confirm = 2131361907;
        public static final int calendarView = 2131361914;
        public static final int cb_agreement = 2131361917;
        public static final int cl_a_new_code = 2131361933;
        public static final int cl_a_new_phone = 2131361934;
        public static final int cl_account_and_security = 2131361935;
        public static final int cl_photo_album = 2131361995;
        public static final int cl_privacy_policy = 2131361996;
        public static final int cl_root = 2131361999;
        public static final int cl_set_password = 2131362003;
        public static final int cl_set_password2 = 2131362004;
        public static final int cl_setting_about_wrigley_intellects = 2131362005;
        public static final int cl_setting_notification_settings = 2131362006;
        public static final int cl_setting_personal_information = 2131362007;
        public static final int cl_setting_privacy_agreement = 2131362008;
        public static final int cl_setting_third_party_information = 2131362009;
        public static final int cl_sex_boy = 2131362010;
        public static final int cl_sex_girl = 2131362011;
        public static final int cl_software_license_and_user_service_agreement = 2131362012;
        public static final int cl_system_permission_management = 2131362013;
        public static final int cl_take_pictures = 2131362014;
        public static final int cl_user_head = 2131362015;
        public static final int cl_user_name = 2131362016;
        public static final int cl_user_password = 2131362017;
        public static final int cl_user_phone = 2131362018;
        public static final int cl_user_sex = 2131362019;
        public static final int cl_user_wx = 2131362020;
        public static final int cl_withdraw_the_authorization_of_the_privacy_agreement = 2131362021;
        public static final int et_new_phone = 2131362093;
        public static final int et_nickname = 2131362094;
        public static final int et_set_password = 2131362099;
        public static final int et_set_password2 = 2131362100;
        public static final int iv_bind_phone_icon = 2131362231;
        public static final int iv_change_avatar = 2131362237;
        public static final int iv_device_icon = 2131362240;
        public static final int iv_icon_applogo = 2131362264;
        public static final int iv_loading_hint = 2131362284;
        public static final int iv_name_next = 2131362295;
        public static final int iv_password_next = 2131362299;
        public static final int iv_phone_next = 2131362300;
        public static final int iv_sex_boy = 2131362318;
        public static final int iv_sex_girl = 2131362319;
        public static final int iv_sex_next = 2131362320;
        public static final int iv_user_head = 2131362322;
        public static final int iv_wx_next = 2131362326;
        public static final int ll_bind_phone_hint = 2131362342;
        public static final int ll_empty_layout = 2131362354;
        public static final int ll_item_album_access_permission = 2131362364;
        public static final int ll_item_camera_access_permission = 2131362365;
        public static final int ll_item_location_information = 2131362377;
        public static final int ll_item_microphone_permission = 2131362383;
        public static final int ll_item_shear_plate_reading = 2131362390;
        public static final int ll_top_layout = 2131362408;
        public static final int main = 2131362409;
        public static final int rv_upgrade_list = 2131362570;
        public static final int switch_on = 2131362648;
        public static final int switch_shear_plate_reading = 2131362654;
        public static final int tb_setting_title = 2131362670;
        public static final int tb_title = 2131362671;
        public static final int title_bar = 2131362700;
        public static final int tv_a_new_code = 2131362720;
        public static final int tv_account_date = 2131362721;
        public static final int tv_album_access_permission = 2131362724;
        public static final int tv_app_version_name = 2131362725;
        public static final int tv_apply_return = 2131362726;
        public static final int tv_apply_return_title = 2131362727;
        public static final int tv_bind_phone = 2131362729;
        public static final int tv_bind_phone_hint = 2131362730;
        public static final int tv_camera_access_permission = 2131362732;
        public static final int tv_cancel = 2131362733;
        public static final int tv_complete = 2131362735;
        public static final int tv_content = 2131362738;
        public static final int tv_description = 2131362741;
        public static final int tv_device_name = 2131362746;
        public static final int tv_device_version = 2131362754;
        public static final int tv_item_all_upgrade = 2131362795;
        public static final int tv_item_confirm_cancellation = 2131362801;
        public static final int tv_item_upgrade = 2131362829;
        public static final int tv_item_withdraw_an_application = 2131362830;
        public static final int tv_loading_hint = 2131362834;
        public static final int tv_location_information = 2131362835;
        public static final int tv_logout = 2131362840;
        public static final int tv_microphone_permission_text = 2131362848;
        public static final int tv_modify_mobile_phone = 2131362854;
        public static final int tv_no = 2131362858;
        public static final int tv_set_login_title = 2131362902;
        public static final int tv_set_password_ok = 2131362903;
        public static final int tv_sex_choose_hint = 2131362904;
        public static final int tv_title = 2131362916;
        public static final int tv_title_hint = 2131362917;
        public static final int tv_upgrade_hint = 2131362922;
        public static final int tv_upgrade_hint2 = 2131362923;
        public static final int tv_upgrade_title = 2131362924;
        public static final int tv_user_info = 2131362926;
        public static final int tv_user_name = 2131362927;
        public static final int tv_user_name_title = 2131362928;
        public static final int tv_user_password = 2131362929;
        public static final int tv_user_password_title = 2131362930;
        public static final int tv_user_phone = 2131362931;
        public static final int tv_user_phone_title = 2131362932;
        public static final int tv_user_sex = 2131362933;
        public static final int tv_user_sex_title = 2131362934;
        public static final int tv_user_wx = 2131362935;
        public static final int tv_user_wx_title = 2131362936;
        public static final int tv_yes = 2131362939;
        public static final int view_line1 = 2131362966;
        public static final int view_line2 = 2131362967;
        public static final int view_line_middle = 2131362968;
        public static final int view_line_top = 2131362969;
        public static final int vv_code = 2131362977;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_wrigley_intellects = 2131558428;
        public static final int activity_account_and_security = 2131558429;
        public static final int activity_agreement_and_privacy_management = 2131558431;
        public static final int activity_bind_a_new_phone = 2131558432;
        public static final int activity_bind_a_new_phone_code = 2131558433;
        public static final int activity_bind_mobile_phone = 2131558434;
        public static final int activity_cancel_account = 2131558435;
        public static final int activity_cancel_account_code = 2131558436;
        public static final int activity_cancel_account_wait = 2131558437;
        public static final int activity_change_the_avatar = 2131558438;
        public static final int activity_firmware_upgrade = 2131558457;
        public static final int activity_set_login_password = 2131558484;
        public static final int activity_setting = 2131558486;
        public static final int activity_system_permission_management = 2131558490;
        public static final int activity_third_party_account = 2131558491;
        public static final int activity_user_info = 2131558494;
        public static final int activity_withdraw_authorization = 2131558497;
        public static final int dialog_edit_nickname = 2131558525;
        public static final int dialog_hint_firmware_upgrade = 2131558530;
        public static final int dialog_logout = 2131558532;
        public static final int dialog_photo_choose = 2131558536;
        public static final int dialog_picker_calendar = 2131558537;
        public static final int dialog_sex_choose = 2131558544;
        public static final int dialog_wechat_binding = 2131558549;
        public static final int dialog_wechat_unbind = 2131558550;
        public static final int layout_firmware_upgrade_item = 2131558588;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_mine_applogo = 2131689547;
        public static final int ic_mine_shoujihao = 2131689554;
        public static final int ic_mine_zuixingujian = 2131689556;
        public static final int ic_mine_zuixingujian2 = 2131689557;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int mine_collect = 2131951921;
        public static final int mine_setting = 2131951926;
        public static final int revoke_privacy_text = 2131951974;
        public static final int setting_account_safe = 2131951976;
        public static final int setting_clear_cache = 2131951977;
        public static final int setting_clear_cache_tips = 2131951978;
        public static final int setting_confirm_logout = 2131951979;
        public static final int setting_current_version = 2131951980;
        public static final int setting_info_about = 2131951981;
        public static final int setting_logout = 2131951982;
        public static final int setting_newest_version = 2131951983;
        public static final int setting_user_info = 2131951985;
        public static final int user_album = 2131952014;
        public static final int user_info_birthday = 2131952015;
        public static final int user_info_head = 2131952016;
        public static final int user_info_input_birthday = 2131952017;
        public static final int user_info_input_name = 2131952018;
        public static final int user_info_input_signature = 2131952019;
        public static final int user_info_name = 2131952020;
        public static final int user_info_phone = 2131952021;
        public static final int user_info_sex = 2131952022;
        public static final int user_info_signature = 2131952023;
        public static final int user_pictures = 2131952024;
        public static final int user_sex_boy = 2131952025;
        public static final int user_sex_girl = 2131952026;

        private string() {
        }
    }

    private R() {
    }
}
