package com.zalnezo.main;

/**
 * Resource ids of the main module, so code can refer to them by name.
 */
public final class R {

    private R() {}

    public static final class color {
        public static final int black                      = 2131099681;
        public static final int color_00000000             = 2131099698;
        public static final int purple_200                 = 2131099913;
        public static final int purple_500                 = 2131099914;
        public static final int purple_700                 = 2131099915;
        public static final int selector_tab_color         = 2131099923;
        public static final int teal_200                   = 2131099931;
        public static final int teal_700                   = 2131099932;
        public static final int white                      = 2131099944;
        private color() {}

    }
    public static final class string {
        public static final int app_name                    = 2131951761;
        public static final int mine_service_title          = 2131951925;
        public static final int mine_not_login_hint         = 2131951923;
        public static final int mine_about                  = 2131951920;
        public static final int mine_recommend              = 2131951924;
        public static final int mine_not_login              = 2131951922;
        public static final int app_exit_one_more_press     = 2131951760;
        public static final int tab_categories              = 2131952008;
        public static final int tab_home                    = 2131952009;
        public static final int tab_map                     = 2131952010;
        public static final int tab_mine                    = 2131952011;
        public static final int tab_service                 = 2131952012;
        public static final int splash_time                 = 2131951986;
        public static final int home_tab_all_device_title   = 2131951879;
        public static final int home_tab_video_title        = 2131951880;
        private string() {}
    }
    public static final class xml {
        public static final int backup_rules              = 2132148225;
        public static final int data_extraction_rules     = 2132148226;
        private xml() {}
    }
    public static final class id {
        public static final int web_view                  = 2131362978;
        public static final int tb_title                  = 2131362671;
        public static final int tab_home                  = 2131362656;
        public static final int cl_item_video_customer_service                  = 2131361979;
        public static final int  iv_home_device_icon      = 2131362257;
        public static final int   iv_family_icon = 2131362251;
        public static final int   cl_new_banner        = 2131361992;
        public static final int   tv_new_banner_title        = 2131362857;
        public static final int   cl_item_customer_service_hotline        = 2131361962;
        public static final int   cl_item_online_customer_service        = 2131361970;
        public static final int    iv_hotline_service_img       = 2131362262;
        public static final int   iv_service_img        = 2131362317;
        public static final int  tv_service_itemone     = 2131362899;
        public static final int      tv_service_title   = 2131362901;
        public static final int  cl_service_layout      = 2131362001;
        public static final int   tv_service_mydevice_title  = 2131362900;
        public static final int  navi_service           = 2131362478;
        public static final int   cl_service_mydevice_layout         = 2131362002;
        public static final int   tv_service_device_name   = 2131362898;
        public static final int   iv_service_device_image   = 2131362316;
        public static final int   rv_mydevice_list      = 2131362563;
        public static final int   ll_item_more_settings      = 2131362384;
        public static final int  cl_mine_more_item           = 2131361991;
        public static final int   iv_mine_back       = 2131362291;
        public static final int  ll_item_virtual_experience   = 2131362392;
        public static final int   cl_item_virtual_experience       = 2131361980;
        public static final int  rv_virtual_experience    = 2131362572;
        public static final int   tv_mine_desc       = 2131362850;
        public static final int   tv_mine_name        = 2131362853;
        public static final int   iv_mine_head      = 2131362294;
        public static final int   cl_user_head      = 2131362015;
        public static final int  coordinator_token    = 2131362041;
        public static final int  appbar_layout         = 2131361884;
        public static final int   navi_system            = 2131362479;
        public static final int   navi_mine            = 2131362477;
        public static final int        navi_home        = 2131362476;
        public static final int   nav_view       = 2131362475;
        public static final int          nav_host_fragment_activity_main       = 2131362472;
        public static final int    container     = 2131362035;
        public static final int ll_layout_buttom        = 2131362394;
        public static final int ll_empty_layout         = 2131362354;
        public static final int tv_no           = 2131362858;
        public static final int tv_yes          = 2131362939;
        public static final int ll_tab_layout   = 2131362407;
        public static final int rv_manual_scenario        = 2131362560;
        public static final int rv_automatic_scene        = 2131362548;
        public static final int iv_item_scene_add        = 2131362278;
        public static final int iv_item_scene_logs = 2131362279;
        public static final int tv_progress       = 2131362875;
        public static final int pb_progress_bar        = 2131362513;
        public static final int iv_preview     = 2131362301;
        public static final int ll_data_layout         = 2131362350;
        public static final int ll_layout_two         = 2131362398;
        public static final int ll_layout_three      = 2131362397;
        public static final int layout_error   = 2131362331;
        public static final int ll_layout_one        = 2131362396;
        public static final int ll_layout_four        = 2131362395;
        public static final int refresh_layout         = 2131362532;
        public static final int v_hone_margin        = 2131362950;
        public static final int iv_home_item_add       = 2131362259;
        public static final int ll_home_nologin_layout       = 2131362361;
        public static final int v_home_read_label        = 2131362948;
        public static final int iv_home_item_message       = 2131362260;
        public static final int iv_home_device_image        = 2131362258;
        public static final int banner_home        = 2131361894;
        public static final int cl_home_add_devices_layout       = 2131361957;
        public static final int ll_home_tab_layout       = 2131362362;
        public static final int tv_home_device_name        = 2131362791;
        public static final int cl_main_select_device        = 2131361989;
        public static final int viewPager        = 2131362964;
        public static final int tv_room_management_device_number        = 2131362880;
        public static final int tv_room_management_name       = 2131362881;
        public static final int iv_home_item_room_management       = 2131362261;
        public static final int cl_home_tab_layout        = 2131361959;
        public static final int tv_auto_title        = 2131362728;
        public static final int viewPager_home         = 2131362965;
        public static final int iv_item_specification         = 2131362281;
        public static final int iv_item_maintain         = 2131362274;
        public static final int iv_item_install         = 2131362272;
        public static final int iv_item_parts         = 2131362276;
        public static final int tv_use_the_toilet_title         = 2131362925;
        public static final int iv_mine_family_add         = 2131362292;
        public static final int rv_use_the_toilet         = 2131362571;
        public static final int switch_on         = 2131362648;
        public static final int cl_item_switch_on         = 2131361978;
        public static final int tv_main_select_device_number         = 2131362841;
        public static final int tv_select_room         = 2131362897;
        public static final int iv_scene_icon         = 2131362312;
        public static final int tv_scene_title         = 2131362895;
        public static final int iv_scene_image         = 2131362313;
        public static final int tv_scene_name       = 2131362891;
        public static final int tv_scene_content       = 2131362888;
        public static final int tv_scene_isnew       = 2131362890;
        public static final int  iv_room_icon     = 2131362306;
        public static final int  tv_room_name         = 2131362882;
        public static final int    view_line_middle       = 2131362968;
        public static final int       rv_select_room_content = 2131362568;
        public static final int   ll_item_room_name_hint      = 2131362387;
        public static final int tv_item_select_room_ok       = 2131362826;
        public static final int tv_item_new_room       = 2131362815;
        public static final int  view_line_top      = 2131362969;
        public static final int    cl_edit_layout      = 2131361938;
        public static final int   et_devicename       = 2131362090;
        public static final int tv_item_right       = 2131362824;
        public static final int tv_item_left       = 2131362813;
        public static final int tv_item_cancel        = 2131362797;
        public static final int  tv_item_ok      = 2131362817;
        public static final int tv_pop_sweep      = 2131362869;
        public static final int tv_pop_add_device             = 2131362867;
        public static final int ll_item_home_device_add        = 2131362375;
        public static final int ll_item_room_management        = 2131362386;
        public static final int tv_pop_create_scene       = 2131362868;
        public static final int iv_item_main_check       = 2131362273;
        public static final int tv_item_creat_scene       = 2131362802;
        public static final int tv_item_delete        = 2131362803;
        public static final int tv_item_progress_squery       = 2131362819;
        public static final int tv_item_device_all      = 2131362804;
        public static final int       tv_item_execute = 2131362805;
        public static final int       tv_delete_device_content = 2131362740;
        public static final int       tv_title = 2131362916;
        public static final int       iv_virtual_experience_device_image = 2131362324;
        public static final int       iv_mine_family_head = 2131362293;
        public static final int       cl_item_mine_family = 2131361968;
        public static final int       tv_mine_family_number = 2131362852;
        public static final int       ll_item_main_top = 2131362381;
        public static final int       tv_home_room = 2131362792;
        public static final int       tv_home_top_family = 2131362793;
        public static final int       tv_family_name = 2131362780;
        public static final int       ll_item_family_management = 2131362373;
        public static final int       cl_item_layout = 2131361967;
        public static final int       ll_item_main_rename = 2131362380;
        public static final int       ll_item_main_delete_device = 2131362378;
        public static final int       ll_item_main_mobile_device = 2131362379;
        public static final int       tv_mine_family_name = 2131362851;
        public static final int       tv_skip = 2131362906;
        public static final int       ll_main_bottom_layout = 2131362399;
        public static final int       v_home_tab_layout_cover = 2131362949;
        public static final int       banner_mine = 2131361895;
        public static final int       cl_home_devices_layout = 2131361958;
        public static final int       iv_video_service_img = 2131362323;
        public static final int       ll_item_firmware_upgrade = 2131362374;
        public static final int       mobile_navigation = 2131362436;
        public static final int       recycler_view = 2131362531;
        public static final int       title_bar = 2131362700;
        public static final int       tv_manual_title = 2131362842;
        private id() {}
    }

    public static final class layout {
        public static final int fragment_home                 = 2131558564;
        public static final int fragment_mine                 = 2131558566;
        public static final int fragment_service              = 2131558570;
        public static final int fragment_scene                = 2131558569;
        public static final int activity_splash               = 2131558488;
        public static final int activity_main                 = 2131558465;
        public static final int layout_home_item_devices      = 2131558590;
        public static final int layout_promotion_scenario     = 2131558599;
        public static final int layout_promotion_scenario_title = 2131558600;
        public static final int layout_my_manual_scene          = 2131558595;
        public static final int layout_service_item_mydevices   = 2131558615;
        public static final int layout_my_autometic_execution   = 2131558594;
        public static final int layout_virtual_experience_devices      = 2131558624;
        public static final int fragment_promotion_scenario  = 2131558568;
        public static final int activity_image_preview        = 2131558458;
        public static final int popup_family_management       = 2131558685;
        public static final int popup_room_management         = 2131558687;
        public static final int        layout_home_family_management_item          = 2131558589;
        public static final int         dialog_activate_device       = 2131558514;
        public static final int         layout_home_room_management_item       = 2131558591;
        public static final int         activity_device_select_room       = 2131558446;
        public static final int         layout_device_select_room_item            = 2131558582;
        public static final int         fragment_my_scene       = 2131558567;
        public static final int        popup_add_device      = 2131558683;
        public static final int       activity_device_detail       = 2131558441;
        public static final int        dialog_delete_device            = 2131558519;
        public static final int         activity_webview_detail         = 2131558496;
        public static final int         dialog_edit_device_name         = 2131558522;
        public static final int       activity_virtual_experience     = 2131558495;
        public static final int       fragment_home_devices     = 2131558565;


        private layout() {}
    }

    public static final class drawable {
        public static final int ic_home_black_24dp              = 2131230917;
        public static final int ic_dashboard_black_24dp         = 2131230916;
        public static final int ic_notifications_black_24dp     = 2131230923;
        public static final int selector_tab_home               = 2131230980;
        public static final int selector_tab_mine               = 2131230981;
        public static final int selector_tab_scene              = 2131230982;
        public static final int selector_tab_service            = 2131230983;
        public static final int bg_skip_btn            = 2131230809;
        private drawable() {}
    }

    public static final class mipmap {
        public static final int  bg_mine    = 2131689474;
        public static final int  bg_welcome        = 2131689479;
        public static final int  ic_mine_back            = 2131689548;
        public static final int ic_mine_bangzhu        = 2131689549;
        public static final int ic_mine_erweima        = 2131689550;
        public static final int  ic_mine_shezhi    = 2131689553;
        public static final int  ic_navi_service    = 2131689564;
        public static final int  ic_navi_scene     = 2131689562;
        public static final int  ic_navi_scene_select         = 2131689563;
        public static final int  ic_navi_home         = 2131689558;
        public static final int ic_navi_home_select          = 2131689559;
        public static final int ic_navi_service_select         = 2131689565;
        public static final int  ic_navi_mine           = 2131689560;
        public static final int  ic_navi_mine_select     = 2131689561;
        public static final int  ic_home_bg_banner       = 2131689521;
        public static final int  ic_home_bg_banner2       = 2131689522;
        public static final int  ic_home_bg_banner3       = 2131689523;
        public static final int  ic_home_xiaoxi       = 2131689542;
        public static final int  ic_home_tianjia       = 2131689540;
        public static final int  ic_home_fangjianguanli       = 2131689533;
        public static final int  ic_home_jiatingguanli       = 2131689538;
        public static final int  ic_mine_family_add       = 2131689551;
        public static final int  ic_home_device_container       = 2131689524;
        public static final int  ic_home_item_chongmingm       = 2131689534;
        public static final int  ic_home_item_dingbu       = 2131689536;
        public static final int ic_home_item_yidong       = 2131689537;
        public static final int ic_home_item_delete        = 2131689535;
        public static final int  ic_home_pop_queding        = 2131689539;
        public static final int  ic_home_device_jiahao        = 2131689525;
        public static final int  ic_home_device_tianjia        = 2131689532;
        public static final int  ic_mine_item_back        = 2131689552;
        public static final int  ic_scene_lijiamoshi        = 2131689590;
        public static final int ic_scene_xiaoxi        = 2131689603;
        public static final int ic_scene_tianjia        = 2131689600;
        public static final int  ic_service_imzaixian        = 2131689606;
        public static final int  ic_service_anzhuang        = 2131689605;
        public static final int  ic_service_kefu        = 2131689607;
        public static final int  ic_service_peijian        = 2131689608;
        public static final int  ic_service_shipin        = 2131689609;
        public static final int  ic_service_shuomingshu        = 2131689610;
        public static final int  ic_service_weixiu        = 2131689611;
        public static final int  bg_service        = 2131689478;
        public static final int bg_home_login        = 2131689472;
        public static final int bg_home_notlogin        = 2131689473;
        public static final int  ic_home_device_show_hint        = 2131689530;
        public static final int  ic_home_device_success_hint        = 2131689531;

        private mipmap() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu                = 2131623936;
        private menu() {}
    }
    public static final class navigation {
        public static final int mobile_navigation          = 2131755008;
        private navigation() {}
    }

}
