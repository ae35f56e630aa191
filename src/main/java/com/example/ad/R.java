package com.example.ad;

public final class R {

    public static final class xml {
        public static final int remote_config_defaults = 2131951618;

        private xml() {
        }
    }

}
