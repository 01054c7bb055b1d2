package com.zalnezo.scene;

public final class R {

    public static final class attr {
        public static final int title = 2130773095;

        private attr() {
        }
    }

    public static final class id {
        public static final int cl_item_end_time = 2131361965;
        public static final int cl_item_repeat = 2131361971;
        public static final int cl_item_start_time = 2131361977;
        public static final int cl_item_whole_day = 2131361981;
        public static final int cl_select_layout_top = 2131362000;
        public static final int et_scene_name = 2131362098;
        public static final int iv_action_icon = 2131362228;
        public static final int iv_custom_select_icon = 2131362238;
        public static final int iv_end_time_next = 2131362248;
        public static final int iv_everyday_select_icon = 2131362250;
        public static final int iv_icon = 2131362263;
        public static final int iv_item_add = 2131362266;
        public static final int iv_item_close = 2131362269;
        public static final int iv_item_device_icon_select = 2131362270;
        public static final int iv_item_icon_select = 2131362271;
        public static final int iv_item_minus = 2131362275;
        public static final int iv_item_select_ok = 2131362280;
        public static final int iv_legal_holidays_select_icon = 2131362283;
        public static final int iv_log_icon = 2131362285;
        public static final int iv_once_only_select_icon = 2131362298;
        public static final int iv_repeat_next = 2131362303;
        public static final int iv_right_icon = 2131362304;
        public static final int iv_scene_bg_image = 2131362310;
        public static final int iv_scene_device_image = 2131362311;
        public static final int iv_scene_more_hint = 2131362314;
        public static final int iv_select_icon = 2131362315;
        public static final int iv_start_time_next = 2131362321;
        public static final int iv_workday_select_icon = 2131362325;
        public static final int ll_content_layout = 2131362349;
        public static final int ll_data_layout = 2131362350;
        public static final int ll_empty_layout = 2131362354;
        public static final int ll_item_add = 2131362363;
        public static final int ll_item_custom_layout = 2131362366;
        public static final int ll_item_date = 2131362367;
        public static final int ll_item_delay = 2131362368;
        public static final int ll_item_delete = 2131362369;
        public static final int ll_item_device_change = 2131362370;
        public static final int ll_item_device_select = 2131362371;
        public static final int ll_item_everyday_layout = 2131362372;
        public static final int ll_item_legal_holidays_layout = 2131362376;
        public static final int ll_item_manual_execution = 2131362382;
        public static final int ll_item_once_only_layout = 2131362385;
        public static final int ll_item_scene_selection = 2131362388;
        public static final int ll_item_select_time = 2131362389;
        public static final int ll_item_time_select = 2131362391;
        public static final int ll_item_workday_layout = 2131362393;
        public static final int nsv = 2131362494;
        public static final int refresh_layout = 2131362532;
        public static final int rv_content_list = 2131362550;
        public static final int rv_execute_list = 2131362555;
        public static final int rv_log = 2131362559;
        public static final int rv_room_list = 2131362564;
        public static final int rv_trigger_list = 2131362569;
        public static final int seekBar_select = 2131362594;
        public static final int switch_on = 2131362648;
        public static final int tb_title = 2131362671;
        public static final int tv_action_name = 2131362722;
        public static final int tv_condition_title = 2131362736;
        public static final int tv_device_action_name = 2131362742;
        public static final int tv_end_temperature = 2131362762;
        public static final int tv_end_time = 2131362763;
        public static final int tv_end_time_title = 2131362764;
        public static final int tv_five = 2131362786;
        public static final int tv_four = 2131362787;
        public static final int tv_item_cancel = 2131362797;
        public static final int tv_item_found = 2131362808;
        public static final int tv_item_ok = 2131362817;
        public static final int tv_item_select_number = 2131362825;
        public static final int tv_judge_success = 2131362831;
        public static final int tv_log_time = 2131362836;
        public static final int tv_one = 2131362862;
        public static final int tv_repeat = 2131362876;
        public static final int tv_repeat_title = 2131362877;
        public static final int tv_scene_bg_content = 2131362886;
        public static final int tv_scene_bg_title = 2131362887;
        public static final int tv_scene_content = 2131362888;
        public static final int tv_scene_device_name = 2131362889;
        public static final int tv_scene_name = 2131362891;
        public static final int tv_scene_name_hint = 2131362892;
        public static final int tv_scene_room_name = 2131362894;
        public static final int tv_select_data = 2131362896;
        public static final int tv_six = 2131362905;
        public static final int tv_start_temperature = 2131362907;
        public static final int tv_start_time = 2131362908;
        public static final int tv_start_time_title = 2131362909;
        public static final int tv_status = 2131362910;
        public static final int tv_sun = 2131362911;
        public static final int tv_temperature = 2131362913;
        public static final int tv_three = 2131362914;
        public static final int tv_time = 2131362915;
        public static final int tv_title = 2131362916;
        public static final int tv_two = 2131362919;
        public static final int v_five = 2131362946;
        public static final int v_four = 2131362947;
        public static final int v_line1 = 2131362951;
        public static final int v_line2 = 2131362952;
        public static final int v_line3 = 2131362953;
        public static final int v_line4 = 2131362954;
        public static final int v_one = 2131362955;
        public static final int v_select_icon = 2131362957;
        public static final int v_six = 2131362958;
        public static final int v_sun = 2131362959;
        public static final int v_three = 2131362960;
        public static final int v_two = 2131362961;
        public static final int wv_h = 2131362987;
        public static final int wv_left = 2131362988;
        public static final int wv_m = 2131362989;
        public static final int wv_right = 2131362991;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int ic_scene_condition_tianjia = 2131689576;
        public static final int ic_scene_create_dianji = 2131689577;
        public static final int ic_scene_create_dingshi = 2131689578;
        public static final int ic_scene_create_icon = 2131689579;
        public static final int ic_scene_create_no_device_hint = 2131689580;
        public static final int ic_scene_dialog_changjing_off = 2131689582;
        public static final int ic_scene_dialog_device = 2131689584;
        public static final int ic_scene_dialog_huijia = 2131689585;
        public static final int ic_scene_dialog_manual = 2131689586;
        public static final int ic_scene_dialog_time = 2131689587;
        public static final int ic_scene_dialog_yanchi = 2131689588;
        public static final int ic_scene_log_back_up = 2131689591;
        public static final int ic_scene_log_back_xia = 2131689592;
        public static final int ic_scene_log_empty_hint = 2131689593;
        public static final int ic_scene_log_wurizhi = 2131689594;
        public static final int ic_scene_more_hint = 2131689595;
        public static final int ic_scene_screat_yanshi = 2131689597;
        public static final int ic_scene_temperature_add = 2131689598;
        public static final int ic_scene_temperature_jian = 2131689599;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static final int SearchHistoryView_title = 0;
        public static final int[] SearchHistoryView = {R.attr.title};

        private styleable() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static final int activity_create_scene = 2131558439;
        public static final int activity_execute_scene_device = 2131558454;
        public static final int activity_recommended_scenarios = 2131558471;
        public static final int activity_scene_effective_period = 2131558474;
        public static final int activity_scene_log = 2131558475;
        public static final int activity_scene_select_device = 2131558477;
        public static final int activity_scene_selection_time = 2131558478;
        public static final int activity_select_scene = 2131558479;
        public static final int activity_trigger_scene_device = 2131558493;
        public static final int dialog_add_condition = 2131558515;
        public static final int dialog_add_execution = 2131558516;
        public static final int dialog_ambient_temperature_select = 2131558517;
        public static final int dialog_device_action_select = 2131558520;
        public static final int dialog_heating_temperature_select = 2131558527;
        public static final int dialog_screen_device = 2131558542;
        public static final int dialog_select_scene_icon = 2131558543;
        public static final int dialog_time_repeat = 2131558548;
        public static final int layout_device_action_selection = 2131558578;
        public static final int layout_scene_condition = 2131558602;
        public static final int layout_scene_execute = 2131558603;
        public static final int layout_scene_log = 2131558604;
        public static final int layout_scene_log_execute = 2131558605;
        public static final int layout_scene_log_time = 2131558606;
        public static final int layout_scene_select = 2131558608;
        public static final int layout_scene_select_device = 2131558609;
        public static final int layout_screen_device_room = 2131558610;
        public static final int layout_select_scene_icon = 2131558611;
        public static final int layout_trigger_scene_device = 2131558623;

        private layout() {
        }
    }
}
