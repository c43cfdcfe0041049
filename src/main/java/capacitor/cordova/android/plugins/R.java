package capacitor.cordova.android.plugins;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int hint_color = 2131099785;

    public static int success_color = 2131100462;

    public static int warning_color = 2131100484;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_fingerprint_error = 2131231002;

    public static int ic_fingerprint_success = 2131231003;

    public static int ic_fp_40px = 2131231004;
  }

  public static final class id {
    private id() {}

    public static int buttonPanel = 2131361909;

    public static int cancel_button = 2131361915;

    public static int fingerprint_container = 2131362068;

    public static int fingerprint_description = 2131362069;

    public static int fingerprint_icon = 2131362071;

    public static int fingerprint_status = 2131362072;

    public static int spacer = 2131362315;
  }

  public static final class layout {
    private layout() {}

    public static int fingerprint_dialog_container = 2131558467;

    public static int fingerprint_dialog_content = 2131558468;
  }

  public static final class string {
    private string() {}

    public static int fingerprint_auth_dialog_title = 2131886350;

    public static int fingerprint_cancel = 2131886351;

    public static int fingerprint_description = 2131886352;

    public static int fingerprint_hint = 2131886359;

    public static int fingerprint_not_recognized = 2131886360;

    public static int fingerprint_ok = 2131886361;

    public static int fingerprint_success = 2131886362;

    public static int fingerprint_use_backup = 2131886363;

    public static int new_fingerprint_enrolled_description = 2131886480;

    public static int secure_lock_screen_required = 2131886496;
  }

  public static final class style {
    private style() {}

    public static int Splash = 2131952080;

    public static int Transparent = 2131952431;
  }

  public static final class xml {
    private xml() {}

    public static int opener_paths = 2132082694;
  }
}
