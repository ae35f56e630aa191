package com.example.main;

public final class R {
    public static final class drawable {
        public static final int bg_guide = 0x7f070062;
        public static final int gender_select = 0x7f07009d;
        public static final int ic_expantion = 0x7f0700ac;
        public static final int progress_bg = 0x7f07015a;
        public static final int selector_navigation_text_color = 0x7f070160;
        public static final int selector_tab_home = 0x7f070161;
        public static final int selector_tab_light = 0x7f070162;
        public static final int selector_tab_profile = 0x7f070163;
        public static final int selector_tab_record = 0x7f070164;
        public static final int tab_select_home = 0x7f070166;
        public static final int tab_select_light = 0x7f070167;
        public static final int tab_select_profile = 0x7f070168;
        public static final int tab_select_record = 0x7f070169;
        public static final int tab_select_wallet = 0x7f07016a;
        public static final int tab_unselect_home = 0x7f07016b;
        public static final int tab_unselect_light = 0x7f07016c;
        public static final int tab_unselect_profile = 0x7f07016d;
        public static final int tab_unselect_record = 0x7f07016e;
        public static final int tab_unselect_wallet = 0x7f07016f;

        private drawable() {}
    }

    public static final class id {
        public static final int adView = 0x7f080048;
        public static final int bottomLine = 0x7f080069;
        public static final int bottomNavigationView = 0x7f08006a;
        public static final int fragmentLayout = 0x7f0800f1;
        public static final int heightExpansionImage = 0x7f080112;
        public static final int heightLayout = 0x7f080114;
        public static final int heightText = 0x7f080117;
        public static final int heightTitle = 0x7f080118;
        public static final int hintText = 0x7f08011b;
        public static final int logoImage = 0x7f080160;
        public static final int manImage = 0x7f080161;
        public static final int manSelectImage = 0x7f080162;
        public static final int manText = 0x7f080163;
        public static final int menu_home = 0x7f08017c;
        public static final int menu_light = 0x7f08017d;
        public static final int menu_profile = 0x7f08017e;
        public static final int menu_record = 0x7f08017f;
        public static final int progressBar = 0x7f0801d7;
        public static final int skipText = 0x7f080218;
        public static final int startButton = 0x7f080232;
        public static final int titleText = 0x7f080279;
        public static final int topLine = 0x7f080280;
        public static final int weightExpansionImage = 0x7f0802a6;
        public static final int weightLayout = 0x7f0802a8;
        public static final int weightText = 0x7f0802a9;
        public static final int weightTitle = 0x7f0802aa;
        public static final int womanImage = 0x7f0802b5;
        public static final int womanSelectImage = 0x7f0802b6;
        public static final int womanText = 0x7f0802b7;

        private id() {}
    }

    public static final class layout {
        public static final int activity_guide_height_and_weight = 0x7f0b0022;
        public static final int activity_guide_select_gender = 0x7f0b0023;
        public static final int activity_main = 0x7f0b0024;
        public static final int activity_splash = 0x7f0b0027;

        private layout() {}
    }

    public static final class menu {
        public static final int navigation_item = 0x7f0c0000;

        private menu() {}
    }
}
