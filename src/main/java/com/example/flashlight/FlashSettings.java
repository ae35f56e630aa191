/*
 * Persists the app's flashlight, screen-light, LED text, call-skin and onboarding state in one
 * private SharedPreferences file, and adds a few time and device-info helpers. Callers normally
 * reach it through getInstance. Every setter writes through the one editor built in the
 * constructor and commits at once, so the value is on disk when the setter returns. Every getter
 * reads preferences directly with its own default, so a missing key gives that default.
 * clearFlashState and clearAll remove groups of keys in one commit, which sends the affected
 * getters back to their defaults.
 */
package com.example.flashlight;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lornemex.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import androidx.core.content.ContextCompat;

public class FlashSettings {

    public Context context;
    /**
     * All keys in this class live in this one preferences object, opened by name in the
     * constructor.
     */
    public SharedPreferences preferences;
    /**
     * A single Editor is shared by every setter and remover. Each of them puts or removes and then
     * commits straight away, so no change is left waiting for a later call.
     */
    public SharedPreferences.Editor editor;

    /**
     * The field is volatile so the unlocked null check in getInstance cannot see a partly built
     * object.
     */
    public static volatile FlashSettings instance;

    /**
     * Held only in memory and never written to preferences, so each new instance starts at
     * English. Neither time formatter below reads it.
     */
    public Locale locale = Locale.ENGLISH;

    /**
     * The constructor is public, so other instances can exist besides the shared one. They open
     * the same named file and so see the same stored values, but each keeps its own locale.
     */
    public FlashSettings(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("flashlight_awesome_led", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Uses double-checked locking: the first check skips the lock once an instance exists, and the
     * second check inside the lock stops two racing threads from both building one. Only the
     * context passed on the first successful call is kept; later context arguments are ignored.
     */
    public static FlashSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (FlashSettings.class) {
                if (instance == null) {
                    instance = new FlashSettings(context);
                }
            }
        }
        return instance;
    }


    // 校验手机号格式
    public boolean isPhoneNumber(String num) throws PatternSyntaxException {
        // The pattern accepts exactly 11 digits with one of the listed three-digit prefixes. For
        // example, "13812345678" matches 13[0-9] on "138" and then \d{8} on "12345678", so it
        // returns true. "15412345678" fails because 15[^4] excludes a 4 in the third place, and a
        // 10-digit input fails the {8} count.
        String reg="^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147|145))\\d{8}$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(num);
        // matches() must consume the whole string, so a valid number with extra characters before
        // or after it returns false.
        return m.matches();
    }

    public static final String IS_CUSTOM_FLASH = "is_custom_flash";

    /**
     * Every boolean, int and string setter below follows this put-then-commit pattern. commit
     * writes synchronously on the calling thread, and its boolean result is not passed back.
     */
    public void setCustomFlash(boolean b) {
        editor.putBoolean(IS_CUSTOM_FLASH, b);
        editor.commit();
    }

    public boolean isCustomFlash() {
        return preferences.getBoolean(IS_CUSTOM_FLASH, false);
    }

    public static final String IS_OPEN_FLASH = "is_open_flash";
    public static final String IS_SOS = "is_sos";


    public void setOpenFlash(boolean b) {
        editor.putBoolean(IS_OPEN_FLASH, b);
        editor.commit();
    }

    public boolean isOpenFlash() {
        return preferences.getBoolean(IS_OPEN_FLASH, false);
    }

    public void setSos(boolean b) {
        editor.putBoolean(IS_SOS, b);
        editor.commit();
    }

    public boolean isSos() {
        return preferences.getBoolean(IS_SOS, false);
    }


    public static final String LED_MODE = "led_mode";

    /**
     * This annotation only silences lint's advice to use apply instead of commit. The write stays
     * synchronous.
     */
    @SuppressLint("ApplySharedPref")
    public void setLedMode(String mode) {
        editor.putString(LED_MODE, mode);
        editor.commit();
    }

    public String getLedMode() {
        // When no mode has been stored, "roll" is returned.
        return preferences.getString(LED_MODE, "roll");
    }


    public static final String CURRENT_SL = "current_sl";

    /**
     * Removes only the four live-state keys in one commit. Afterwards isOpenFlash, isCustomFlash
     * and isSos read false and getCurrentSl reads 1. Colors, timestamps and other settings stay as
     * they were.
     */
    public void clearFlashState() {
        editor.remove(IS_OPEN_FLASH);
        editor.remove(IS_CUSTOM_FLASH);
        editor.remove(IS_SOS);
        editor.remove(CURRENT_SL);
        editor.commit();
    }

    public static final String SCREEN_COLOR = "screen_color";

    /**
     * 设置屏幕颜色
     */
    public void setScreenColor(int color) {
        editor.putInt(SCREEN_COLOR, color);
        editor.commit();
    }

    public int getScreenColor() {
        // Returns white until a color has been stored. clearAll removes the key, which brings the
        // result back to white.
        return preferences.getInt(SCREEN_COLOR, Color.WHITE);
    }


    /**
     * Changes only this instance's in-memory value, so the choice is lost once a new instance is
     * created.
     */
    public void setLocale(Locale l) {
        this.locale = l;
    }

    public Locale getLocale() {
        return locale;
    }

    public static final String IS_OPEN_VOICE = "IS_OPEN_VOICE";

    public void setOpenVoice(boolean b) {
        editor.putBoolean(IS_OPEN_VOICE, b);
        editor.commit();
    }

    public boolean isOpenVoice() {
        // The default is true, so voice counts as enabled until setOpenVoice(false) is stored.
        return preferences.getBoolean(IS_OPEN_VOICE, true);
    }

    public String getCurrentTime() {
        // "HH" is the 0–23 hour, so 9:05 in the evening formats as "21:05". The formatter uses the
        // device's default time zone and locale, not the locale field. A new formatter is made on
        // each call, so nothing is shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new java.util.Date(System.currentTimeMillis()));
    }

    public static final String APP_OPEN_TIME = "app_open_time";
    public static final String APP_CLOSE_TIME = "app_close_time";

    public String getCurrentDateTime() {
        // Gives a 19-character zero-padded string ordered from year down to second. Two such
        // strings of the same length therefore compare in time order with String.compareTo:
        // "...10:00:00" sorts after "...09:59:59" on the same day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new java.util.Date(System.currentTimeMillis()));
    }

    /**
     * 清除灯光相关的计时与状态数据
     */
    public void clearAll() {
        // Removes a wider set than clearFlashState in one commit. It covers the screen and LED
        // text colors, the sound and shock flags, the flash state flags, CURRENT_SL, and most
        // open/end time pairs. SOS_OPEN_TIME, SOS_END_TIME, the ALL_FLASHING pair, LED_MODE,
        // IS_OPEN_VOICE, the call-skin keys and the onboarding flags are kept. The key constants
        // used here are declared further down, which is allowed for static final fields.
        editor.remove(SCREEN_COLOR);
        editor.remove(APP_OPEN_TIME);
        editor.remove(APP_CLOSE_TIME);
        editor.remove(FLASH_OPEN_TIME);
        editor.remove(FLASH_END_TIME);
        editor.remove(CUSTOM_FLASH_OPEN_TIME);
        editor.remove(CUSTOM_FLASH_END_TIME);
        editor.remove(FLICKER_FLICKER_OPEN_TIME);
        editor.remove(FLICKER_FLICKER_END_TIME);
        editor.remove(FLICKER_SOS_OPEN_TIME);
        editor.remove(FLICKER_SOS_END_TIME);
        editor.remove(LED_TEXT_COLOR);
        editor.remove(LED_TEXT_BG_COLOR);
        editor.remove(LED_TEXT_END_TIME);
        editor.remove(LED_TEXT_OPEN_TIME);
        editor.remove(IS_OPEN_SOUND);
        editor.remove(IS_OPEN_SHOCK);
        editor.remove(IS_OPEN_FLASH);
        editor.remove(IS_SOS);
        editor.remove(IS_CUSTOM_FLASH);
        editor.remove(CURRENT_SL);
        editor.commit();
    }

    public void setAppOpenTime(String time) {
        editor.putString(APP_OPEN_TIME, time);
        editor.commit();
    }

    public String getAppOpenTime() {
        // Returns the empty string, not null, when no open time has been stored. The same holds
        // for every time getter below.
        return preferences.getString(APP_OPEN_TIME, "");
    }


    public void setAppCloseTime(String time) {
        editor.putString(APP_CLOSE_TIME, time);
        editor.commit();
    }

    public String getAppCloseTime() {
        return preferences.getString(APP_CLOSE_TIME, "");
    }

    public static final String CURRENT_CALL_SKIN_THEME = "CURRENT_CALL_SKIN_THEME";

    public void setCurrentCallSkinTheme(int skinTheme) {
        editor.putInt(CURRENT_CALL_SKIN_THEME, skinTheme);
        editor.commit();
    }


    public static final String CURRENT_CALL_SKIN_TYPE = "CURRENT_CALL_SKIN_TYPE";

    public void setCurrentCallSkinType(String callSkinType) {
        editor.putString(CURRENT_CALL_SKIN_TYPE, callSkinType);
        editor.commit();
    }

    public static final String CURRENT_CALL_SKIN_THEMESTR = "CURRENT_CALL_SKIN_THEMESTR";

    public String getCurrentCallSkinType() {
        // Defaults to the string "2" when no type has been stored.
        return preferences.getString(CURRENT_CALL_SKIN_TYPE, "2");
    }

    public String getCurrentCallSkinThemeStr() {
        return preferences.getString(CURRENT_CALL_SKIN_THEMESTR, "");
    }

    public void setCurrentCallSkinThemeStr(String callSkinThemeStr) {
        editor.putString(CURRENT_CALL_SKIN_THEMESTR, callSkinThemeStr);
        editor.commit();
    }


    public void setCurrentSl(int sl) {
        editor.putInt(CURRENT_SL, sl);
        editor.commit();
    }

    public int getCurrentSl() {
        // Defaults to 1. Both clear methods remove this key, so the value returns to 1 after
        // either of them.
        return preferences.getInt(CURRENT_SL, 1);
    }

    public static final String IS_OPEN_CALL_SKIN = "IS_OPEN_CALL_SKIN";


    public void setOpenCallSkin(boolean b) {
        editor.putBoolean(IS_OPEN_CALL_SKIN, b);
        editor.commit();
    }

    public boolean isOpenCallSkin() {
        // Defaults to true, so the call skin counts as on until it is explicitly turned off.
        return preferences.getBoolean(IS_OPEN_CALL_SKIN, true);
    }

    public static final String CURRENT_CALL_SKIN_BEAN = "CURRENT_CALL_SKIN_BEAN";

    public void setCurrentCallSkinBean(CallSkinBean callSkinBean) {
        // Gson turns the bean's fields into a JSON string. That string is the only form stored,
        // and getCurrentCallSkinBean parses it back.
        Gson gson = new Gson();
        String beanStr = gson.toJson(callSkinBean);
        editor.putString(CURRENT_CALL_SKIN_BEAN, beanStr);
        editor.commit();
    }

    public CallSkinBean getCurrentCallSkinBean() {
        String beanStr = preferences.getString(CURRENT_CALL_SKIN_BEAN, "");
        // Returns null when nothing has been stored, so callers must check for null before using
        // the result.
        if(TextUtils.isEmpty(beanStr)) return null;
        Gson gson = new Gson();
        // Parses the stored JSON back into a new CallSkinBean. Fields not present in the JSON keep
        // the values Gson gives by default.
        return gson.fromJson(beanStr, CallSkinBean.class);
    }

    public static final String CURRENT_CALL_SKIN_THEMEURL = "CURRENT_CALL_SKIN_THEMEURL";

    public void setCurrentCallSkinThemeUrl(String url) {
        editor.putString(CURRENT_CALL_SKIN_THEMEURL, url);
        editor.commit();
    }

    public String getCurrentCallSkinThemeUrl() {
        return preferences.getString(CURRENT_CALL_SKIN_THEMEURL, "");
    }

    public static final String CURRENT_CALL_SKIN_THEME_MEDIATYPE = "CURRENT_CALL_SKIN_THEME_MEDIATYPE";

    public void setCurrentCallSkinThemeMediaType(int mediaType) {
        editor.putInt(CURRENT_CALL_SKIN_THEME_MEDIATYPE, mediaType);
        editor.commit();
    }

    public int getCurrentCallSkinThemeMediaType() {
        // Defaults to 0 when no media type has been stored.
        return preferences.getInt(CURRENT_CALL_SKIN_THEME_MEDIATYPE, 0);
    }


    /**
     * Each feature has an open/end pair of string keys. The setters store whatever string they are
     * given and the getters return "" when unset. Nothing here parses these strings or computes a
     * duration from them.
     */
    public static final String FLASH_OPEN_TIME = "flash_open_time";
    public static final String FLASH_END_TIME = "flash_end_time";

    public static final String SOS_OPEN_TIME = "sos_open_time";
    public static final String SOS_END_TIME = "sos_end_time";

    public static final String CUSTOM_FLASH_OPEN_TIME = "custom_flash_open_time";
    public static final String CUSTOM_FLASH_END_TIME = "custom_flash_end_time";

    public static final String FLICKER_SOS_OPEN_TIME = "flicker_sos_open_time";
    public static final String FLICKER_SOS_END_TIME = "flicker_sos_end_time";

    public static final String FLICKER_FLICKER_OPEN_TIME = "flicker_flicker_open_time";
    public static final String FLICKER_FLICKER_END_TIME = "flicker_flicker_end_time";

    public static final String LED_TEXT_OPEN_TIME = "led_text_open_time";
    public static final String LED_TEXT_END_TIME = "led_text_end_time";

    public static final String LED_TEXT_COLOR = "led_text_color";
    public static final String LED_TEXT_BG_COLOR = "led_text_bg_color";

    public static final String IS_OPEN_SOUND = "is_open_sound";

    public static final String IS_OPEN_SHOCK = "is_open_shock";

    public static final String ALL_FLASHING_OPEN_TIME = "all_flashing_open_time";
    public static final String ALL_FLASHING_END_TIME = "all_flashing_end_time";

    public void setFlashOpenTime(String time) {
        editor.putString(FLASH_OPEN_TIME, time);
        editor.commit();
    }

    public String getFlashOpenTime() {
        return preferences.getString(FLASH_OPEN_TIME, "");
    }

    public void setFlashEndTime(String time) {
        editor.putString(FLASH_END_TIME, time);
        editor.commit();
    }

    public String getFlashEndTime() {
        return preferences.getString(FLASH_END_TIME, "");
    }

    public void setSosOpenTime(String time) {
        editor.putString(SOS_OPEN_TIME, time);
        editor.commit();
    }

    public String getSosOpenTime() {
        return preferences.getString(SOS_OPEN_TIME, "");
    }

    public void setSosEndTime(String time) {
        editor.putString(SOS_END_TIME, time);
        editor.commit();
    }

    public String getSosEndTime() {
        return preferences.getString(SOS_END_TIME, "");
    }

    public void setCustomFlashOpenTime(String time) {
        editor.putString(CUSTOM_FLASH_OPEN_TIME, time);
        editor.commit();
    }

    public String getCustomFlashOpenTime() {
        return preferences.getString(CUSTOM_FLASH_OPEN_TIME, "");
    }

    public void setCustomFlashEndTime(String time) {
        editor.putString(CUSTOM_FLASH_END_TIME, time);
        editor.commit();
    }

    public String getCustomFlashEndTime() {
        return preferences.getString(CUSTOM_FLASH_END_TIME, "");
    }

    public void setFlickerSosOpenTime(String time) {
        editor.putString(FLICKER_SOS_OPEN_TIME, time);
        editor.commit();
    }

    public String getFlickerSosOpenTime() {
        return preferences.getString(FLICKER_SOS_OPEN_TIME, "");
    }

    public void setFlickerSosEndTime(String time) {
        editor.putString(FLICKER_SOS_END_TIME, time);
        editor.commit();
    }

    public String getFlickerSosEndTime() {
        return preferences.getString(FLICKER_SOS_END_TIME, "");
    }

    public void setFlickerFlickerOpenTime(String time) {
        editor.putString(FLICKER_FLICKER_OPEN_TIME, time);
        editor.commit();
    }

    public String getFlickerFlickerOpenTime() {
        return preferences.getString(FLICKER_FLICKER_OPEN_TIME, "");
    }

    public void setFlickerFlickerEndTime(String time) {
        editor.putString(FLICKER_FLICKER_END_TIME, time);
        editor.commit();
    }

    public String getFlickerFlickerEndTime() {
        return preferences.getString(FLICKER_FLICKER_END_TIME, "");
    }

    public void setLedTextOpenTime(String time) {
        editor.putString(LED_TEXT_OPEN_TIME, time);
        editor.commit();
    }

    public String getLedTextOpenTime() {
        return preferences.getString(LED_TEXT_OPEN_TIME, "");
    }

    public void setLedTextEndTime(String time) {
        editor.putString(LED_TEXT_END_TIME, time);
        editor.commit();
    }

    public String getLedTextEndTime() {
        return preferences.getString(LED_TEXT_END_TIME, "");
    }

    public void setLedTextColor(int color) {
        editor.putInt(LED_TEXT_COLOR, color);
        editor.commit();
    }

    public int getLedTextColor() {
        // LED text defaults to black on a white background (see getLedTextBgColor). clearAll
        // removes both keys, which brings back that pair of defaults.
        return preferences.getInt(LED_TEXT_COLOR, Color.BLACK);
    }

    public void setLedTextBgColor(int color) {
        editor.putInt(LED_TEXT_BG_COLOR, color);
        editor.commit();
    }

    public int getLedTextBgColor() {
        return preferences.getInt(LED_TEXT_BG_COLOR, Color.WHITE);
    }

    public void setOpenSound(boolean b) {
        editor.putBoolean(IS_OPEN_SOUND, b);
        editor.commit();
    }

    public boolean isOpenSound() {
        return preferences.getBoolean(IS_OPEN_SOUND, false);
    }

    public void setOpenShock(boolean b) {
        editor.putBoolean(IS_OPEN_SHOCK, b);
        editor.commit();
    }

    public boolean isOpenShock() {
        return preferences.getBoolean(IS_OPEN_SHOCK, false);
    }

    public void setAllFlashingOpenTime(String time) {
        editor.putString(ALL_FLASHING_OPEN_TIME, time);
        editor.commit();
    }

    public String getAllFlashingOpenTime() {
        return preferences.getString(ALL_FLASHING_OPEN_TIME, "");
    }

    public void setAllFlashingEndTime(String time) {
        editor.putString(ALL_FLASHING_END_TIME, time);
        editor.commit();
    }

    public String getAllFlashingEndTime() {
        return preferences.getString(ALL_FLASHING_END_TIME, "");
    }

    public static final String IS_OPEN_QUICK_START = "is_open_quick_start";
    public static final String IS_OPEN_FLASH_NOTIFY = "is_open_flash_noticfy";
    public static final String IS_OPEN_TO_ASSISTANT = "is_open_to_assistant";
    public static final String APP_FIRST_OPEN = "APP_FIRST_OPEN";
    public static final String FIRST_DIY_HINT = "FIRST_DIY_HINT";
    public static final String GUIDE_APPRAISE = "GUIDE_APPRAISE";
    public static final String APP_FIRST_OPEN_MENU = "APP_FIRST_OPEN_MENU";
    public static final String APP_FIRST_OPEN_BACK_LIGHT = "APP_FIRST_OPEN_BACK_LIGHT";

    public void setOpenQuickStart(boolean b) {
        editor.putBoolean(IS_OPEN_QUICK_START, b);
        editor.commit();
    }

    public boolean isOpenQuickStart() {
        return preferences.getBoolean(IS_OPEN_QUICK_START, false);
    }

    public void setOpenFlashNotify(boolean b) {
        editor.putBoolean(IS_OPEN_FLASH_NOTIFY, b);
        editor.commit();
    }

    public boolean isOpenFlashNotify() {
        // Flash notification defaults to enabled, as does getting to the assistant below.
        return preferences.getBoolean(IS_OPEN_FLASH_NOTIFY, true);
    }

    public void setOpenToAssistant(boolean b) {
        editor.putBoolean(IS_OPEN_TO_ASSISTANT, b);
        editor.commit();
    }

    public boolean isOpenToAssistant() {
        return preferences.getBoolean(IS_OPEN_TO_ASSISTANT, true);
    }

    public void setAppFirstOpen(boolean b) {
        editor.putBoolean(APP_FIRST_OPEN, b);
        editor.commit();
    }

    public boolean isAppFirstOpen() {
        // Reads true until setAppFirstOpen(false) is stored, so a fresh install or cleared data
        // counts as a first open.
        return preferences.getBoolean(APP_FIRST_OPEN, true);
    }

    public void setFirstDiyHint(boolean b) {
        editor.putBoolean(FIRST_DIY_HINT, b);
        editor.commit();
    }

    public boolean isFirstDiyHint() {
        return preferences.getBoolean(FIRST_DIY_HINT, true);
    }

    public void setGuideAppraise(boolean b) {
        editor.putBoolean(GUIDE_APPRAISE, b);
        editor.commit();
    }

    public boolean isGuideAppraise() {
        return preferences.getBoolean(GUIDE_APPRAISE, true);
    }

    public void setAppFirstOpenMenu(boolean b) {
        editor.putBoolean(APP_FIRST_OPEN_MENU, b);
        editor.commit();
    }

    public boolean isAppFirstOpenMenu() {
        // Unlike APP_FIRST_OPEN, this flag and the back-light one default to false.
        return preferences.getBoolean(APP_FIRST_OPEN_MENU, false);
    }

    public void setAppFirstOpenBackLight(boolean b) {
        editor.putBoolean(APP_FIRST_OPEN_BACK_LIGHT, b);
        editor.commit();
    }

    public boolean isAppFirstOpenBackLight() {
        return preferences.getBoolean(APP_FIRST_OPEN_BACK_LIGHT, false);
    }

    public static final String CALL_SHOW_UNLOCK_LIST = "CALL_SHOW_UNLOCK_LIST";
    public static final String APP_SKIN_THEME = "app_skin_theme";
    public static final String IS_GUIDE_USE = "IS_GUIDE_USE";
    public static final String IS_OPEN_FLOATING_WINDOW_PERMISSION = "IS_OPEN_FLOATING_WINDOW_PERMISSION";

    public void setAppSkinTheme(int resId) {
        editor.putInt(APP_SKIN_THEME, resId);
        editor.commit();
    }

    public int getAppSkinTheme() {
        // The stored int is a drawable resource id. When nothing is stored, the built-in
        // ic_new_pifu01_liebiao01 drawable's id is returned.
        return preferences.getInt(APP_SKIN_THEME, R.drawable.ic_new_pifu01_liebiao01);
    }

    public void setCallShowUnlockList(Set<String> unlockList) {
        // Stores the set under one key, replacing any earlier set completely rather than merging
        // with it.
        editor.putStringSet(CALL_SHOW_UNLOCK_LIST, unlockList);
        editor.commit();
    }

    public Set<String> getCallShowUnlockList() {
        // The set returned by SharedPreferences should not be changed in place. To update the
        // list, build a new set and pass it to setCallShowUnlockList. When the key is absent, a
        // fresh empty HashSet is returned.
        return preferences.getStringSet(CALL_SHOW_UNLOCK_LIST, new HashSet<>());
    }

    public void setGuideUse(boolean b) {
        editor.putBoolean(IS_GUIDE_USE, b);
        editor.commit();
    }

    public boolean isGuideUse() {
        return preferences.getBoolean(IS_GUIDE_USE, false);
    }

    public void setOpenFloatingWindowPermission(boolean b) {
        editor.putBoolean(IS_OPEN_FLOATING_WINDOW_PERMISSION, b);
        editor.commit();
    }

    public boolean isOpenFloatingWindowPermission() {
        return preferences.getBoolean(IS_OPEN_FLOATING_WINDOW_PERMISSION, false);
    }

    public static final String LOCAL_VIDEO_PATH = "LOCAL_VIDEO_PATH";

    public void setLocalVideoPath(String path) {
        editor.putString(LOCAL_VIDEO_PATH, path);
        editor.commit();
    }

    public String getLocalVideoPath() {
        // Returns "" when no path has been stored.
        return preferences.getString(LOCAL_VIDEO_PATH, "");
    }

    private static final String PRIVACY_POLICY_URL = "PRIVACY_POLICY_URL";

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        editor.putString(PRIVACY_POLICY_URL, privacyPolicyUrl);
        editor.commit();
    }

    public String getPrivacyPolicyUrl() {
        // Returns "" when no URL has been stored.
        return preferences.getString(PRIVACY_POLICY_URL, "");
    }

    // 设备信息；有读取手机状态权限时附带 Android ID
    public String getDeviceInfo() {
        String brand = android.os.Build.BRAND;//手机品牌
        String deviceModel = android.os.Build.MODEL;   // 手机型号
        String SDKVersion = android.os.Build.VERSION.RELEASE;// android系统版本号
        // Concatenating with "" turns the numeric version code into text for the joined result
        // string.
        String versionCode = DeviceUtils.INSTANCE.getVersionCode()+"";
        String versionName = DeviceUtils.INSTANCE.getVersionName();
        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the result has five semicolon-separated key=value fields. With
        // the permission granted, a sixth field carrying DeviceUtils' Android ID is added. The
        // labels are Chinese text, so anything parsing this string must match them exactly.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "品牌="+brand+";手机型号="+deviceModel+";Android版本="+SDKVersion+";versionCode="+versionCode+";versionName="+versionName;
        }
        return "品牌="+brand+";手机型号="+deviceModel+";Android版本="+SDKVersion+";versionCode="+versionCode+";versionName="+versionName+";手机imei="+DeviceUtils.INSTANCE.getAndroidId(context);
    }



    /**
     * Returns the same Build.MODEL value that getDeviceInfo reports as its second field.
     */
    public String getDeviceModel() {
        return android.os.Build.MODEL;
    }
}
