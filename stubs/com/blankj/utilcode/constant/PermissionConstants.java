// Stand-in for blankj utilcode (com.blankj.utilcode.constant): PermissionConstants maps a permission group to its permissions.
package com.blankj.utilcode.constant;

import android.Manifest;

public final class PermissionConstants {
    public static final String CALENDAR = "CALENDAR";
    public static final String CAMERA = "CAMERA";
    public static final String CONTACTS = "CONTACTS";
    public static final String LOCATION = "LOCATION";
    public static final String MICROPHONE = "MICROPHONE";
    public static final String PHONE = "PHONE";
    public static final String SENSORS = "SENSORS";
    public static final String SMS = "SMS";
    public static final String STORAGE = "STORAGE";

    public static String[] getPermissions(String permission) {
        if (permission == null) return new String[0];
        switch (permission) {
            case CALENDAR: return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            case CAMERA: return new String[]{Manifest.permission.CAMERA};
            case CONTACTS: return new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.GET_ACCOUNTS};
            case LOCATION: return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            case MICROPHONE: return new String[]{Manifest.permission.RECORD_AUDIO};
            // PHONE gives only two permissions in this stub, and SMS (520) gives only three;
            // blankj's groups also list call-log and other phone permissions, and WAP-push and MMS
            // receipt.
            case PHONE: return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case SENSORS: return new String[]{Manifest.permission.BODY_SENSORS};
            case SMS: return new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_SMS};
            case STORAGE: return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default: return new String[]{permission};
        }
    }
}
