/*
 * A named URL entry; the managers match the chosen entry by url alone.
 */
package androidx.base;

public class UrlItem {
    public String name;
    public String url;

    public UrlItem(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
