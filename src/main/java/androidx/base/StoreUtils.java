/*
 * Reads a stored UrlItem list, or a new empty list when the key is absent.
 */
package androidx.base;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class StoreUtils {
    public static ArrayList<UrlItem> getList(String key) {
        return Hawk.get(key, new ArrayList<>());
    }
}
