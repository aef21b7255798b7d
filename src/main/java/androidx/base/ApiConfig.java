/*
 * Singleton that builds a SourceBean whose key is read from the Hawk store under "home_api"; with
 * no stored entry the key stays null.
 */
package androidx.base;

import com.github.tvbox.osc.bean.SourceBean;
import com.orhanobut.hawk.Hawk;

public class ApiConfig {
    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig get() {
        return INSTANCE;
    }

    public SourceBean getHomeSourceBean() {
        SourceBean bean = new SourceBean();
        bean.key = Hawk.get("home_api");
        return bean;
    }
}
