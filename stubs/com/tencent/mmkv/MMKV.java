// Stand-in for com.tencent.mmkv.MMKV (its native store can't load on a JVM): the called members, each store a
// properties file under <files dir>/mmkv, written through on every change.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static File rootDir;
    // Loaded stores by id; initialize() drops them, so instances kept by callers read the new root.
    private static final Map<String, Properties> stores = new HashMap<>();
    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static String initialize(Context context) {
        synchronized (stores) {
            rootDir = new File(context.getFilesDir(), "mmkv");
            rootDir.mkdirs();
            stores.clear();
        }
        return rootDir.getPath();
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV("mmkv.default");
    }

    private Properties store() {
        Properties p = stores.get(mmapID);
        if (p == null) {
            p = new Properties();
            try (InputStream in = new FileInputStream(new File(rootDir, mmapID))) {
                p.load(in);
            } catch (IOException ignored) {
                // nothing stored yet
            }
            stores.put(mmapID, p);
        }
        return p;
    }

    private boolean put(String key, String value) {
        synchronized (stores) {
            Properties p = store();
            if (value == null) {
                p.remove(key);
            } else {
                p.setProperty(key, value);
            }
            // Every change rewrites the whole properties file, whereas MMKV appends the change to
            // a memory-mapped file.
            try (OutputStream out = new FileOutputStream(new File(rootDir, mmapID))) {
                p.store(out, null);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    private String value(String key) {
        synchronized (stores) {
            return store().getProperty(key);
        }
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        return value(key);
    }

    public String decodeString(String key, String defaultValue) {
        String v = value(key);
        return v == null ? defaultValue : v;
    }

    public int decodeInt(String key, int defaultValue) {
        String v = value(key);
        // Values are kept as text and parsed back here, so reading a key that holds non-numeric
        // text throws NumberFormatException; MMKV stores binary values and never parses text.
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = value(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = value(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = value(key);
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = value(key);
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v = value(key);
        if (v == null) {
            return null;
        }
        byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }
}
