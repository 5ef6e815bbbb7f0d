/*
 * Contract for reading and adjusting a slash-separated runtime description by its parts; in
 * CyRuntime, validate returns an error message, with an empty string meaning valid.
 */
package com.bh.constutil;

public interface ICyRuntime {
    String validate();

    String getRuntime();

    void setDevice(String device);

    void setBrowser(String browser);

    void setPlatform(String platform);

    String getDeviceName();

    String getPlatformName();

    String getBrowserAppsName();

    String getBrowserOrAppsName();

    String getAppTypeName();

    String getAppName();

    boolean isDesktop();

    boolean isMobile();

    boolean isBrowsers();

    boolean isApps();

    boolean isAndroid();

    boolean isIos();

    boolean isUbuntu();

    boolean isWin();

    boolean isMac();
}
