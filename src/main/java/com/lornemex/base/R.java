package com.lornemex.base;

public final class R {

    public static final class drawable {
        public static final int ic_launcher_background = 2131165370;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_base = 2131427356;
        public static final int activity_base_common = 2131427357;

        private layout() {
        }
    }

    public static final class style {
        public static final int fullScreenDialog = 2131821274;

        private style() {
        }
    }
}
