package com.example.home;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int arc_angle_size = 2130772024;
        public static final int arc_bg_color = 2130772025;
        public static final int arc_first_text = 2130772026;
        public static final int arc_first_text_color = 2130772027;
        public static final int arc_first_text_size = 2130772028;
        public static final int arc_max_progress = 2130772029;
        public static final int arc_progress_color = 2130772030;
        public static final int arc_second_text = 2130772031;
        public static final int arc_second_text_color = 2130772032;
        public static final int arc_second_text_size = 2130772033;
        public static final int arc_start_angle = 2130772034;
        public static final int arc_stroke_width = 2130772035;
        public static final int type = 2130772968;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bg_check_in = 2131165274;
        public static final int bg_game_go = 2131165278;
        public static final int bg_game_slot = 2131165279;
        public static final int bg_game_wheel = 2131165280;
        public static final int bg_games = 2131165281;
        public static final int bg_main_step = 2131165284;
        public static final int bg_white_round = 2131165288;
        public static final int bg_white_round_6dp = 2131165289;
        public static final int game_paintcoat = 2131165328;
        public static final int game_pointer = 2131165329;
        public static final int game_scratch_bg = 2131165330;
        public static final int game_scratch_title = 2131165332;
        public static final int game_slot = 2131165333;
        public static final int game_slot_button = 2131165334;
        public static final int game_slot_coin_bg = 2131165335;
        public static final int game_turntable = 2131165337;
        public static final int game_wheel_button_bg = 2131165338;
        public static final int game_wheel_title = 2131165340;
        public static final int ic_check_in_dialog = 2131165349;
        public static final int ic_custom_goal = 2131165355;
        public static final int ic_finish = 2131165357;
        public static final int ic_game_coin_20 = 2131165358;
        public static final int ic_game_coin_30 = 2131165359;
        public static final int ic_game_coin_99 = 2131165360;
        public static final int ic_game_pad = 2131165362;
        public static final int ic_game_phone = 2131165363;
        public static final int ic_game_watches = 2131165364;
        public static final int ic_kcal = 2131165367;
        public static final int ic_km = 2131165369;
        public static final int ic_main_wallet = 2131165371;
        public static final int ic_sign_in = 2131165482;
        public static final int ic_step_num = 2131165483;
        public static final int ic_watch_ad_violet = 2131165486;
        public static final int ic_watch_ad_violet_white = 2131165487;
        public static final int radio_select = 2131165531;
        public static final int radio_select_bg = 2131165532;
        public static final int radio_unselect = 2131165533;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adView = 2131230792;
        public static final int barTitleText = 2131230816;
        public static final int cancelButton = 2131230840;
        public static final int closeImage = 2131230868;
        public static final int coinView = 2131230873;
        public static final int finishImage = 2131230951;
        public static final int finishNumText = 2131230952;
        public static final int finishUnitText = 2131230953;
        public static final int friLayout = 2131230963;
        public static final int friProBar = 2131230964;
        public static final int gameBg = 2131230966;
        public static final int gameHint = 2131230967;
        public static final int gameHintTwo = 2131230968;
        public static final int gameLayout = 2131230969;
        public static final int gameScratchStart = 2131230970;
        public static final int gameSlotStart = 2131230971;
        public static final int gameTitle = 2131230972;
        public static final int gameView = 2131230973;
        public static final int gameViewBg = 2131230974;
        public static final int gameWelcomeText = 2131230975;
        public static final int gameWheelStart = 2131230976;
        public static final int goalCustomEdit = 2131230982;
        public static final int itemCustomLayout = 2131231025;
        public static final int itemFiveLayout = 2131231026;
        public static final int itemFourLayout = 2131231027;
        public static final int itemOneLayout = 2131231028;
        public static final int itemSixLayout = 2131231029;
        public static final int itemThreeLayout = 2131231030;
        public static final int itemTwoLayout = 2131231031;
        public static final int kcalImage = 2131231042;
        public static final int kcalNumText = 2131231043;
        public static final int kcalText = 2131231044;
        public static final int kcalUnitText = 2131231045;
        public static final int kmImage = 2131231046;
        public static final int kmNumText = 2131231048;
        public static final int kmText = 2131231049;
        public static final int kmUnitText = 2131231051;
        public static final int monLayout = 2131231108;
        public static final int monProBar = 2131231109;
        public static final int progressBar = 2131231191;
        public static final int satLayout = 2131231214;
        public static final int satProBar = 2131231215;
        public static final int saveButton = 2131231216;
        public static final int scratch = 2131231221;
        public static final int scratchGameImage = 2131231222;
        public static final int signInImage = 2131231253;
        public static final int slot = 2131231259;
        public static final int slotGameImage = 2131231260;
        public static final int slotImage = 2131231261;
        public static final int slotStartButton = 2131231262;
        public static final int startButton = 2131231282;
        public static final int stepGoalText = 2131231295;
        public static final int stepLayout = 2131231296;
        public static final int stepNumLayout = 2131231297;
        public static final int stepNumText = 2131231298;
        public static final int sunLayout = 2131231303;
        public static final int sunProBar = 2131231304;
        public static final int thuLayout = 2131231342;
        public static final int thuProBar = 2131231343;
        public static final int titleBar = 2131231348;
        public static final int titleImage = 2131231352;
        public static final int titleText = 2131231353;
        public static final int todayGoal = 2131231357;
        public static final int tueLayout = 2131231371;
        public static final int tueProBar = 2131231372;
        public static final int walletImage = 2131231393;
        public static final int weekCheckInLayout = 2131231397;
        public static final int wenLayout = 2131231403;
        public static final int wenProBar = 2131231404;
        public static final int wheel = 2131231406;
        public static final int wheelGameImage = 2131231407;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_game = 2131427358;
        public static final int activity_game_scratch = 2131427359;
        public static final int activity_game_slot = 2131427360;
        public static final int activity_game_wheel = 2131427361;
        public static final int dialog_step_goal = 2131427398;
        public static final int fragment_game_scratch = 2131427401;
        public static final int fragment_game_slot = 2131427402;
        public static final int fragment_game_wheel = 2131427403;
        public static final int fragment_home = 2131427404;
        public static final int notification = 2131427456;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int ArcProgressBar_arc_angle_size = 0;
        public static final int ArcProgressBar_arc_bg_color = 1;
        public static final int ArcProgressBar_arc_first_text = 2;
        public static final int ArcProgressBar_arc_first_text_color = 3;
        public static final int ArcProgressBar_arc_first_text_size = 4;
        public static final int ArcProgressBar_arc_max_progress = 5;
        public static final int ArcProgressBar_arc_progress_color = 6;
        public static final int ArcProgressBar_arc_second_text = 7;
        public static final int ArcProgressBar_arc_second_text_color = 8;
        public static final int ArcProgressBar_arc_second_text_size = 9;
        public static final int ArcProgressBar_arc_start_angle = 10;
        public static final int ArcProgressBar_arc_stroke_width = 11;
        public static final int[] ArcProgressBar = {2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035};
        public static final int GameView_type = 0;
        public static final int[] GameView = {2130772968};

        private styleable() {
        }
    }
}
