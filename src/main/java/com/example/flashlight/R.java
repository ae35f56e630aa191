package com.example.flashlight;

public final class R {

    public static final class drawable {
        public static final int ic_new_back_hei = 2131165377;

        public static final int ic_new_pifu_touying_chang = 2131165478;

        public static final int ic_new_pifu_touying_duan = 2131165479;

        // 皮肤中的选中效果
        public static final int ic_new_xuanzhong_xiao = 2131165480;

        public static final int ic_new_pifu_di = 2131165477;

        public static final int shape_flashlight_skin_btn_select = 2131165541;

        // 皮肤主题列表资源
        public static final int ic_new_pifu06_x5 = 2131165464;
        public static final int ic_new_pifu06_x4 = 2131165463;
        public static final int ic_new_pifu06_x3 = 2131165462;
        public static final int ic_new_pifu06_x2 = 2131165461;
        public static final int ic_new_pifu06_x1 = 2131165460;
        public static final int ic_new_pifu06_sos_kai = 2131165459;
        public static final int ic_new_pifu06_sos_guan = 2131165458;
        public static final int ic_new_pifu06_shandong_guan = 2131165457;
        public static final int ic_new_pifu06_liebiao02 = 2131165456;
        public static final int ic_new_pifu06_liebiao01 = 2131165455;
        public static final int ic_new_pifu06_kai = 2131165454;
        public static final int ic_new_pifu06_guan = 2131165453;
        public static final int ic_new_pifu05_x5 = 2131165452;
        public static final int ic_new_pifu05_x4 = 2131165451;
        public static final int ic_new_pifu05_x3 = 2131165450;
        public static final int ic_new_pifu05_x2 = 2131165449;
        public static final int ic_new_pifu05_x1 = 2131165448;
        public static final int ic_new_pifu05_sos_kai = 2131165447;
        public static final int ic_new_pifu05_sos_guan = 2131165446;
        public static final int ic_new_pifu05_shandong_guan = 2131165445;
        public static final int ic_new_pifu05_liebiao02 = 2131165444;
        public static final int ic_new_pifu05_liebiao01 = 2131165443;
        public static final int ic_new_pifu05_kai = 2131165442;
        public static final int ic_new_pifu05_guan = 2131165441;
        public static final int ic_new_pifu04_x5 = 2131165440;
        public static final int ic_new_pifu04_x4 = 2131165439;
        public static final int ic_new_pifu04_x3 = 2131165438;
        public static final int ic_new_pifu04_x2 = 2131165437;
        public static final int ic_new_pifu04_x1 = 2131165436;
        public static final int ic_new_pifu04_sos_kai = 2131165435;
        public static final int ic_new_pifu04_sos_guan = 2131165434;
        public static final int ic_new_pifu04_shandong_guan = 2131165433;
        public static final int ic_new_pifu04_liebiao02 = 2131165432;
        public static final int ic_new_pifu04_liebiao01 = 2131165431;
        public static final int ic_new_pifu04_kai = 2131165430;
        public static final int ic_new_pifu04_guan = 2131165429;
        public static final int ic_new_pifu03_x5 = 2131165428;
        public static final int ic_new_pifu03_x4 = 2131165427;
        public static final int ic_new_pifu03_x3 = 2131165426;
        public static final int ic_new_pifu03_x2 = 2131165425;
        public static final int ic_new_pifu03_x1 = 2131165424;
        public static final int ic_new_pifu03_sos_kai = 2131165423;
        public static final int ic_new_pifu03_sos_guan = 2131165422;
        public static final int ic_new_pifu03_shandong_guan = 2131165421;
        public static final int ic_new_pifu03_liebiao02 = 2131165420;
        public static final int ic_new_pifu03_liebiao01 = 2131165419;
        public static final int ic_new_pifu03_kai = 2131165418;
        public static final int ic_new_pifu03_guan = 2131165417;
        public static final int ic_new_pifu07_x5 = 2131165476;
        public static final int ic_new_pifu07_x4 = 2131165475;
        public static final int ic_new_pifu07_x3 = 2131165474;
        public static final int ic_new_pifu07_x2 = 2131165473;
        public static final int ic_new_pifu07_x1 = 2131165472;
        public static final int ic_new_pifu07_sos_kai = 2131165471;
        public static final int ic_new_pifu07_sos_guan = 2131165470;
        public static final int ic_new_pifu07_shandong_guan = 2131165469;
        public static final int ic_new_pifu07_liebiao02 = 2131165468;
        public static final int ic_new_pifu07_liebiao01 = 2131165467;
        public static final int ic_new_pifu07_kai = 2131165466;
        public static final int ic_new_pifu07_guan = 2131165465;
        public static final int ic_new_pifu02_x5 = 2131165416;
        public static final int ic_new_pifu02_x4 = 2131165415;
        public static final int ic_new_pifu02_x3 = 2131165414;
        public static final int ic_new_pifu02_x2 = 2131165413;
        public static final int ic_new_pifu02_x1 = 2131165412;
        public static final int ic_new_pifu02_sos_kai = 2131165411;
        public static final int ic_new_pifu02_sos_guan = 2131165410;
        public static final int ic_new_pifu02_shandong_guan = 2131165409;
        public static final int ic_new_pifu02_liebiao02 = 2131165408;
        public static final int ic_new_pifu02_liebiao01 = 2131165407;
        public static final int ic_new_pifu02_kai = 2131165406;
        public static final int ic_new_pifu02_guan = 2131165405;
        public static final int ic_new_pifu01_x5 = 2131165404;
        public static final int ic_new_pifu01_x4 = 2131165403;
        public static final int ic_new_pifu01_x3 = 2131165402;
        public static final int ic_new_pifu01_x2 = 2131165401;
        public static final int ic_new_pifu01_x1 = 2131165400;
        public static final int ic_new_pifu01_sos_kai = 2131165399;
        public static final int ic_new_pifu01_sos_guan = 2131165398;
        public static final int ic_new_pifu01_shandong_guan = 2131165397;
        public static final int ic_new_pifu01_liebiao02 = 2131165396;
        public static final int ic_new_pifu01_liebiao01 = 2131165395;
        public static final int ic_new_pifu01_kai = 2131165394;
        public static final int ic_new_pifu01_guan = 2131165393;
        public static final int ic_new_pifu = 2131165392;
        public static final int ic_new_kaiguan07_kai = 2131165391;
        public static final int ic_new_kaiguan07_guan = 2131165390;
        public static final int ic_new_kaiguan06_kai = 2131165389;
        public static final int ic_new_kaiguan06_guan = 2131165388;
        public static final int ic_new_kaiguan05_kai = 2131165387;
        public static final int ic_new_kaiguan05_guan = 2131165386;
        public static final int ic_new_kaiguan04_kai = 2131165385;
        public static final int ic_new_kaiguan04_guan = 2131165384;
        public static final int ic_new_kaiguan03_kai = 2131165383;
        public static final int ic_new_kaiguan03_guan = 2131165382;
        public static final int ic_new_kaiguan02_kai = 2131165381;
        public static final int ic_new_kaiguan02_guan = 2131165380;
        public static final int ic_new_kaiguan01_kai = 2131165379;
        public static final int ic_new_kaiguan01_guan = 2131165378;
        private drawable() {}
    }

    public static final class raw {
        // 按键的点击音
        public static final int btn_click = 2131689472;
        private raw() {}
    }

    public static final class id {
        public static final int root = 2131231209;

        public static final int ll_adView = 2131231069;
        public static final int rv_theme = 2131231213;
        public static final int ll_hengfu_ad = 2131231070;
        public static final int flashLight = 2131230956;
        public static final int btn_flash_light_sl = 2131230836;
        public static final int set_flash_light_sl2 = 2131231245;
        public static final int rl_switch_skin = 2131231207;
        public static final int sos = 2131231267;
        public static final int rl_title_bar = 2131231208;

        public static final int rl_switch = 2131231206;



        public static final int iv_close = 2131231033;
        public static final int iv_pifu_switch = 2131231035;
        public static final int iv_pifu_di = 2131231034;
        public static final int rl_item_1 = 2131231204;
        public static final int rl_item_2 = 2131231205;
        public static final int iv_them_bg_1 = 2131231036;
        public static final int iv_them_bg_2 = 2131231037;
        private id() {}
    }

    public static final class layout {
        public static final int activity_skin = 2131427366;
        public static final int fragment_flashlight = 2131427400;

        public static final int item_theme = 2131427410;
        private layout() {}
    }

}
