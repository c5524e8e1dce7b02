// Stand-in for RongCloud's io.rong.common.ParcelUtils (RongCloud SDK, which no registry serves): writes each value
// behind a presence flag, so nulls survive the round trip, as the SDK does.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    private static final int EXIST = 1;
    private static final int NONE = 0;

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Long value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeLong(value);
    }

    public static <T extends Parcelable> void writeToParcel(Parcel out, T value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeParcelable(value, 0);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readInt() : 0;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readLong() : 0L;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        return in.readInt() == EXIST ? in.<T>readParcelable(cls.getClassLoader()) : null;
    }
}
