/*
 * Returns a device identifier, trying sources in order: a stored id, then a hash of the build
 * display string joined with the serial number, then a generated UUID, then the current time. Each
 * new id is saved, so later calls return the stored value.
 */
package com.obdeto.module_device_id;

import android.os.Build;

import com.garvevio.java_data.utils.EncryptUtil;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.DeviceIdStore;
import unnamed.SerialNumberProvider;
import unnamed.UuidUtils;

public class DeviceIdProvider
{
    public static String getDeviceId()
    {
        String deviceId;
        if (StringUtils.isNotEmpty(deviceId = DeviceIdStore.get())) return deviceId;
        if (StringUtils.isNotEmpty(deviceId = SerialNumberProvider.getSerialNumber(null)))
        {
            // For example, display "X1" and serial "ABC" hash "X1ABC", giving W_[<md5>]; the W_,
            // U_ and T_ prefixes show which source produced the id.
            deviceId = String.format("W_[%s]",
                    EncryptUtil.str2Md5(String.format("%s%s", Build.DISPLAY, deviceId)));
            DeviceIdStore.save(deviceId);
            return deviceId;
        }
        if (StringUtils.isNotEmpty(deviceId = UuidUtils.generateUuid()))
        {
            deviceId = String.format("U_[%s]", deviceId);
            DeviceIdStore.save(deviceId);
            return deviceId;
        }
        deviceId = String.format("T_[%s]", System.currentTimeMillis());
        DeviceIdStore.save(deviceId);
        return deviceId;
    }
}
