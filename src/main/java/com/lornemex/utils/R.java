package com.lornemex.utils;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int custom_toast_bg = 2131165319;
  }

  public static final class layout {
    private layout() {
    }

    public static final int custom_toast = 2131427375;
  }

  public static final class id {
    private id() {
    }

    public static final int toast_layout = 2131231355;

    public static final int toast_text = 2131231356;
  }
}
