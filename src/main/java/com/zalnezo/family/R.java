package com.zalnezo.family;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099681;
        public static final int white = 2131099944;
    }

    public static final class id {
        private id() {
        }

        public static final int cl_family_family_location = 2131361939;
        public static final int cl_family_family_location_title = 2131361940;
        public static final int cl_family_item_family_location = 2131361941;
        public static final int cl_family_item_family_member_more = 2131361942;
        public static final int cl_family_item_family_name = 2131361943;
        public static final int cl_family_item_member_name = 2131361944;
        public static final int cl_family_item_member_permissions = 2131361945;
        public static final int cl_family_item_room_management = 2131361946;
        public static final int cl_family_item_transfer_family = 2131361947;
        public static final int cl_family_item_visible_device = 2131361948;
        public static final int cl_family_item_visible_permission = 2131361949;
        public static final int cl_family_layout = 2131361950;
        public static final int cl_family_member_permissions_title = 2131361951;
        public static final int cl_family_room_management = 2131361952;
        public static final int cl_family_room_management_title = 2131361953;
        public static final int cl_family_transfer_family_title = 2131361954;
        public static final int cl_family_visible_permission_title = 2131361955;
        public static final int cl_item_administrator = 2131361960;
        public static final int cl_item_caller = 2131361961;
        public static final int cl_member_layout = 2131361990;
        public static final int cl_phone_layout = 2131361994;
        public static final int cl_qr_code_layout = 2131361997;
        public static final int et_family_name = 2131362091;
        public static final int et_member_name = 2131362092;
        public static final int et_new_phone = 2131362093;
        public static final int iv_administrator_icon = 2131362230;
        public static final int iv_caller_icon = 2131362236;
        public static final int iv_device_image = 2131362241;
        public static final int iv_family_icon = 2131362251;
        public static final int iv_family_location_next = 2131362252;
        public static final int iv_family_member_permissions_next = 2131362253;
        public static final int iv_family_name_next = 2131362254;
        public static final int iv_family_user_image = 2131362255;
        public static final int iv_family_visible_device_next = 2131362256;
        public static final int iv_member_image = 2131362288;
        public static final int iv_member_select = 2131362289;
        public static final int iv_qr_code = 2131362302;
        public static final int iv_room_delete_icon = 2131362305;
        public static final int iv_room_management_next = 2131362307;
        public static final int iv_room_management_sort = 2131362308;
        public static final int iv_room_next_icon = 2131362309;
        public static final int ll_empty_layout = 2131362354;
        public static final int ll_phone_title_layout = 2131362401;
        public static final int ll_qr_code_title_layout = 2131362402;
        public static final int ll_set_up_layout = 2131362406;
        public static final int nsv = 2131362494;
        public static final int recycler_view = 2131362531;
        public static final int refresh_layout = 2131362532;
        public static final int rv_family_member = 2131362556;
        public static final int rv_family_user_list = 2131362557;
        public static final int rv_invisible_device = 2131362558;
        public static final int rv_member_list = 2131362561;
        public static final int rv_room_management = 2131362565;
        public static final int rv_visible_device = 2131362573;
        public static final int switch_on = 2131362648;
        public static final int tb_title = 2131362671;
        public static final int title_bar = 2131362700;
        public static final int tv_device_name = 2131362746;
        public static final int tv_family_family_member = 2131362773;
        public static final int tv_family_family_name = 2131362774;
        public static final int tv_family_family_name_title = 2131362775;
        public static final int tv_family_management_familyname = 2131362776;
        public static final int tv_family_member_name = 2131362777;
        public static final int tv_family_member_name_title = 2131362778;
        public static final int tv_family_member_permissions = 2131362779;
        public static final int tv_family_name = 2131362780;
        public static final int tv_family_user_name = 2131362781;
        public static final int tv_family_user_type = 2131362782;
        public static final int tv_family_visible_device = 2131362783;
        public static final int tv_family_visible_device_title = 2131362784;
        public static final int tv_family_visible_permission = 2131362785;
        public static final int tv_invisible_device_title = 2131362794;
        public static final int tv_item_family_bottom_ok = 2131362806;
        public static final int tv_item_invite_family_invite = 2131362809;
        public static final int tv_item_invite_family_refresh = 2131362810;
        public static final int tv_item_invite_member = 2131362811;
        public static final int tv_item_move_family_ok = 2131362814;
        public static final int tv_item_remove_member = 2131362823;
        public static final int tv_member_name = 2131362843;
        public static final int tv_member_power = 2131362844;
        public static final int tv_move_member_hint = 2131362855;
        public static final int tv_no = 2131362858;
        public static final int tv_room_item_room_new = 2131362879;
        public static final int tv_room_management_device_number = 2131362880;
        public static final int tv_room_management_name = 2131362881;
        public static final int tv_room_name = 2131362882;
        public static final int tv_sex_choose_hint = 2131362904;
        public static final int tv_title = 2131362916;
        public static final int tv_visible_device_title = 2131362937;
        public static final int tv_yes = 2131362939;
        public static final int view_line_top = 2131362969;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_family_management = 2131558455;
        public static final int activity_family_memberlist = 2131558456;
        public static final int activity_invite_family = 2131558459;
        public static final int activity_member_management = 2131558466;
        public static final int activity_room_management = 2131558472;
        public static final int activity_set_up_visible_devices = 2131558485;
        public static final int activity_transfer_familylist = 2131558492;
        public static final int dialog_edit_family_name = 2131558523;
        public static final int dialog_edit_member_name = 2131558524;
        public static final int dialog_member_permissions = 2131558533;
        public static final int layout_family_family_management_item = 2131558585;
        public static final int layout_family_item_user = 2131558586;
        public static final int layout_family_member_list_item = 2131558587;
        public static final int layout_room_management_item = 2131558601;
        public static final int layout_set_up_visible_devices_item = 2131558619;
        public static final int layout_transfer_family_list_item = 2131558622;
        public static final int popup_family_family_management = 2131558684;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_family_bg_add = 2131689513;
        public static final int ic_family_room_next_back = 2131689515;
        public static final int ic_family_room_paixu = 2131689516;
        public static final int ic_family_room_shanchu = 2131689517;
        public static final int ic_family_user_erweima = 2131689519;
        public static final int ic_family_user_shoujihao = 2131689520;
    }
}
