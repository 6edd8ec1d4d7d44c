// Small replacement for MMKV (com.tencent.mmkv): the members the app calls, keeping the values in Android's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        defaultInstance = null;
        // Only the path string is built here; no directory is created and no native library is
        // loaded, unlike MMKV.initialize.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).commit();
        // The result of commit() is dropped and true is always returned, whereas MMKV's encode
        // reports whether the write succeeded.
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).commit();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).commit();
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        String s = Base64.encodeToString(p.marshall(), Base64.NO_WRAP);
        p.recycle();
        return encode(key, s);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long decodeLong(String key) {
        return prefs.getLong(key, 0L);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String s = prefs.getString(key, null);
        if (s == null) return null;
        byte[] bytes = Base64.decode(s, Base64.NO_WRAP);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            p.recycle();
        }
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
