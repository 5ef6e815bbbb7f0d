/*
 * Parses a runtime string such as desktop/win/browsers/chrome/default into five parts and answers
 * questions about them. The constructor lower-cases and splits the string and checks the part
 * count. It then dispatches on the device part to the desktop or mobile checks and throws when
 * they return a message. The setters overwrite entries of the shared parts array without checking
 * them, so after changing parts a caller can call validate and read the updated string from
 * getRuntime.
 */
package com.bh.constutil;

import java.security.InvalidParameterException;

public class CyRuntime implements ICyRuntime {

    /**
     * Parts of the current runtime, indexed by the Const *_NDX fields; the setters replace entries
     * here.
     */
    final String[] rtParts;

    /**
     * Lower-cased input as given; the setters leave it unchanged, so it can differ from
     * getRuntime.
     */
    final String rt;

    public CyRuntime(String rt) {
        // Lower-casing lets input such as Desktop/WIN/... match the lower-case Const names; a null
        // argument throws NullPointerException here.
        this.rt = rt.toLowerCase();
        // split drops trailing empty strings, so a trailing slash as in
        // desktop/win/browsers/chrome/ yields four parts and fails the count check.
        rtParts = this.rt.split(Const.FILE_PATH_SEPARATOR);
        String errMsg;
        if (Const.RT_NUM_PARTS != rtParts.length) {
            errMsg = "runtime needs to have " + Const.RT_NUM_PARTS + " parts";
        } else {
            if (rtParts[Const.DEVICE_NDX].equals(Const.DESKTOP)) {
                errMsg = validateDesktopRuntime();
            } else {
                if (rtParts[Const.DEVICE_NDX].equals(Const.MOBILE)) {
                    errMsg = validateMobileRuntime();
                } else {
                    errMsg = "first part should either be " + Const.DESKTOP + " or " + Const.MOBILE + " but is: "
                            + rtParts[Const.DEVICE_NDX];
                }
            }
        }
        // An empty message means every check passed; any other text stops construction.
        if (!errMsg.isEmpty()) {
            throw new InvalidParameterException("Error in runtime string:> " + errMsg);
        }
    }

    @Override
    public String validate() {
        String errMsg;
        if (rtParts[Const.DEVICE_NDX].equals(Const.DESKTOP)) {
            errMsg = validateDesktopRuntime();
        } else {
            errMsg = validateMobileRuntime();
        }
        return errMsg;
    }

    @Override
    public String getRuntime() {
        return String.join(Const.FILE_PATH_SEPARATOR, rtParts);
    }

    @Override
    public void setBrowser(String browser) {
        if (null != browser) {
            rtParts[Const.BROWSER_OR_APP_TYPE_NDX] = browser;
        }
    }

    @Override
    public void setDevice(String device) {
        if (null != device) {
            rtParts[Const.DEVICE_NDX] = device;
        }
    }

    @Override
    public void setPlatform(String platform) {
        if (null != platform) {
            rtParts[Const.PLATFORM_NDX] = platform;
        }
    }

    @Override
    public String getDeviceName() {
        return rtParts[Const.DEVICE_NDX];
    }

    @Override
    public String getPlatformName() {
        return rtParts[Const.PLATFORM_NDX];
    }

    @Override
    public String getBrowserAppsName() {
        return rtParts[Const.BROWSERS_OR_APPS_NDX];
    }

    @Override
    public String getBrowserOrAppsName() {
        // For a browsers runtime this returns the type part, e.g. chrome from
        // desktop/win/browsers/chrome/default; otherwise it returns the last part, the app name.
        return isBrowsers() ? getAppTypeName() : getAppName();
    }

    @Override
    public String getAppTypeName() {
        return rtParts[Const.BROWSER_OR_APP_TYPE_NDX];
    }

    @Override
    public String getAppName() {
        return rtParts[Const.APP_NAME];
    }

    @Override
    public boolean isDesktop() {
        return getDeviceName().equals(Const.DESKTOP);
    }

    @Override
    public boolean isMobile() {
        return getDeviceName().equals(Const.MOBILE);
    }

    @Override
    public boolean isBrowsers() {
        return getBrowserAppsName().equals(Const.BROWSERS);
    }

    @Override
    public boolean isApps() {
        return getBrowserAppsName().equals(Const.APPS);
    }

    @Override
    public boolean isAndroid() {
        return getPlatformName().equals(Const.ANDROID);
    }

    @Override
    public boolean isIos() {
        return getPlatformName().equals(Const.IOS);
    }

    @Override
    public boolean isUbuntu() {
        return getPlatformName().equals(Const.UBUNTU);
    }

    @Override
    public boolean isWin() {
        return getPlatformName().equals(Const.WIN);
    }

    @Override
    public boolean isMac() {
        return getPlatformName().equals(Const.MAC);
    }

    /**
     * The platform must be win, ubuntu or mac. A browsers runtime then needs chrome, edge, firefox
     * or safari as its type, and any other runtime must name apps. The last part is never checked,
     * and an empty string is returned when valid.
     */
    private String validateDesktopRuntime() {
        String errMsg = "";
        if (!(isWin() || isUbuntu() || isMac())) {
            errMsg = "Unknown Platform " + rtParts[Const.PLATFORM_NDX] + " Valid platforms :win, ubuntu, mac";
        } else {
            if (isBrowsers()) {
                if (!(rtParts[Const.BROWSER_OR_APP_TYPE_NDX].equals(Const.CHROME)
                        || rtParts[Const.BROWSER_OR_APP_TYPE_NDX].equals(Const.EDGE)
                        || rtParts[Const.BROWSER_OR_APP_TYPE_NDX].equals(Const.FIREFOX)
                        || rtParts[Const.BROWSER_OR_APP_TYPE_NDX].equals(Const.SAFARI))) {
                    errMsg = "Unsupported browser " + rtParts[Const.BROWSER_OR_APP_TYPE_NDX];
                }
            } else {
                if (!rtParts[Const.BROWSERS_OR_APPS_NDX].equals(Const.APPS)) {
                    errMsg = "Expected browsers OR apps but encountered " + rtParts[Const.BROWSERS_OR_APPS_NDX];
                }
            }
        }
        return errMsg;
    }

    /**
     * On Android, a browsers runtime accepts only chrome, edge or firefox, and any other runtime
     * must name apps. A platform that is neither android nor ios yields an unrecognized OS
     * message, and an empty string is returned when no check fails.
     */
    private String validateMobileRuntime() {
        String errMsg = "";
        if (isAndroid()) {
            if (isBrowsers()) {
                String browser = rtParts[Const.BROWSER_OR_APP_TYPE_NDX];
                if (!isBrowserOneOf(browser, new String[] { Const.CHROME, Const.EDGE, Const.FIREFOX })) {
                    errMsg = "Unsupported browser " + browser;
                }
            } else {
                if (!isApps()) {
                    errMsg = String.format("Unknown option %s should have been either browsers or apps",
                            rtParts[Const.BROWSERS_OR_APPS_NDX]);
                }
            }
        } else {
            if (isIos()) {
                if (isBrowsers()) {

                } else {
                    if (isApps()) {

                    }
                }
            } else {
                errMsg = String.format("Unrecognized OS: %s for a mobile platform", rtParts[Const.PLATFORM_NDX]);
            }
        }
        return errMsg;
    }

    /**
     * Uses an exact, case-sensitive match against each candidate and stops at the first hit; an
     * empty array or a null browser gives false.
     */
    private boolean isBrowserOneOf(String browser, String[] checkBrowsers) {
        boolean retVal = false;
        for (String each : checkBrowsers) {
            retVal = each.equals(browser);
            if (retVal) {
                break;
            }
        }
        return retVal;
    }
}
