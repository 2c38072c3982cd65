package model;

/**
 * One tile of the home grid: a device type, or "my remotes" (icon R.mipmap.ic_my).
 */
public final class DeviceItem {
    public final int deviceType;
    public final int iconRes;
    public final String name;

    public DeviceItem(int deviceType, int iconRes, String name) {
        this.deviceType = deviceType;
        this.iconRes = iconRes;
        this.name = name;
    }
}
