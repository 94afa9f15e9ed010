package com.lorsato.upgrade.entity;

/**
 * The server's record of the newest version (entry of GET upgrade/version).
 */
public class VersionInfo {
    private String versionName;
    private int versionCode;
    private String url;
    private String description;
    private boolean force;

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public boolean isForce() {
        return force;
    }
}
