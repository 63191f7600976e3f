// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served by Maven Central): AdError. The stand-in
// network always fills, so it never makes one.
package sg.bigo.ads.api;

public class AdError {
    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
