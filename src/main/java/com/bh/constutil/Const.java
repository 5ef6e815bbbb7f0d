/*
 * Shared constants: path separators, configuration key names, slash-joined key paths built from
 * those names, and the layout of the five-part runtime string that CyRuntime splits and checks.
 * Composite constants are built from smaller ones. For example, DEFAULT_RUNTIME evaluates to
 * desktop/win/browsers/chrome/default, the index fields DEVICE_NDX through APP_NAME run from 0 to
 * 4, and RT_NUM_PARTS is 5. The enums group the same device, platform, app and mobile context
 * names as upper-case constants.
 */
package com.bh.constutil;

public class Const {

    public static final char CHAR_KEY_PATH_SEPARATOR = '/';

    public static final char CHAR_DOT = '.';

    /**
     * Holds a single backslash character; the doubled backslash is only the Java escape.
     */
    public static final char CHAR_ESCAPED_BACKSLASH = '\\';

    public static final char CHAR_OPEN_SQUARE = '[';

    public static final char CHAR_CLOSE_SQUARE = ']';

    /**
     * Sentinel meaning "no match", compared against indexOf-style results when a character or
     * pattern is absent.
     */
    public final static int NOT_FOUND = -1;

    public static final String DOT = ".";

    public static final String KEY_PATH_SEPARATOR = "/";

    public static final String FILE_PATH_SEPARATOR = "/";

    public static final String FORWARD_SLASH = "/";

    public static final String RES_PATH_SEP = FILE_PATH_SEPARATOR;

    public static final String URI_PATH_SEPARATOR = "/";

    public static final String ROOT_PATH = "/";

    public static final String TILDE="~";

    public static final String FWD_SLASH_LOC = FORWARD_SLASH + "loc";

    public enum EnDeviceType {
        DESKTOP, MOBILE
    }

    public final static String ADDITIONAL_CONFIG = "additionalConfig";

    public final static String ATTRIBUTES = "attributes";

    public final static String STYLES = "styles";

    public final static String FRAME = "frame";

    public final static String NAME = "name";

    public final static String DESKTOP = "desktop";

    public final static String MOBILE = "mobile";

    public final static String BROWSERS = "browsers";

    public final static String CHROME = "chrome";

    public final static String EDGE = "edge";

    public final static String SAFARI = "safari";

    public final static String FIREFOX = "firefox";

    public final static String APPS = "apps";

    public final static String ANDROID = "android";

    public final static String IOS = "ios";

    public final static String UBUNTU = "ubuntu";

    public final static String WIN = "win";

    public final static String MAC = "mac";

    /**
     * Chrome is the browser placed into DEFAULT_RUNTIME and used by Util.getDefaultRuntime when
     * the given browser is null or empty.
     */
    public final static String DEFAULT_BROWSER = CHROME;

    public enum EnPlatform {
        WIN, UBUNTU, IOS, ANDROID
    }

    public enum EnApps {
        BROWSERS, CHROME, SAFARI, FIREFOX
    }

    public enum EnAppType {
        BROWSER, APP
    }

    public final static String KEY_DEFAULT = "default";

    /**
     * Holds the device, platform and browsers parts of the default runtime; a browser name and the
     * default key are appended to complete the five parts.
     */
    public final static String DEFAULT_RUNTIME_HELPER = "desktop/win/browsers/";

    /**
     * Has five parts (desktop, win, browsers, chrome, default), matching RT_NUM_PARTS so CyRuntime
     * accepts it.
     */
    public final static String DEFAULT_RUNTIME = DEFAULT_RUNTIME_HELPER + DEFAULT_BROWSER + FORWARD_SLASH + KEY_DEFAULT;

    public final static String KEY_APP = "app";

    public final static String KEY_APP_PACKAGE = "appPackage";

    public final static String KEY_APP_ACTIVITY = "appActivity";

    public final static String KEY_DRIVER_PARAMS = "driverParams";

    public final static String KEY_COMMON = "common";

    public final static String KEY_USE_DEVICE = "useDevice";

    public final static String KEY_STEPS = "steps";

    public final static String KEY_FEATURES = "features";

    public final static String KEY_SUITES = "suites";

    public static final String KEY_XML_REPORT = "xml";

    public static final String KEY_JSON_REPORT = "json";

    public static final String KEY_HTML_REPORT = "html";

    public final static String PATH_KEY_CUCUMBER = FORWARD_SLASH + "cucumber";

    /**
     * Evaluates to /cucumber/features; the steps, report and suites paths follow the same
     * /cucumber/<key> pattern.
     */
    public final static String PATH_KEY_FEATURES = PATH_KEY_CUCUMBER + FORWARD_SLASH + KEY_FEATURES;

    public final static String PATH_KEY_STEPS = PATH_KEY_CUCUMBER + FORWARD_SLASH + KEY_STEPS;

    public final static String PATH_KEY_HTML_REPORT = PATH_KEY_CUCUMBER + FORWARD_SLASH + KEY_HTML_REPORT;

    public final static String PATH_KEY_JSON_REPORT = PATH_KEY_CUCUMBER + FORWARD_SLASH + KEY_JSON_REPORT;

    public final static String PATH_KEY_XML_REPORT = PATH_KEY_CUCUMBER + FORWARD_SLASH + KEY_XML_REPORT;

    public final static String PATH_KEY_SUITES = PATH_KEY_CUCUMBER + FORWARD_SLASH + KEY_SUITES;

    public final static String PATH_KEY_API = KEY_PATH_SEPARATOR + "api";

    /**
     * Evaluates to /api/http/proxy, and PATH_KEY_IGNORE_SSL evaluates to /api/http/ignoreSSL.
     */
    public final static String PATH_KEY_PROXY = PATH_KEY_API + FORWARD_SLASH + "http/proxy";

    public final static String PATH_KEY_IGNORE_SSL = PATH_KEY_API + FORWARD_SLASH + "http/ignoreSSL";

    public final static String PATH_KEY_APIS = PATH_KEY_API + FORWARD_SLASH + "apis";

    public final static String PATH_KEY_UI = FORWARD_SLASH + "ui";

    public final static String PATH_KEY_DRIVER_PARAMS = PATH_KEY_UI + FORWARD_SLASH + KEY_DRIVER_PARAMS;

    /**
     * Evaluates to /ui/driverParams/common, and PATH_KEY_USE_DEVICE evaluates to
     * /ui/driverParams/useDevice.
     */
    public final static String PATH_KEY_UI_COMMON = PATH_KEY_DRIVER_PARAMS + FORWARD_SLASH + KEY_COMMON;

    public final static String PATH_KEY_USE_DEVICE = PATH_KEY_DRIVER_PARAMS + FORWARD_SLASH + KEY_USE_DEVICE;

    static public final String NATIVE = "native";

    static public final String NATIVE_APP = "NATIVE_APP";

    static public final String CHROMIUM = "CHROMIUM";

    static public final String WEB_VIEW = "webview";

    static public final String WEB_VIEW_APP = "WEBVIEW";

    static public final int LOC_SELECTOR = 0;

    static public final int LOC_STR = 1;

    static public final int MOBILE_CONTEXT = 2;

    public enum EnMobileUiContext {
        NONE, NATIVE, WEBVIEW, CHROMIUM
    }

    static public String COLON = ":";

    /**
     * Nested object with an empty useDevice entry under ui and driverParams, the same nesting that
     * PATH_KEY_USE_DEVICE addresses.
     */
    public static String DEFAULT_USE_DEVICE = "{ui:{driverParams:{useDevice:{}}}}";

    /**
     * Positions of each part in a split runtime string. Each index is one more than the previous,
     * which fixes the order: device, platform, browsers or apps, browser or app type, app name.
     */
    public static int DEVICE_NDX = 0;

    public static int PLATFORM_NDX = DEVICE_NDX + 1;

    public static int BROWSERS_OR_APPS_NDX = PLATFORM_NDX + 1;

    public static int BROWSER_OR_APP_TYPE_NDX = BROWSERS_OR_APPS_NDX + 1;

    public static int APP_NAME = BROWSER_OR_APP_TYPE_NDX + 1;

    /**
     * Required count of runtime parts, one past APP_NAME, so 5; CyRuntime rejects any string that
     * splits into a different count.
     */
    public static int RT_NUM_PARTS = APP_NAME + 1;
}
