package com.zalnezo.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int background = 2130772036;
        public static final int bg_color = 2130772067;
        public static final int bottomText = 2130772074;
        public static final int bottomTextColor = 2130772075;
        public static final int bottomTextVisible = 2130772076;
        public static final int contentViewId = 2130772223;
        public static final int cpb_background_progressbar_color = 2130772248;
        public static final int cpb_background_progressbar_color_direction = 2130772249;
        public static final int cpb_background_progressbar_color_end = 2130772250;
        public static final int cpb_background_progressbar_color_start = 2130772251;
        public static final int cpb_background_progressbar_width = 2130772252;
        public static final int cpb_indeterminate_mode = 2130772253;
        public static final int cpb_progress = 2130772254;
        public static final int cpb_progress_direction = 2130772255;
        public static final int cpb_progress_max = 2130772256;
        public static final int cpb_progressbar_color = 2130772257;
        public static final int cpb_progressbar_color_direction = 2130772258;
        public static final int cpb_progressbar_color_end = 2130772259;
        public static final int cpb_progressbar_color_start = 2130772260;
        public static final int cpb_progressbar_width = 2130772261;
        public static final int cpb_round_border = 2130772262;
        public static final int cpb_start_angle = 2130772263;
        public static final int emptyImage = 2130772326;
        public static final int emptyPaddingBottom = 2130772327;
        public static final int emptyText = 2130772328;
        public static final int leftIcon = 2130772593;
        public static final int leftIconVisible = 2130772594;
        public static final int leftText = 2130772595;
        public static final int leftTextBold = 2130772596;
        public static final int leftTextColor = 2130772597;
        public static final int leftTextSize = 2130772598;
        public static final int leftViewId = 2130772599;
        public static final int leftVisible = 2130772600;
        public static final int middleText = 2130772666;
        public static final int middleTextBold = 2130772667;
        public static final int middleTextColor = 2130772668;
        public static final int middleTextVisible = 2130772669;
        public static final int progress_reached_color = 2130772776;
        public static final int progress_text_color = 2130772777;
        public static final int progress_text_size = 2130772778;
        public static final int progress_unreached_color = 2130772779;
        public static final int rightIcon = 2130772796;
        public static final int rightIconVisible = 2130772797;
        public static final int rightText = 2130772798;
        public static final int rightTextBold = 2130772799;
        public static final int rightTextColor = 2130772800;
        public static final int rightTextSize = 2130772801;
        public static final int rightViewId = 2130772802;
        public static final int rightVisible = 2130772803;
        public static final int rsb_gravity = 2130772807;
        public static final int rsb_indicator_arrow_size = 2130772808;
        public static final int rsb_indicator_background_color = 2130772809;
        public static final int rsb_indicator_drawable = 2130772810;
        public static final int rsb_indicator_height = 2130772811;
        public static final int rsb_indicator_margin = 2130772812;
        public static final int rsb_indicator_padding_bottom = 2130772813;
        public static final int rsb_indicator_padding_left = 2130772814;
        public static final int rsb_indicator_padding_right = 2130772815;
        public static final int rsb_indicator_padding_top = 2130772816;
        public static final int rsb_indicator_radius = 2130772817;
        public static final int rsb_indicator_show_mode = 2130772818;
        public static final int rsb_indicator_text_color = 2130772819;
        public static final int rsb_indicator_text_size = 2130772820;
        public static final int rsb_indicator_width = 2130772821;
        public static final int rsb_max = 2130772822;
        public static final int rsb_min = 2130772823;
        public static final int rsb_min_interval = 2130772824;
        public static final int rsb_mode = 2130772825;
        public static final int rsb_progress_color = 2130772826;
        public static final int rsb_progress_default_color = 2130772827;
        public static final int rsb_progress_drawable = 2130772828;
        public static final int rsb_progress_drawable_default = 2130772829;
        public static final int rsb_progress_height = 2130772830;
        public static final int rsb_progress_radius = 2130772831;
        public static final int rsb_step_auto_bonding = 2130772832;
        public static final int rsb_step_color = 2130772833;
        public static final int rsb_step_drawable = 2130772834;
        public static final int rsb_step_height = 2130772835;
        public static final int rsb_step_radius = 2130772836;
        public static final int rsb_step_width = 2130772837;
        public static final int rsb_steps = 2130772838;
        public static final int rsb_thumb_drawable = 2130772839;
        public static final int rsb_thumb_height = 2130772840;
        public static final int rsb_thumb_inactivated_drawable = 2130772841;
        public static final int rsb_thumb_scale_ratio = 2130772842;
        public static final int rsb_thumb_width = 2130772843;
        public static final int rsb_tick_mark_gravity = 2130772844;
        public static final int rsb_tick_mark_in_range_text_color = 2130772845;
        public static final int rsb_tick_mark_layout_gravity = 2130772846;
        public static final int rsb_tick_mark_mode = 2130772847;
        public static final int rsb_tick_mark_number = 2130772848;
        public static final int rsb_tick_mark_text_array = 2130772849;
        public static final int rsb_tick_mark_text_color = 2130772850;
        public static final int rsb_tick_mark_text_margin = 2130772851;
        public static final int rsb_tick_mark_text_size = 2130772852;
        public static final int showDividerLine = 2130772885;
        public static final int showStatusBar = 2130772891;
        public static final int vAutoShowInputBoard = 2130773143;
        public static final int vBackgroundColor = 2130773144;
        public static final int vBackgroundResource = 2130773145;
        public static final int vCursorDrawable = 2130773146;
        public static final int vImeOptions = 2130773147;
        public static final int vLineColor = 2130773148;
        public static final int vLineHeight = 2130773149;
        public static final int vTextColor = 2130773150;
        public static final int vTextCount = 2130773151;
        public static final int vTextSize = 2130773152;
        public static final int vWidth = 2130773153;
        public static final int vWidthPercent = 2130773154;
        public static final int vimg_ratio = 2130773159;
        public static final int vimg_woffset = 2130773160;
        public static final int wheelview_dividerColor = 2130773176;
        public static final int wheelview_dividerWidth = 2130773177;
        public static final int wheelview_gravity = 2130773178;
        public static final int wheelview_lineSpacingMultiplier = 2130773179;
        public static final int wheelview_textColorCenter = 2130773180;
        public static final int wheelview_textColorOut = 2130773181;
        public static final int wheelview_textSize = 2130773182;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorAccent = 2131099695;
        public static final int colorPrimary = 2131099696;
        public static final int colorPrimaryDark = 2131099697;
        public static final int color_0159a5 = 2131099701;
        public static final int color_0165b8 = 2131099703;
        public static final int color_10000000 = 2131099704;
        public static final int color_102D2D2D = 2131099705;
        public static final int color_20000000 = 2131099706;
        public static final int color_222427 = 2131099707;
        public static final int color_2D2D2D = 2131099708;
        public static final int color_2DCC94 = 2131099709;
        public static final int color_303683FB = 2131099710;
        public static final int color_3683FB = 2131099711;
        public static final int color_3783FB = 2131099712;
        public static final int color_40000000 = 2131099713;
        public static final int color_402D2D2D = 2131099714;
        public static final int color_4f5356 = 2131099715;
        public static final int color_550165b8 = 2131099716;
        public static final int color_60000000 = 2131099717;
        public static final int color_602D2D2D = 2131099718;
        public static final int color_80FDFDFD = 2131099719;
        public static final int color_898e92 = 2131099720;
        public static final int color_8f8e94 = 2131099721;
        public static final int color_90D8D8D8 = 2131099722;
        public static final int color_979797 = 2131099723;
        public static final int color_9A9A9A = 2131099724;
        public static final int color_9D9D9D = 2131099725;
        public static final int color_B8B8B8 = 2131099727;
        public static final int color_E5E5E5 = 2131099729;
        public static final int color_E84026 = 2131099730;
        public static final int color_EEEEEE = 2131099731;
        public static final int color_EEF1F4 = 2131099732;
        public static final int color_F04236 = 2131099733;
        public static final int color_F4F5F7 = 2131099735;
        public static final int color_F6F6F6 = 2131099736;
        public static final int color_F7F7F7 = 2131099737;
        public static final int color_F9F9F9 = 2131099738;
        public static final int color_FBFCFD = 2131099739;
        public static final int color_FCE3DF = 2131099740;
        public static final int color_FDFDFD = 2131099741;
        public static final int color_FF0000 = 2131099742;
        public static final int color_acb1b6 = 2131099743;
        public static final int color_b2d0e9 = 2131099744;
        public static final int color_b8cfe6 = 2131099745;
        public static final int color_dce0e4 = 2131099746;
        public static final int color_e6f7ff = 2131099747;
        public static final int color_f0f2f4 = 2131099748;
        public static final int color_f2af00 = 2131099749;
        public static final int color_f3f7f8 = 2131099750;
        public static final int color_fafafa = 2131099751;
        public static final int color_translucence = 2131099752;
        public static final int dialog_bg = 2131099791;
        public static final int dialog_bg_press = 2131099792;
        public static final int dialog_cancel = 2131099793;
        public static final int dialog_confirm = 2131099794;
        public static final int line_color = 2131099816;
        public static final int purple_200 = 2131099913;
        public static final int purple_500 = 2131099914;
        public static final int purple_700 = 2131099915;
        public static final int teal_200 = 2131099931;
        public static final int teal_700 = 2131099932;
        public static final int transparent = 2131099937;
        public static final int white = 2131099944;
        public static final int white_50 = 2131099945;
        public static final int white_80 = 2131099946;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dialog_line_size = 2131165327;
        public static final int dialog_message_round_size = 2131165328;
        public static final int dialog_message_width = 2131165329;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int checkbox_bg_default = 2131230821;
        public static final int checkbox_ic_round_default = 2131230822;
        public static final int cursor_color = 2131230823;
        public static final int dialog_message_left_button = 2131230830;
        public static final int dialog_message_one_button = 2131230831;
        public static final int dialog_message_right_button = 2131230832;
        public static final int ic_back = 2131230912;
        public static final int login_et_bg = 2131230934;
        public static final int login_one_key_blue = 2131230935;
        public static final int login_phone_selector = 2131230937;
        public static final int login_phone_selector2 = 2131230938;
        public static final int rsb_default_thumb = 2131230972;
        public static final int selector_bg_blue_choose = 2131230973;
        public static final int selector_bg_grey_blue_choose = 2131230974;
        public static final int selector_bg_sex_choose = 2131230975;
        public static final int selector_bg_side_choose = 2131230976;
        public static final int selector_collect = 2131230977;
        public static final int selector_collect_new = 2131230978;
        public static final int selector_home_device_select_icon = 2131230979;
        public static final int selector_thumb = 2131230984;
        public static final int selector_thumb_xiao = 2131230985;
        public static final int selector_track = 2131230986;
        public static final int selector_track_xiao = 2131230987;
        public static final int shape_0000_radius16 = 2131230988;
        public static final int shape_10000000_radius25 = 2131230989;
        public static final int shape_2d2d2d_radius30 = 2131230990;
        public static final int shape_3683fb_radius17 = 2131230991;
        public static final int shape_3683fb_radius30 = 2131230992;
        public static final int shape_3683fb_radius5 = 2131230993;
        public static final int shape_black20_cursor30 = 2131230994;
        public static final int shape_black_cursor17 = 2131230995;
        public static final int shape_black_cursor30 = 2131230996;
        public static final int shape_e6f7ff_radius30 = 2131230997;
        public static final int shape_eeeeee_radius14 = 2131230998;
        public static final int shape_eeeeee_radius8 = 2131230999;
        public static final int shape_f4f5f7_radius8 = 2131231000;
        public static final int shape_f6f6f6_radius8 = 2131231001;
        public static final int shape_fafafa_radius25 = 2131231002;
        public static final int shape_fce3df_radius8 = 2131231003;
        public static final int shape_ffffff_radius10 = 2131231004;
        public static final int shape_ffffff_radius16 = 2131231005;
        public static final int shape_ffffff_radius2 = 2131231006;
        public static final int shape_ffffff_radius20 = 2131231007;
        public static final int shape_ffffff_radius8 = 2131231008;
        public static final int shape_ffffff_select_radius8 = 2131231009;
        public static final int shape_fffffff_radius16 = 2131231010;
        public static final int shape_tab_indicator = 2131231011;
        public static final int shape_thumb_off = 2131231012;
        public static final int shape_thumb_off20 = 2131231013;
        public static final int shape_thumb_on = 2131231014;
        public static final int shape_thumb_on20 = 2131231015;
        public static final int shape_track_off = 2131231016;
        public static final int shape_track_off20 = 2131231017;
        public static final int shape_track_on = 2131231018;
        public static final int shape_track_on20 = 2131231019;
        public static final int thumb_activated = 2131231021;
        public static final int thumb_green_alpha = 2131231022;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alwaysHide = 2131361879;
        public static final int alwaysShow = 2131361880;
        public static final int alwaysShowAfterTouch = 2131361881;
        public static final int bottom = 2131361903;
        public static final int center = 2131361918;
        public static final int divider_line = 2131362069;
        public static final int et_roomname = 2131362097;
        public static final int iv_device_offline_icon = 2131362243;
        public static final int iv_error_icon = 2131362249;
        public static final int iv_item_close = 2131362269;
        public static final int iv_left_icon = 2131362282;
        public static final int iv_no_data = 2131362296;
        public static final int left = 2131362332;
        public static final int ll_back_layer = 2131362341;
        public static final int ll_data_layout = 2131362350;
        public static final int ll_right_layer = 2131362403;
        public static final int ll_root = 2131362404;
        public static final int number = 2131362495;
        public static final int other = 2131362501;
        public static final int progress_bar = 2131362523;
        public static final int range = 2131362528;
        public static final int recycler_view = 2131362531;
        public static final int refresh_layout = 2131362532;
        public static final int right = 2131362534;
        public static final int right_iv_icon = 2131362537;
        public static final int root = 2131362541;
        public static final int showWhenTouch = 2131362602;
        public static final int single = 2131362604;
        public static final int swipe_content = 2131362645;
        public static final int swipe_left = 2131362646;
        public static final int swipe_right = 2131362647;
        public static final int top = 2131362706;
        public static final int tv_condition_title = 2131362736;
        public static final int tv_content = 2131362738;
        public static final int tv_dialog_message_cancel = 2131362757;
        public static final int tv_dialog_message_confirm = 2131362758;
        public static final int tv_dialog_message_message = 2131362759;
        public static final int tv_dialog_message_title = 2131362760;
        public static final int tv_error_message = 2131362770;
        public static final int tv_hint_content = 2131362790;
        public static final int tv_item_cancel = 2131362797;
        public static final int tv_item_ok = 2131362817;
        public static final int tv_item_quit = 2131362820;
        public static final int tv_item_upgrade = 2131362829;
        public static final int tv_left = 2131362832;
        public static final int tv_load_more_message = 2131362833;
        public static final int tv_middle = 2131362849;
        public static final int tv_no = 2131362858;
        public static final int tv_no_data = 2131362859;
        public static final int tv_privacy_content = 2131362871;
        public static final int tv_right = 2131362878;
        public static final int tv_rxpermissions_content = 2131362884;
        public static final int tv_title = 2131362916;
        public static final int tv_yes = 2131362939;
        public static final int v_dialog_message_line = 2131362945;
        public static final int view_line_top = 2131362969;
        public static final int wrap_content = 2131362984;
        public static final int wv_h = 2131362987;
        public static final int wv_m = 2131362989;
        public static final int wv_minute = 2131362990;
        public static final int wv_second = 2131362992;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_app_version_update = 2131558518;
        public static final int dialog_device_offline_hint = 2131558521;
        public static final int dialog_edit_room_name = 2131558526;
        public static final int dialog_hint_content = 2131558528;
        public static final int dialog_hint_content_one = 2131558529;
        public static final int dialog_message = 2131558534;
        public static final int dialog_message_plush = 2131558535;
        public static final int dialog_presentation_clause = 2131558538;
        public static final int dialog_rx_permissions_content = 2131558540;
        public static final int dialog_rx_permissions_hint = 2131558541;
        public static final int dialog_time_hm_selection = 2131558545;
        public static final int dialog_time_hm_selection2 = 2131558546;
        public static final int dialog_time_ms_selection = 2131558547;
        public static final int layout_network_error = 2131558596;
        public static final int layout_normal_recyclerview = 2131558598;
        public static final int layout_title_bar = 2131558621;
        public static final int view_empty_data = 2131558709;
        public static final int x_recycler_view_item = 2131558711;
        public static final int x_recycler_view_load_more = 2131558712;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_agreement_default = 2131689482;
        public static final int ic_agreement_select = 2131689483;
        public static final int ic_app_launcher = 2131689484;
        public static final int ic_app_version_update_hint = 2131689485;
        public static final int ic_back = 2131689486;
        public static final int ic_bluetooth_et_sousuo = 2131689489;
        public static final int ic_bluetooth_pass_closed = 2131689493;
        public static final int ic_bluetooth_pass_open = 2131689494;
        public static final int ic_check_round = 2131689501;
        public static final int ic_check_round_select = 2131689502;
        public static final int ic_collect_normal = 2131689503;
        public static final int ic_collect_normal_new = 2131689504;
        public static final int ic_collect_selected = 2131689505;
        public static final int ic_collect_selected_new = 2131689506;
        public static final int ic_common_side = 2131689507;
        public static final int ic_common_side_select = 2131689508;
        public static final int ic_data_empty = 2131689509;
        public static final int ic_device_empty_hint = 2131689512;
        public static final int ic_family_management_xiala = 2131689514;
        public static final int ic_family_top_add_tianjia = 2131689518;
        public static final int ic_home_device_offline_hint = 2131689526;
        public static final int ic_home_device_on_select = 2131689527;
        public static final int ic_home_device_on_unselect = 2131689528;
        public static final int ic_home_device_queding = 2131689529;
        public static final int ic_home_pop_queding = 2131689539;
        public static final int ic_home_xiala = 2131689541;
        public static final int ic_item_back = 2131689543;
        public static final int ic_mine_up_loading = 2131689555;
        public static final int ic_next = 2131689566;
        public static final int ic_no_network = 2131689567;
        public static final int ic_scene_delete = 2131689581;
        public static final int ic_scene_dialog_close = 2131689583;
        public static final int ic_scene_item_back = 2131689589;
        public static final int ic_scene_null_data_hint = 2131689596;
        public static final int ic_scene_wuchangjing = 2131689601;
        public static final int ic_scene_wushebei = 2131689602;
        public static final int ic_search = 2131689604;
        public static final int ic_service_wuxiaoxi = 2131689612;
        public static final int ic_sex_select = 2131689613;
        public static final int ic_sex_unselect = 2131689614;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_agreement = 2131951759;
        public static final int app_privacy_agreement = 2131951762;
        public static final int app_update_background_downloading = 2131951763;
        public static final int app_update_click_hint = 2131951764;
        public static final int app_update_close = 2131951765;
        public static final int app_update_continue_downloading = 2131951766;
        public static final int app_update_dialog_new = 2131951767;
        public static final int app_update_dialog_new_size = 2131951768;
        public static final int app_update_download_completed = 2131951769;
        public static final int app_update_download_error = 2131951770;
        public static final int app_update_start_download = 2131951771;
        public static final int app_update_start_download_hint = 2131951772;
        public static final int app_update_start_downloading = 2131951773;
        public static final int app_update_update = 2131951774;
        public static final int app_user_agreement = 2131951775;
        public static final int code_time = 2131951795;
        public static final int default_agree_permission = 2131951796;
        public static final int default_cancel = 2131951797;
        public static final int default_confirm = 2131951798;
        public static final int default_developing = 2131951799;
        public static final int default_device = 2131951800;
        public static final int default_loading = 2131951801;
        public static final int default_no_data = 2131951802;
        public static final int default_save = 2131951803;
        public static final int default_save_fail = 2131951804;
        public static final int default_save_success = 2131951805;
        public static final int default_scene = 2131951806;
        public static final int dialog_tips_title = 2131951807;
        public static final int error_network = 2131951813;
        public static final int setting_privacy_policy = 2131951984;

        private string() {
        }
    }

    public static final class style {
        public static final int tabLayoutStyle = 2132017928;
        public static final int titleBarStyle = 2132017929;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AppUpdate_NumberProgressBar_progress_reached_color = 0;
        public static final int AppUpdate_NumberProgressBar_progress_text_color = 1;
        public static final int AppUpdate_NumberProgressBar_progress_text_size = 2;
        public static final int AppUpdate_NumberProgressBar_progress_unreached_color = 3;
        public static final int[] AppUpdate_NumberProgressBar = new int[]{2130772776, 2130772777, 2130772778, 2130772779};
        public static final int CircularProgressBar_cpb_background_progressbar_color = 0;
        public static final int CircularProgressBar_cpb_background_progressbar_color_direction = 1;
        public static final int CircularProgressBar_cpb_background_progressbar_color_end = 2;
        public static final int CircularProgressBar_cpb_background_progressbar_color_start = 3;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;
        public static final int CircularProgressBar_cpb_indeterminate_mode = 5;
        public static final int CircularProgressBar_cpb_progress = 6;
        public static final int CircularProgressBar_cpb_progress_direction = 7;
        public static final int CircularProgressBar_cpb_progress_max = 8;
        public static final int CircularProgressBar_cpb_progressbar_color = 9;
        public static final int CircularProgressBar_cpb_progressbar_color_direction = 10;
        public static final int CircularProgressBar_cpb_progressbar_color_end = 11;
        public static final int CircularProgressBar_cpb_progressbar_color_start = 12;
        public static final int CircularProgressBar_cpb_progressbar_width = 13;
        public static final int CircularProgressBar_cpb_round_border = 14;
        public static final int CircularProgressBar_cpb_start_angle = 15;
        public static final int[] CircularProgressBar = new int[]{
                2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255,
                2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263
        };
        public static final int EmptyDataView_bg_color = 0;
        public static final int EmptyDataView_emptyImage = 1;
        public static final int EmptyDataView_emptyPaddingBottom = 2;
        public static final int EmptyDataView_emptyText = 3;
        public static final int[] EmptyDataView = new int[]{2130772067, 2130772326, 2130772327, 2130772328};
        public static final int RangeSeekBar_rsb_gravity = 0;
        public static final int RangeSeekBar_rsb_indicator_arrow_size = 1;
        public static final int RangeSeekBar_rsb_indicator_background_color = 2;
        public static final int RangeSeekBar_rsb_indicator_drawable = 3;
        public static final int RangeSeekBar_rsb_indicator_height = 4;
        public static final int RangeSeekBar_rsb_indicator_margin = 5;
        public static final int RangeSeekBar_rsb_indicator_padding_bottom = 6;
        public static final int RangeSeekBar_rsb_indicator_padding_left = 7;
        public static final int RangeSeekBar_rsb_indicator_padding_right = 8;
        public static final int RangeSeekBar_rsb_indicator_padding_top = 9;
        public static final int RangeSeekBar_rsb_indicator_radius = 10;
        public static final int RangeSeekBar_rsb_indicator_show_mode = 11;
        public static final int RangeSeekBar_rsb_indicator_text_color = 12;
        public static final int RangeSeekBar_rsb_indicator_text_size = 13;
        public static final int RangeSeekBar_rsb_indicator_width = 14;
        public static final int RangeSeekBar_rsb_max = 15;
        public static final int RangeSeekBar_rsb_min = 16;
        public static final int RangeSeekBar_rsb_min_interval = 17;
        public static final int RangeSeekBar_rsb_mode = 18;
        public static final int RangeSeekBar_rsb_progress_color = 19;
        public static final int RangeSeekBar_rsb_progress_default_color = 20;
        public static final int RangeSeekBar_rsb_progress_drawable = 21;
        public static final int RangeSeekBar_rsb_progress_drawable_default = 22;
        public static final int RangeSeekBar_rsb_progress_height = 23;
        public static final int RangeSeekBar_rsb_progress_radius = 24;
        public static final int RangeSeekBar_rsb_step_auto_bonding = 25;
        public static final int RangeSeekBar_rsb_step_color = 26;
        public static final int RangeSeekBar_rsb_step_drawable = 27;
        public static final int RangeSeekBar_rsb_step_height = 28;
        public static final int RangeSeekBar_rsb_step_radius = 29;
        public static final int RangeSeekBar_rsb_step_width = 30;
        public static final int RangeSeekBar_rsb_steps = 31;
        public static final int RangeSeekBar_rsb_thumb_drawable = 32;
        public static final int RangeSeekBar_rsb_thumb_height = 33;
        public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 34;
        public static final int RangeSeekBar_rsb_thumb_scale_ratio = 35;
        public static final int RangeSeekBar_rsb_thumb_width = 36;
        public static final int RangeSeekBar_rsb_tick_mark_gravity = 37;
        public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 38;
        public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 39;
        public static final int RangeSeekBar_rsb_tick_mark_mode = 40;
        public static final int RangeSeekBar_rsb_tick_mark_number = 41;
        public static final int RangeSeekBar_rsb_tick_mark_text_array = 42;
        public static final int RangeSeekBar_rsb_tick_mark_text_color = 43;
        public static final int RangeSeekBar_rsb_tick_mark_text_margin = 44;
        public static final int RangeSeekBar_rsb_tick_mark_text_size = 45;
        public static final int[] RangeSeekBar = new int[]{
                2130772807, 2130772808, 2130772809, 2130772810, 2130772811, 2130772812, 2130772813, 2130772814,
                2130772815, 2130772816, 2130772817, 2130772818, 2130772819, 2130772820, 2130772821, 2130772822,
                2130772823, 2130772824, 2130772825, 2130772826, 2130772827, 2130772828, 2130772829, 2130772830,
                2130772831, 2130772832, 2130772833, 2130772834, 2130772835, 2130772836, 2130772837, 2130772838,
                2130772839, 2130772840, 2130772841, 2130772842, 2130772843, 2130772844, 2130772845, 2130772846,
                2130772847, 2130772848, 2130772849, 2130772850, 2130772851, 2130772852
        };
        public static final int SwipeMenuLayout_contentViewId = 0;
        public static final int SwipeMenuLayout_leftViewId = 1;
        public static final int SwipeMenuLayout_rightViewId = 2;
        public static final int[] SwipeMenuLayout = new int[]{2130772223, 2130772599, 2130772802};
        public static final int TitleBar_background = 0;
        public static final int TitleBar_bottomText = 1;
        public static final int TitleBar_bottomTextColor = 2;
        public static final int TitleBar_bottomTextVisible = 3;
        public static final int TitleBar_leftIcon = 4;
        public static final int TitleBar_leftIconVisible = 5;
        public static final int TitleBar_leftText = 6;
        public static final int TitleBar_leftTextBold = 7;
        public static final int TitleBar_leftTextColor = 8;
        public static final int TitleBar_leftTextSize = 9;
        public static final int TitleBar_leftVisible = 10;
        public static final int TitleBar_middleText = 11;
        public static final int TitleBar_middleTextBold = 12;
        public static final int TitleBar_middleTextColor = 13;
        public static final int TitleBar_middleTextVisible = 14;
        public static final int TitleBar_rightIcon = 15;
        public static final int TitleBar_rightIconVisible = 16;
        public static final int TitleBar_rightText = 17;
        public static final int TitleBar_rightTextBold = 18;
        public static final int TitleBar_rightTextColor = 19;
        public static final int TitleBar_rightTextSize = 20;
        public static final int TitleBar_rightVisible = 21;
        public static final int TitleBar_showDividerLine = 22;
        public static final int TitleBar_showStatusBar = 23;
        public static final int[] TitleBar = new int[]{
                2130772036, 2130772074, 2130772075, 2130772076, 2130772593, 2130772594, 2130772595, 2130772596,
                2130772597, 2130772598, 2130772600, 2130772666, 2130772667, 2130772668, 2130772669, 2130772796,
                2130772797, 2130772798, 2130772799, 2130772800, 2130772801, 2130772803, 2130772885, 2130772891
        };
        public static final int VerificationView_vAutoShowInputBoard = 0;
        public static final int VerificationView_vBackgroundColor = 1;
        public static final int VerificationView_vBackgroundResource = 2;
        public static final int VerificationView_vCursorDrawable = 3;
        public static final int VerificationView_vImeOptions = 4;
        public static final int VerificationView_vLineColor = 5;
        public static final int VerificationView_vLineHeight = 6;
        public static final int VerificationView_vTextColor = 7;
        public static final int VerificationView_vTextCount = 8;
        public static final int VerificationView_vTextSize = 9;
        public static final int VerificationView_vWidth = 10;
        public static final int VerificationView_vWidthPercent = 11;
        public static final int[] VerificationView = new int[]{
                2130773143, 2130773144, 2130773145, 2130773146, 2130773147, 2130773148, 2130773149, 2130773150,
                2130773151, 2130773152, 2130773153, 2130773154
        };
        public static final int VideoImageView_vimg_ratio = 0;
        public static final int VideoImageView_vimg_woffset = 1;
        public static final int[] VideoImageView = new int[]{2130773159, 2130773160};
        public static final int pickerview_wheelview_dividerColor = 0;
        public static final int pickerview_wheelview_dividerWidth = 1;
        public static final int pickerview_wheelview_gravity = 2;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static final int pickerview_wheelview_textColorCenter = 4;
        public static final int pickerview_wheelview_textColorOut = 5;
        public static final int pickerview_wheelview_textSize = 6;
        public static final int[] pickerview = new int[]{
                2130773176, 2130773177, 2130773178, 2130773179, 2130773180, 2130773181, 2130773182
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int app_update_file = 2132148224;

        private xml() {
        }
    }
}
