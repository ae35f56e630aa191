package com.lornemex.ui;

public final class R {

    public static final class attr {
        public static final int button_background_color_normal = 2130772111;
        public static final int button_background_color_pressed = 2130772112;
        public static final int button_loading_text = 2130772113;
        public static final int button_text = 2130772114;
        public static final int button_text_color = 2130772115;
        public static final int button_text_size = 2130772116;
        public static final int corners = 2130772258;
        public static final int isBold = 2130772450;
        public static final int textColor = 2130772888;
        public static final int titleText = 2130772935;
        public static final int titleTextColor = 2130772937;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int color_009EA1 = 2131034163;
        public static final int color_00B4B9 = 2131034164;
        public static final int color_00d6dc = 2131034165;
        public static final int color_02BEC2 = 2131034166;
        public static final int color_08072C = 2131034167;
        public static final int color_0ca1a5 = 2131034168;
        public static final int color_1D1839 = 2131034169;
        public static final int color_2B2645 = 2131034170;
        public static final int color_3EE8EC = 2131034171;
        public static final int color_4712FF = 2131034172;
        public static final int color_59D5FD = 2131034173;
        public static final int color_5B5B5B = 2131034174;
        public static final int color_5BEFF2 = 2131034175;
        public static final int color_5CF1A1 = 2131034176;
        public static final int color_5FFFA7 = 2131034177;
        public static final int color_6218FF = 2131034178;
        public static final int color_6685EC = 2131034179;
        public static final int color_6784EC = 2131034180;
        public static final int color_6D4BFF = 2131034181;
        public static final int color_8366FF = 2131034182;
        public static final int color_9274ED = 2131034183;
        public static final int color_9773ED = 2131034184;
        public static final int color_9979FF = 2131034185;
        public static final int color_A276FF = 2131034186;
        public static final int color_A494CE = 2131034187;
        public static final int color_B2FFD6 = 2131034188;
        public static final int color_B59DFF = 2131034189;
        public static final int color_BEBEBE = 2131034190;
        public static final int color_CCF7F8 = 2131034191;
        public static final int color_CEC8FF = 2131034192;
        public static final int color_E6EAEE = 2131034193;
        public static final int color_FF681E = 2131034194;
        public static final int color_FF7F18 = 2131034195;
        public static final int color_ffe200 = 2131034196;
        public static final int purple_200 = 2131034362;
        public static final int purple_500 = 2131034363;
        public static final int purple_700 = 2131034364;
        public static final int teal_200 = 2131034378;
        public static final int teal_700 = 2131034379;
        public static final int white = 2131034385;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_cancel_button = 2131165273;
        public static final int bg_coin_num_view = 2131165275;
        public static final int bg_save_button = 2131165286;
        public static final int dialog_common_bg = 2131165325;
        public static final int dialog_custom_bg = 2131165326;
        public static final int dialog_white_bg = 2131165327;
        public static final int game_scratch_start = 2131165331;
        public static final int game_slot_start = 2131165336;
        public static final int game_wheel_start = 2131165339;
        public static final int ic_check_in_coin = 2131165348;
        public static final int ic_close = 2131165351;
        public static final int ic_coin_number = 2131165352;
        public static final int ic_game_dialog = 2131165361;
        public static final int ic_go_green = 2131165365;
        public static final int ic_man_head = 2131165372;
        public static final int ic_title_back = 2131165484;
        public static final int ic_watch_ad = 2131165485;
        public static final int ic_woman_head = 2131165491;
        public static final int img = 2131165492;
        public static final int indeterminate_drawable = 2131165493;
        public static final int loading = 2131165494;
        public static final int logo = 2131165495;
        public static final int logo_background = 2131165496;

        private drawable() {
        }
    }

    public static final class id {
        public static final int addText = 2131230795;
        public static final int cancelButton = 2131230840;
        public static final int cardView = 2131230843;
        public static final int closeImage = 2131230868;
        public static final int coinImage = 2131230870;
        public static final int coinNumText = 2131230872;
        public static final int dialogMain = 2131230914;
        public static final int heightCenterPicker = 2131230993;
        public static final int heightLeftPicker = 2131230997;
        public static final int heightRightPicker = 2131230998;
        public static final int hintText = 2131231003;
        public static final int lineView = 2131231064;
        public static final int loadButton = 2131231071;
        public static final int numText = 2131231160;
        public static final int pickerLayout = 2131231185;
        public static final int progress = 2131231190;
        public static final int saveButton = 2131231216;
        public static final int symbolView = 2131231306;
        public static final int titleBackImage = 2131231347;
        public static final int titleBarText = 2131231349;
        public static final int titleIconImage = 2131231351;
        public static final int titleText = 2131231353;
        public static final int tvcontent = 2131231373;
        public static final int watchAdButton = 2131231395;

        private id() {
        }
    }

    public static final class layout {
        public static final int coin_number_view = 2131427373;
        public static final int dialog_common = 2131427392;
        public static final int dialog_custom = 2131427393;
        public static final int dialog_picker = 2131427394;
        public static final int dialog_picker_weight = 2131427395;
        public static final int title_view = 2131427491;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int logo = 2131558400;
        public static final int logo_foreground = 2131558401;
        public static final int logo_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int ad_load_failed = 2131755035;
        public static final int add_coin_hint = 2131755036;
        public static final int app_home_title = 2131755038;
        public static final int app_name = 2131755039;
        public static final int caller_skin_current_theme = 2131755043;
        public static final int cancel_caps = 2131755044;
        public static final int check_in = 2131755048;
        public static final int coin_reward_has_arrived = 2131755051;
        public static final int collect_money = 2131755052;
        public static final int congratulations = 2131755072;
        public static final int copied_to_the_clipboard = 2131755073;
        public static final int creating = 2131755075;
        public static final int custom = 2131755076;
        public static final int daily_average = 2131755077;
        public static final int days_caps = 2131755078;
        public static final int days_compliance = 2131755079;
        public static final int edit_step_goal = 2131755081;
        public static final int exchange = 2131755083;
        public static final int failed = 2131755087;
        public static final int female = 2131755091;
        public static final int finish = 2131755092;
        public static final int four_week = 2131755094;
        public static final int fri_caps = 2131755095;
        public static final int game = 2131755096;
        public static final int game_count_hint = 2131755097;
        public static final int game_scratch_hint = 2131755098;
        public static final int game_welcome = 2131755099;
        public static final int game_welcome_hint = 2131755100;
        public static final int gender = 2131755102;
        public static final int get = 2131755103;
        public static final int go_caps = 2131755104;
        public static final int go_on_caps = 2131755105;
        public static final int guide_gender_hint = 2131755110;
        public static final int guide_hint = 2131755111;
        public static final int guide_select_height_hint = 2131755112;
        public static final int guide_select_weight_hint = 2131755113;
        public static final int have_signed_in_today = 2131755114;
        public static final int height = 2131755115;
        public static final int home = 2131755117;
        public static final int home_theme = 2131755118;
        public static final int hrs_caps = 2131755119;
        public static final int kcal = 2131755122;
        public static final int km = 2131755123;
        public static final int language = 2131755124;
        public static final int last_four_weeks_ = 2131755125;
        public static final int last_seven_days_ = 2131755126;
        public static final int last_twelve_months_ = 2131755127;
        public static final int light = 2131755128;
        public static final int lucky_scratch = 2131755129;
        public static final int lucky_slot = 2131755130;
        public static final int lucky_wheel = 2131755131;
        public static final int male = 2131755132;
        public static final int mins_caps = 2131755153;
        public static final int mon_caps = 2131755154;
        public static final int my_coins = 2131755190;
        public static final int my_profile = 2131755191;
        public static final int next = 2131755195;
        public static final int no_enough_hint_one = 2131755196;
        public static final int no_enough_hint_two = 2131755197;
        public static final int no_flashlight = 2131755198;
        public static final int not_enough_coins = 2131755199;
        public static final int ok_caps = 2131755207;
        public static final int paypal_acc = 2131755213;
        public static final int please_input = 2131755214;
        public static final int preparing_the_steps = 2131755215;
        public static final int privacy_clause = 2131755216;
        public static final int profile = 2131755217;
        public static final int record = 2131755219;
        public static final int sat_caps = 2131755227;
        public static final int save_caps = 2131755228;
        public static final int secs_caps = 2131755230;
        public static final int select_gender = 2131755231;
        public static final int selected = 2131755232;
        public static final int seven_day = 2131755233;
        public static final int skip = 2131755234;
        public static final int spend_ticket = 2131755235;
        public static final int start = 2131755236;
        public static final int start_caps = 2131755237;
        public static final int state = 2131755238;
        public static final int step_goal = 2131755240;
        public static final int stick_to_check_in = 2131755241;
        public static final int sun_caps = 2131755242;
        public static final int three_chances_used_up = 2131755243;
        public static final int thu_caps = 2131755244;
        public static final int time_reduction_success = 2131755245;
        public static final int today_goal = 2131755246;
        public static final int today_remaining_times = 2131755247;
        public static final int today_steps = 2131755248;
        public static final int total_calories = 2131755249;
        public static final int total_distance = 2131755250;
        public static final int tue_caps = 2131755251;
        public static final int twelve_months = 2131755252;
        public static final int vcoins_bonus = 2131755253;
        public static final int version = 2131755254;
        public static final int wallet = 2131755255;
        public static final int watch_ad_button = 2131755256;
        public static final int watch_ad_caps = 2131755257;
        public static final int watch_ad_remove_day = 2131755258;
        public static final int watch_again_tomorrow = 2131755259;
        public static final int weekly_average = 2131755260;
        public static final int weight = 2131755261;
        public static final int wen_caps = 2131755262;
        public static final int withdraw = 2131755263;
        public static final int withdraw_success = 2131755264;
        public static final int withdrawal_history = 2131755265;
        public static final int withdrawals_record = 2131755266;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomDialog = 2131820775;
        public static final int Theme_ComponentialFrame = 2131820961;
        public static final int base_dialog = 2131821273;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BoldTextView;
        public static final int BoldTextView_isBold = 0;
        public static final int[] CoinNumberView;
        public static final int CoinNumberView_textColor = 0;
        public static final int[] SimpleLoadingButton;
        public static final int SimpleLoadingButton_button_background_color_normal = 0;
        public static final int SimpleLoadingButton_button_background_color_pressed = 1;
        public static final int SimpleLoadingButton_button_loading_text = 2;
        public static final int SimpleLoadingButton_button_text = 3;
        public static final int SimpleLoadingButton_button_text_color = 4;
        public static final int SimpleLoadingButton_button_text_size = 5;
        public static final int SimpleLoadingButton_corners = 6;
        public static final int[] TitleBarView;
        public static final int TitleBarView_titleText = 0;
        public static final int TitleBarView_titleTextColor = 1;

        private styleable() {
        }

        static {
            int[] boldTextViewAttrs = {2130772450};
            BoldTextView = boldTextViewAttrs;
            int[] coinNumberViewAttrs = {2130772888};
            CoinNumberView = coinNumberViewAttrs;
            SimpleLoadingButton = new int[]{2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772258};
            TitleBarView = new int[]{2130772935, 2130772937};
        }
    }

    public static final class xml {
        public static final int locales_config = 2131951617;

        private xml() {
        }
    }
}
