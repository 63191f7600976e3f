/*
 * Pairs an app id with the device's default HTTP user agent, read from the http.agent system
 * property.
 */
package ads.client;

public final class ClientInfo {
    public String appId;
    public String userAgent;

    public ClientInfo(final String appId) {
        this.appId = appId;
        this.userAgent = System.getProperty("http.agent");
    }
}
