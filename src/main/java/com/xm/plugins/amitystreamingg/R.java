package com.xm.plugins.amitystreamingg;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accentColor = 0x7f060019;

    public static int borders300Color = 0x7f06002c;

    public static int defaultColor = 0x7f06004f;

    public static int icon_background = 0x7f06008b;

    public static int screenBackgroundColor = 0x7f060328;

    public static int statusBar = 0x7f06032d;

    public static int textPrimaryColor = 0x7f060336;
  }

  public static final class dimen {
    private dimen() {}

    public static int status_bar_height = 0x7f07034e;
  }

  public static final class drawable {
    private drawable() {}

    public static int drag_handle = 0x7f0800b5;

    public static int ic_audio_mute = 0x7f08010f;

    public static int ic_audio_unmute = 0x7f080110;

    public static int ic_close = 0x7f080119;

    public static int ic_swap_camera = 0x7f08012a;

    public static int rounded_corner_blue = 0x7f080178;

    public static int rounded_corner_dark = 0x7f080179;

    public static int rounded_corner_icon_background = 0x7f08017a;

    public static int rounded_corner_outline = 0x7f08017b;

    public static int rounded_corner_red = 0x7f08017c;
  }

  public static final class id {
    private id() {}

    public static int btn_audio_toggle = 0x7f0a0074;

    public static int camera_view = 0x7f0a0078;

    public static int cancel = 0x7f0a0079;

    public static int close = 0x7f0a008d;

    public static int close_button = 0x7f0a008e;

    public static int drag_handle = 0x7f0a00c5;

    public static int finish = 0x7f0a011a;

    public static int icon_swap_cam = 0x7f0a013f;

    public static int live_label = 0x7f0a015b;

    public static int sheet_description = 0x7f0a01fc;

    public static int sheet_title = 0x7f0a01fd;

    public static int status_label = 0x7f0a0221;

    public static int stop_live_button = 0x7f0a0223;

    public static int topBarSpace = 0x7f0a0253;

    public static int videoPlayer = 0x7f0a0269;
  }

  public static final class layout {
    private layout() {}

    public static int activity_broadcast_live_stream = 0x7f0d001c;

    public static int activity_community_livestream_player = 0x7f0d001e;

    public static int bottom_sheet_layout = 0x7f0d0023;

    public static int media3_playback_control_view = 0x7f0d005c;
  }

  public static final class string {
    private string() {}

    public static int video_stream_live_with_time = 0x7f1201b4;
  }

  public static final class style {
    private style() {}

    public static int BottomSheetDialog_Material3 = 0x7f13012b;

    public static int FinishTextStyle = 0x7f130156;

    public static int ModalBottomSheetDialog = 0x7f13016e;

    public static int ShapeAppearance_App_LargeComponent = 0x7f130191;

    public static int Theme_CapacitorTheme = 0x7f130264;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f150005;
  }
}
