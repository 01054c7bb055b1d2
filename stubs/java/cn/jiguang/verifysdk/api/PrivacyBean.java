/*
 * Stand-in for the JVerification one-key login SDK, which no registry serves: one agreement
 * link shown in the authorization page's privacy line (name, url, separator before it).
 */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
