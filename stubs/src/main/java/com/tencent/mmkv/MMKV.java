/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The served AAR loads libmmkv.so, which the JVM host
 * can't load, so this is a plain Java key-value store with the same members the app calls
 * (App.initMMKV, utils.MMKVUtils, utils.SpUtil, FindAnchorFragment, FindAnchorViewModel).
 * Each store (default one or by id) is kept in a file under <files dir>/mmkv and rewritten on
 * every change; Parcelables are stored marshalled, as MMKV does.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static String initialize(Context context) {
        synchronized (instances) {
            File dir = new File(context.getFilesDir(), "mmkv");
            dir.mkdirs();
            rootDir = dir.getAbsolutePath();
            instances.clear();
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---- writing ----

    public boolean encode(String key, boolean value) { return set(key, value); }

    public boolean encode(String key, String value) { return set(key, value); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return set(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return set(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public MMKV putString(String key, String value) { set(key, value); return this; }

    public MMKV putBoolean(String key, boolean value) { set(key, value); return this; }

    public MMKV putLong(String key, long value) { set(key, value); return this; }

    public MMKV remove(String key) { set(key, null); return this; }

    public void removeValueForKey(String key) { set(key, null); }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            save();
        }
    }

    // ---- reading ----

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key) { return getBoolean(key, false); }

    public String getString(String key, String defValue) { return decodeString(key, defValue); }

    /**
     * Each value keeps the type it was written with, so reading a key as another type gives the
     * default; MMKV keeps no types and would decode the stored bytes instead.
     */
    public boolean getBoolean(String key, boolean defValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    public long getLong(String key, long defValue) {
        Object v = get(key);
        return v instanceof Long ? (Long) v : defValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        if (!(v instanceof byte[]) || tClass == null) {
            return null;
        }
        byte[] bytes = (byte[]) v;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator == null ? null : creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    // ---- storage ----

    private Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    /**
     * Every change rewrites the whole file at once, whereas MMKV updates a memory-mapped file in
     * place; when the write fails this returns false, but the change still stays in memory.
     */
    private boolean set(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        }
    }

    private static final byte T_BOOL = 1, T_LONG = 2, T_STRING = 3, T_BYTES = 4;

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                byte type = in.readByte();
                Object v;
                switch (type) {
                    case T_BOOL: v = in.readBoolean(); break;
                    case T_LONG: v = in.readLong(); break;
                    case T_STRING: {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        v = new String(b, "UTF-8");
                        break;
                    }
                    default: {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        v = b;
                    }
                }
                values.put(key, v);
            }
        } catch (IOException e) {
            values.clear();
        }
    }

    private boolean save() {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeByte(T_BOOL); out.writeBoolean((Boolean) v); }
                else if (v instanceof Long) { out.writeByte(T_LONG); out.writeLong((Long) v); }
                else if (v instanceof String) {
                    byte[] b = ((String) v).getBytes("UTF-8");
                    out.writeByte(T_STRING); out.writeInt(b.length); out.write(b);
                } else {
                    byte[] b = (byte[]) v;
                    out.writeByte(T_BYTES); out.writeInt(b.length); out.write(b);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
