/*
 * Builds the display name for a matched remote. It maps a device-type number to a Chinese category
 * label and joins that label with the brand name through FileNames.join. The static method needs
 * no instance. The view-model constructor only passes the Application to BaseViewModel.
 */
package app.melrevo.control;

import android.app.Application;

import base.BaseViewModel;
import text.FileNames;

public final class DeviceNameProvider extends BaseViewModel {

    public static String deviceTypeName(int deviceType, String name) {
        // Any type outside 1–12, including 0 and negative numbers, keeps the generic appliance
        // label.
        String str = "电器";
        switch (deviceType) {
            case 1:
                str = "机顶盒";
                break;
            case 2:
                str = "电视";
                break;
            case 3:
                str = "盒子";
                break;
            case 4:
                str = "DVD";
                break;
            case 5:
                str = "空调";
                break;
            case 6:
                str = "投影仪";
                break;
            case 7:
                str = "功放";
                break;
            case 8:
                str = "风扇";
                break;
            case 9:
                str = "单反相机";
                break;
            case 10:
                str = "灯泡";
                break;
            case 11:
                str = "空气净化器";
                break;
            case 12:
                str = "净水器";
                break;
        }
        // For example, type 5 gives the air-conditioner label, which is then joined with the brand
        // name passed in.
        return FileNames.join(name, str);

    }

    public DeviceNameProvider(Application application) {
        super(application);
    }
}
