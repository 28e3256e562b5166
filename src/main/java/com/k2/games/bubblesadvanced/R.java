package com.k2.games.bubblesadvanced;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int mapType = 2130771971;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class array {
        public static final int listBackgroundArray = 2131361794;
        public static final int listBackgroundValues = 2131361795;
        public static final int listGameArray = 2131361792;
        public static final int listGameValues = 2131361793;
        public static final int listLevelArray = 2131361796;
        public static final int listLevelValues = 2131361797;
    }

    public static final class color {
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
        public static final int common_signin_btn_text_dark = 2131099658;
        public static final int common_signin_btn_text_light = 2131099659;
    }

    public static final class drawable {
        public static final int alpha = 2130837504;
        public static final int black_pearl_balls = 2130837505;
        public static final int black_pearl_score = 2130837506;
        public static final int blue = 2130837507;
        public static final int blue_pearl_balls = 2130837508;
        public static final int blue_pearl_score = 2130837509;
        public static final int bubbles = 2130837510;
        public static final int common_signin_btn_icon_dark = 2130837511;
        public static final int common_signin_btn_icon_disabled_dark = 2130837512;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837513;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837514;
        public static final int common_signin_btn_icon_disabled_light = 2130837515;
        public static final int common_signin_btn_icon_focus_dark = 2130837516;
        public static final int common_signin_btn_icon_focus_light = 2130837517;
        public static final int common_signin_btn_icon_light = 2130837518;
        public static final int common_signin_btn_icon_normal_dark = 2130837519;
        public static final int common_signin_btn_icon_normal_light = 2130837520;
        public static final int common_signin_btn_icon_pressed_dark = 2130837521;
        public static final int common_signin_btn_icon_pressed_light = 2130837522;
        public static final int common_signin_btn_text_dark = 2130837523;
        public static final int common_signin_btn_text_disabled_dark = 2130837524;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837525;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837526;
        public static final int common_signin_btn_text_disabled_light = 2130837527;
        public static final int common_signin_btn_text_focus_dark = 2130837528;
        public static final int common_signin_btn_text_focus_light = 2130837529;
        public static final int common_signin_btn_text_light = 2130837530;
        public static final int common_signin_btn_text_normal_dark = 2130837531;
        public static final int common_signin_btn_text_normal_light = 2130837532;
        public static final int common_signin_btn_text_pressed_dark = 2130837533;
        public static final int common_signin_btn_text_pressed_light = 2130837534;
        public static final int green = 2130837535;
        public static final int ic_menu_undo = 2130837536;
        public static final int ic_plusone_medium_off_client = 2130837537;
        public static final int ic_plusone_small_off_client = 2130837538;
        public static final int ic_plusone_standard_off_client = 2130837539;
        public static final int ic_plusone_tall_off_client = 2130837540;
        public static final int icon = 2130837541;
        public static final int k2 = 2130837542;
        public static final int line = 2130837543;
        public static final int more = 2130837544;
        public static final int pearl_black = 2130837545;
        public static final int pearl_blue = 2130837546;
        public static final int pearl_white = 2130837547;
        public static final int red = 2130837548;
        public static final int shape_bg = 2130837549;
        public static final int shape_btn_in = 2130837550;
        public static final int shape_btn_in_off = 2130837551;
        public static final int shape_btn_more_in = 2130837552;
        public static final int shape_btn_more_out = 2130837553;
        public static final int shape_btn_out = 2130837554;
        public static final int star = 2130837555;
        public static final int tittle = 2130837556;
        public static final int violet = 2130837557;
        public static final int white_pearl_balls = 2130837558;
        public static final int white_pearl_score = 2130837559;
        public static final int yellow = 2130837560;
    }

    public static final class id {
        public static final int Average = 2131165289;
        public static final int Games = 2131165283;
        public static final int High = 2131165286;
        public static final int ImageView01 = 2131165255;
        public static final int ImageView02 = 2131165256;
        public static final int ImageView03 = 2131165258;
        public static final int ImageView04 = 2131165259;
        public static final int LinearLayout01 = 2131165230;
        public static final int LinearLayout02 = 2131165226;
        public static final int LinearLayout03 = 2131165222;
        public static final int LinearLayout04 = 2131165218;
        public static final int LinearLayout05 = 2131165214;
        public static final int LinearLayout06 = 2131165210;
        public static final int LinearLayout07 = 2131165206;
        public static final int LinearLayout08 = 2131165202;
        public static final int LinearLayout09 = 2131165198;
        public static final int LinearLayout10 = 2131165194;
        public static final int LinearLayout11 = 2131165244;
        public static final int LinearLayout12 = 2131165245;
        public static final int LinearLayout13 = 2131165208;
        public static final int LinearLayout14 = 2131165212;
        public static final int LinearLayout15 = 2131165216;
        public static final int LinearLayout16 = 2131165220;
        public static final int LinearLayout17 = 2131165224;
        public static final int LinearLayout18 = 2131165228;
        public static final int LinearLayout19 = 2131165232;
        public static final int LinearLayout20 = 2131165236;
        public static final int LinearLayout21 = 2131165238;
        public static final int LinearLayout22 = 2131165240;
        public static final int LinearLayout23 = 2131165248;
        public static final int LinearLayout24 = 2131165249;
        public static final int Max_Balls = 2131165292;
        public static final int Max_Points = 2131165295;
        public static final int Pearl = 2131165282;
        public static final int TextView01 = 2131165231;
        public static final int TextView02 = 2131165227;
        public static final int TextView03 = 2131165223;
        public static final int TextView04 = 2131165219;
        public static final int TextView13 = 2131165221;
        public static final int TextView14 = 2131165225;
        public static final int TextView15 = 2131165229;
        public static final int TextView16 = 2131165233;
        public static final int TextView17 = 2131165237;
        public static final int TextView18 = 2131165239;
        public static final int TextView19 = 2131165241;
        public static final int Timer = 2131165281;
        public static final int adView = 2131165263;
        public static final int averagescore = 2131165205;
        public static final int game = 2131165262;
        public static final int game_layout = 2131165261;
        public static final int gamesplayed = 2131165209;
        public static final int highscore = 2131165201;
        public static final int hybrid = 2131165188;
        public static final int ic_menu_undo = 2131165300;
        public static final int imageView1 = 2131165251;
        public static final int imageView2 = 2131165252;
        public static final int img_start = 2131165280;
        public static final int lastscore = 2131165197;
        public static final int linearLayout1 = 2131165189;
        public static final int linearLayout13 = 2131165196;
        public static final int linearLayout14 = 2131165200;
        public static final int linearLayout15 = 2131165204;
        public static final int linearLayout2 = 2131165193;
        public static final int linearLayout3 = 2131165234;
        public static final int linearLayout4 = 2131165242;
        public static final int linearLayout5 = 2131165253;
        public static final int linearLayout6 = 2131165264;
        public static final int linearLayout7 = 2131165266;
        public static final int linear_title = 2131165265;
        public static final int ll_end_main_menu = 2131165247;
        public static final int ll_end_restart = 2131165243;
        public static final int ll_start_help = 2131165278;
        public static final int ll_start_info = 2131165276;
        public static final int ll_start_play = 2131165267;
        public static final int ll_start_results = 2131165274;
        public static final int ll_start_resume = 2131165269;
        public static final int ll_start_resume_in = 2131165270;
        public static final int ll_start_settings = 2131165272;
        public static final int ll_statistic_reset = 2131165298;
        public static final int maxballs = 2131165213;
        public static final int maxpoints = 2131165217;
        public static final int none = 2131165184;
        public static final int normal = 2131165185;
        public static final int pearl_averagescore = 2131165291;
        public static final int pearl_gamesplayed = 2131165285;
        public static final int pearl_highscore = 2131165288;
        public static final int pearl_maxballs = 2131165294;
        public static final int pearl_maxpoints = 2131165297;
        public static final int satellite = 2131165186;
        public static final int terrain = 2131165187;
        public static final int textView1 = 2131165235;
        public static final int timer_averagescore = 2131165290;
        public static final int timer_gamesplayed = 2131165284;
        public static final int timer_highscore = 2131165287;
        public static final int timer_maxballs = 2131165293;
        public static final int timer_maxpoints = 2131165296;
        public static final int tv_about_about = 2131165191;
        public static final int tv_about_copyrights = 2131165192;
        public static final int tv_about_developers = 2131165190;
        public static final int tv_end_averagescore = 2131165203;
        public static final int tv_end_gamesplayed = 2131165207;
        public static final int tv_end_highscore = 2131165199;
        public static final int tv_end_lastgamescore = 2131165195;
        public static final int tv_end_main_menu = 2131165250;
        public static final int tv_end_maxballs = 2131165211;
        public static final int tv_end_maxpoints = 2131165215;
        public static final int tv_end_restart = 2131165246;
        public static final int tv_help_black = 2131165254;
        public static final int tv_help_blue = 2131165260;
        public static final int tv_help_white = 2131165257;
        public static final int tv_start_help = 2131165279;
        public static final int tv_start_info = 2131165277;
        public static final int tv_start_play = 2131165268;
        public static final int tv_start_results = 2131165275;
        public static final int tv_start_resume = 2131165271;
        public static final int tv_start_settings = 2131165273;
        public static final int tv_statistic_reset = 2131165299;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class layout {
        public static final int about = 2130903040;
        public static final int end = 2130903041;
        public static final int help = 2130903042;
        public static final int main = 2130903043;
        public static final int start_new = 2130903044;
        public static final int statistic = 2130903045;
    }

    public static final class menu {
        public static final int icon_menu = 2131427328;
    }

    public static final class raw {
        public static final int bubble = 2131034112;
    }

    public static final class string {
        public static final int about = 2131230754;
        public static final int allmoves = 2131230775;
        public static final int alltime = 2131230778;
        public static final int app_name = 2131230747;
        public static final int auth_client_needs_enabling_title = 2131230741;
        public static final int auth_client_needs_installation_title = 2131230742;
        public static final int auth_client_needs_update_title = 2131230743;
        public static final int auth_client_play_services_err_notification_msg = 2131230744;
        public static final int auth_client_requested_by_msg = 2131230745;
        public static final int auth_client_using_bad_version_title = 2131230740;
        public static final int averagemoves = 2131230776;
        public static final int averagescore = 2131230767;
        public static final int averagetime = 2131230779;
        public static final int black_pearl = 2131230788;
        public static final int blue_pearl = 2131230790;
        public static final int common_google_play_services_enable_button = 2131230726;
        public static final int common_google_play_services_enable_text = 2131230725;
        public static final int common_google_play_services_enable_title = 2131230724;
        public static final int common_google_play_services_install_button = 2131230723;
        public static final int common_google_play_services_install_text_phone = 2131230721;
        public static final int common_google_play_services_install_text_tablet = 2131230722;
        public static final int common_google_play_services_install_title = 2131230720;
        public static final int common_google_play_services_invalid_account_text = 2131230732;
        public static final int common_google_play_services_invalid_account_title = 2131230731;
        public static final int common_google_play_services_network_error_text = 2131230730;
        public static final int common_google_play_services_network_error_title = 2131230729;
        public static final int common_google_play_services_unknown_issue = 2131230733;
        public static final int common_google_play_services_unsupported_date_text = 2131230736;
        public static final int common_google_play_services_unsupported_text = 2131230735;
        public static final int common_google_play_services_unsupported_title = 2131230734;
        public static final int common_google_play_services_update_button = 2131230737;
        public static final int common_google_play_services_update_text = 2131230728;
        public static final int common_google_play_services_update_title = 2131230727;
        public static final int common_signin_button_text = 2131230738;
        public static final int common_signin_button_text_long = 2131230739;
        public static final int exit = 2131230758;
        public static final int gamesplayed = 2131230768;
        public static final int help = 2131230755;
        public static final int highscore = 2131230766;
        public static final int info = 2131230782;
        public static final int lastscore = 2131230765;
        public static final int location_client_powered_by_google = 2131230746;
        public static final int main_menu = 2131230787;
        public static final int main_score = 2131230759;
        public static final int main_type = 2131230761;
        public static final int mainmenu_button = 2131230763;
        public static final int maxballs = 2131230773;
        public static final int maxmoves = 2131230777;
        public static final int maxpoints = 2131230774;
        public static final int maxtime = 2131230780;
        public static final int menu = 2131230757;
        public static final int more = 2131230784;
        public static final int new_game = 2131230748;
        public static final int newgame_button = 2131230764;
        public static final int ok = 2131230756;
        public static final int play = 2131230781;
        public static final int reset = 2131230785;
        public static final int restart = 2131230786;
        public static final int results = 2131230783;
        public static final int resume = 2131230749;
        public static final int set_preferences = 2131230762;
        public static final int settings = 2131230752;
        public static final int statistic = 2131230753;
        public static final int text = 2131230750;
        public static final int text_about = 2131230770;
        public static final int text_copyrights = 2131230769;
        public static final int text_developers = 2131230771;
        public static final int total_score = 2131230760;
        public static final int undo = 2131230751;
        public static final int white_pearl = 2131230789;
        public static final int zero = 2131230772;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = new int[]{2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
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
    }

    public static final class xml {
        public static final int preferences = 2130968576;
    }
}
