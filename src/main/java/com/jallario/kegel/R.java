package com.jallario.kegel;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int barColor = 2130772003;
        public static final int barLength = 2130772011;
        public static final int barWidth = 2130772010;
        public static final int buyButtonAppearance = 2130771992;
        public static final int buyButtonHeight = 2130771989;
        public static final int buyButtonText = 2130771991;
        public static final int buyButtonWidth = 2130771990;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int circleColor = 2130772008;
        public static final int delayMillis = 2130772007;
        public static final int environment = 2130771986;
        public static final int fragmentMode = 2130771988;
        public static final int fragmentStyle = 2130771987;
        public static final int mapType = 2130771971;
        public static final int maskedWalletDetailsBackground = 2130771995;
        public static final int maskedWalletDetailsButtonBackground = 2130771997;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130771996;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130771994;
        public static final int maskedWalletDetailsLogoImageType = 2130771999;
        public static final int maskedWalletDetailsLogoTextColor = 2130771998;
        public static final int maskedWalletDetailsTextAppearance = 2130771993;
        public static final int radius = 2130772009;
        public static final int rimColor = 2130772004;
        public static final int rimWidth = 2130772005;
        public static final int spinSpeed = 2130772006;
        public static final int text = 2130772000;
        public static final int textColor = 2130772001;
        public static final int textSize = 2130772002;
        public static final int theme = 2130771985;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 2131296256;
        public static final int ga_reportUncaughtExceptions = 2131296257;
    }

    public static final class color {
        public static final int color_preloader_center = 2131099672;
        public static final int color_preloader_end = 2131099673;
        public static final int color_preloader_start = 2131099671;
        public static final int common_action_bar_splitter = 2131099657;
        public static final int common_signin_btn_dark_text_default = 2131099648;
        public static final int common_signin_btn_dark_text_disabled = 2131099650;
        public static final int common_signin_btn_dark_text_focused = 2131099651;
        public static final int common_signin_btn_dark_text_pressed = 2131099649;
        public static final int common_signin_btn_default_background = 2131099656;
        public static final int common_signin_btn_light_text_default = 2131099652;
        public static final int common_signin_btn_light_text_disabled = 2131099654;
        public static final int common_signin_btn_light_text_focused = 2131099655;
        public static final int common_signin_btn_light_text_pressed = 2131099653;
        public static final int common_signin_btn_text_dark = 2131099676;
        public static final int common_signin_btn_text_light = 2131099677;
        public static final int green = 2131099675;
        public static final int red = 2131099674;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131099663;
        public static final int wallet_bright_foreground_holo_dark = 2131099658;
        public static final int wallet_bright_foreground_holo_light = 2131099664;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131099660;
        public static final int wallet_dim_foreground_holo_dark = 2131099659;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131099662;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131099661;
        public static final int wallet_highlighted_text_holo_dark = 2131099668;
        public static final int wallet_highlighted_text_holo_light = 2131099667;
        public static final int wallet_hint_foreground_holo_dark = 2131099666;
        public static final int wallet_hint_foreground_holo_light = 2131099665;
        public static final int wallet_holo_blue_light = 2131099669;
        public static final int wallet_link_text_light = 2131099670;
        public static final int wallet_primary_text_holo_light = 2131099678;
        public static final int wallet_secondary_text_holo_dark = 2131099679;
    }

    public static final class dimen {
        public static final int cwh = 2131361796;
        public static final int cwh2 = 2131361797;
        public static final int text_size = 2131361792;
        public static final int text_size2 = 2131361793;
        public static final int text_size3 = 2131361794;
        public static final int text_size4 = 2131361795;
    }

    public static final class drawable {
        public static final int ab_background_textured_example = 2130837504;
        public static final int ab_bottom_solid_example = 2130837505;
        public static final int ab_solid_example = 2130837506;
        public static final int ab_stacked_solid_example = 2130837507;
        public static final int ab_texture_tile_example = 2130837508;
        public static final int ab_transparent_example = 2130837509;
        public static final int btn_cab_done_default_example = 2130837510;
        public static final int btn_cab_done_example = 2130837511;
        public static final int btn_cab_done_focused_example = 2130837512;
        public static final int btn_cab_done_pressed_example = 2130837513;
        public static final int cab_background_bottom_example = 2130837514;
        public static final int cab_background_top_example = 2130837515;
        public static final int ciclered = 2130837516;
        public static final int ciclew = 2130837517;
        public static final int common_signin_btn_icon_dark = 2130837518;
        public static final int common_signin_btn_icon_disabled_dark = 2130837519;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837520;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837521;
        public static final int common_signin_btn_icon_disabled_light = 2130837522;
        public static final int common_signin_btn_icon_focus_dark = 2130837523;
        public static final int common_signin_btn_icon_focus_light = 2130837524;
        public static final int common_signin_btn_icon_light = 2130837525;
        public static final int common_signin_btn_icon_normal_dark = 2130837526;
        public static final int common_signin_btn_icon_normal_light = 2130837527;
        public static final int common_signin_btn_icon_pressed_dark = 2130837528;
        public static final int common_signin_btn_icon_pressed_light = 2130837529;
        public static final int common_signin_btn_text_dark = 2130837530;
        public static final int common_signin_btn_text_disabled_dark = 2130837531;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837532;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837533;
        public static final int common_signin_btn_text_disabled_light = 2130837534;
        public static final int common_signin_btn_text_focus_dark = 2130837535;
        public static final int common_signin_btn_text_focus_light = 2130837536;
        public static final int common_signin_btn_text_light = 2130837537;
        public static final int common_signin_btn_text_normal_dark = 2130837538;
        public static final int common_signin_btn_text_normal_light = 2130837539;
        public static final int common_signin_btn_text_pressed_dark = 2130837540;
        public static final int common_signin_btn_text_pressed_light = 2130837541;
        public static final int ic_action_bell = 2130837542;
        public static final int ic_action_info = 2130837543;
        public static final int ic_action_settings = 2130837544;
        public static final int ic_action_statistic = 2130837545;
        public static final int ic_launcher = 2130837546;
        public static final int ic_plusone_medium_off_client = 2130837547;
        public static final int ic_plusone_small_off_client = 2130837548;
        public static final int ic_plusone_standard_off_client = 2130837549;
        public static final int ic_plusone_tall_off_client = 2130837550;
        public static final int ic_stat_notification = 2130837551;
        public static final int list_focused_example = 2130837552;
        public static final int list_pressed_example = 2130837553;
        public static final int menu_dropdown_panel_example = 2130837554;
        public static final int powered_by_google_dark = 2130837555;
        public static final int powered_by_google_light = 2130837556;
        public static final int progress_bg_example = 2130837557;
        public static final int progress_horizontal_example = 2130837558;
        public static final int progress_primary_example = 2130837559;
        public static final int progress_secondary_example = 2130837560;
        public static final int progressbarbg = 2130837561;
        public static final int selectable_background_example = 2130837562;
        public static final int shadow = 2130837563;
        public static final int spinner_ab_default_example = 2130837564;
        public static final int spinner_ab_disabled_example = 2130837565;
        public static final int spinner_ab_focused_example = 2130837566;
        public static final int spinner_ab_pressed_example = 2130837567;
        public static final int spinner_background_ab_example = 2130837568;
        public static final int tab_indicator_ab_example = 2130837569;
        public static final int tab_selected_example = 2130837570;
        public static final int tab_selected_focused_example = 2130837571;
        public static final int tab_selected_pressed_example = 2130837572;
        public static final int tab_unselected_example = 2130837573;
        public static final int tab_unselected_focused_example = 2130837574;
        public static final int tab_unselected_pressed_example = 2130837575;
    }

    public static final class id {
        public static final int adView = 2131165212;
        public static final int allreps = 2131165208;
        public static final int bell = 2131165242;
        public static final int book_now = 2131165200;
        public static final int btned = 2131165229;
        public static final int buyButton = 2131165194;
        public static final int buy_now = 2131165199;
        public static final int buy_with_google = 2131165198;
        public static final int cbBox = 2131165226;
        public static final int classic = 2131165201;
        public static final int close = 2131165223;
        public static final int digi = 2131165209;
        public static final int graphw = 2131165238;
        public static final int grayscale = 2131165202;
        public static final int header = 2131165213;
        public static final int holo_dark = 2131165189;
        public static final int holo_light = 2131165190;
        public static final int hybrid = 2131165188;
        public static final int id1 = 2131165216;
        public static final int id2 = 2131165217;
        public static final int id3 = 2131165218;
        public static final int id4 = 2131165219;
        public static final int id5 = 2131165220;
        public static final int id6 = 2131165221;
        public static final int id7 = 2131165222;
        public static final int idadd = 2131165240;
        public static final int inf = 2131165204;
        public static final int info = 2131165241;
        public static final int lvApp4 = 2131165239;
        public static final int match_parent = 2131165196;
        public static final int monochrome = 2131165203;
        public static final int name = 2131165227;
        public static final int none = 2131165184;
        public static final int normal = 2131165185;
        public static final int previous = 2131165230;
        public static final int production = 2131165191;
        public static final int progressBar1 = 2131165232;
        public static final int progressBar2 = 2131165234;
        public static final int progressBar3 = 2131165236;
        public static final int progressBarTwo = 2131165210;
        public static final int rel = 2131165206;
        public static final int rem = 2131165224;
        public static final int remads = 2131165237;
        public static final int reps = 2131165207;
        public static final int sandbox = 2131165192;
        public static final int satellite = 2131165186;
        public static final int save = 2131165225;
        public static final int selectionDetails = 2131165195;
        public static final int sess1 = 2131165231;
        public static final int sess2 = 2131165233;
        public static final int sess3 = 2131165235;
        public static final int settings = 2131165243;
        public static final int sq = 2131165205;
        public static final int strict_sandbox = 2131165193;
        public static final int terrain = 2131165187;
        public static final int text = 2131165211;
        public static final int time = 2131165215;
        public static final int title = 2131165214;
        public static final int val = 2131165228;
        public static final int wrap_content = 2131165197;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int add_notif = 2130903041;
        public static final int item_notif = 2130903042;
        public static final int kegelset = 2130903043;
        public static final int notification = 2130903044;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class string {
        public static final int Notification = 2131034173;
        public static final int app_name = 2131034146;
        public static final int auth_client_needs_enabling_title = 2131034113;
        public static final int auth_client_needs_installation_title = 2131034114;
        public static final int auth_client_needs_update_title = 2131034115;
        public static final int auth_client_play_services_err_notification_msg = 2131034116;
        public static final int auth_client_requested_by_msg = 2131034117;
        public static final int auth_client_using_bad_version_title = 2131034112;
        public static final int btn_add = 2131034163;
        public static final int btn_close = 2131034162;
        public static final int btn_remove = 2131034164;
        public static final int btn_save = 2131034161;
        public static final int clen = 2131034152;
        public static final int common_google_play_services_enable_button = 2131034129;
        public static final int common_google_play_services_enable_text = 2131034128;
        public static final int common_google_play_services_enable_title = 2131034127;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131034122;
        public static final int common_google_play_services_install_button = 2131034126;
        public static final int common_google_play_services_install_text_phone = 2131034124;
        public static final int common_google_play_services_install_text_tablet = 2131034125;
        public static final int common_google_play_services_install_title = 2131034123;
        public static final int common_google_play_services_invalid_account_text = 2131034135;
        public static final int common_google_play_services_invalid_account_title = 2131034134;
        public static final int common_google_play_services_needs_enabling_title = 2131034121;
        public static final int common_google_play_services_network_error_text = 2131034133;
        public static final int common_google_play_services_network_error_title = 2131034132;
        public static final int common_google_play_services_notification_needs_installation_title = 2131034119;
        public static final int common_google_play_services_notification_needs_update_title = 2131034120;
        public static final int common_google_play_services_notification_ticker = 2131034118;
        public static final int common_google_play_services_unknown_issue = 2131034136;
        public static final int common_google_play_services_unsupported_date_text = 2131034139;
        public static final int common_google_play_services_unsupported_text = 2131034138;
        public static final int common_google_play_services_unsupported_title = 2131034137;
        public static final int common_google_play_services_update_button = 2131034140;
        public static final int common_google_play_services_update_text = 2131034131;
        public static final int common_google_play_services_update_title = 2131034130;
        public static final int common_signin_button_text = 2131034141;
        public static final int common_signin_button_text_long = 2131034142;
        public static final int defsatrt = 2131034147;
        public static final int dokegel = 2131034174;
        public static final int edit = 2131034172;
        public static final int fri = 2131034170;
        public static final int ga_trackingId = 2131034144;
        public static final int link = 2131034145;
        public static final int mon = 2131034166;
        public static final int numr = 2131034151;
        public static final int rel = 2131034157;
        public static final int relax = 2131034153;
        public static final int rem_ads = 2131034176;
        public static final int reps = 2131034155;
        public static final int reps2 = 2131034158;
        public static final int rlt = 2131034150;
        public static final int sat = 2131034171;
        public static final int sec = 2131034175;
        public static final int setti = 2131034160;
        public static final int slt = 2131034149;
        public static final int sq = 2131034154;
        public static final int start2 = 2131034148;
        public static final int stop = 2131034156;
        public static final int sun = 2131034165;
        public static final int thu = 2131034169;
        public static final int today = 2131034177;
        public static final int today2 = 2131034159;
        public static final int tue = 2131034167;
        public static final int wallet_buy_button_place_holder = 2131034143;
        public static final int wed = 2131034168;
    }

    public static final class style {
        public static final int ActionBarTabStyle_Example = 2130968586;
        public static final int ActionBar_Solid_Example = 2130968582;
        public static final int ActionBar_Transparent_Example = 2130968583;
        public static final int ActionButton_CloseMode_Example = 2130968589;
        public static final int DropDownListView_Example = 2130968585;
        public static final int DropDownNav_Example = 2130968587;
        public static final int PopupMenu_Example = 2130968584;
        public static final int ProgressBar_Example = 2130968588;
        public static final int Theme_Example = 2130968581;
        public static final int Theme_Example_Widget = 2130968590;
        public static final int Theme_IAPTheme = 2130968576;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2130968579;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2130968578;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2130968577;
        public static final int WalletFragmentDefaultStyle = 2130968580;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] ProgressWheel = {R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.barColor, R.attr.rimColor, R.attr.rimWidth, R.attr.spinSpeed, R.attr.delayMillis, R.attr.circleColor, R.attr.radius, R.attr.barWidth, R.attr.barLength};
        public static final int ProgressWheel_barColor = 3;
        public static final int ProgressWheel_barLength = 11;
        public static final int ProgressWheel_barWidth = 10;
        public static final int ProgressWheel_circleColor = 8;
        public static final int ProgressWheel_delayMillis = 7;
        public static final int ProgressWheel_radius = 9;
        public static final int ProgressWheel_rimColor = 4;
        public static final int ProgressWheel_rimWidth = 5;
        public static final int ProgressWheel_spinSpeed = 6;
        public static final int ProgressWheel_text = 0;
        public static final int ProgressWheel_textColor = 1;
        public static final int ProgressWheel_textSize = 2;
        public static final int[] WalletFragmentOptions = {R.attr.theme, R.attr.environment, R.attr.fragmentStyle, R.attr.fragmentMode};
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int WalletFragmentOptions_theme = 0;
        public static final int[] WalletFragmentStyle = {R.attr.buyButtonHeight, R.attr.buyButtonWidth, R.attr.buyButtonText, R.attr.buyButtonAppearance, R.attr.maskedWalletDetailsTextAppearance, R.attr.maskedWalletDetailsHeaderTextAppearance, R.attr.maskedWalletDetailsBackground, R.attr.maskedWalletDetailsButtonTextAppearance, R.attr.maskedWalletDetailsButtonBackground, R.attr.maskedWalletDetailsLogoTextColor, R.attr.maskedWalletDetailsLogoImageType};
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    }
}
