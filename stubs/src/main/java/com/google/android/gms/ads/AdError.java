/* Stand-in for Google Mobile Ads' ad error (see MobileAds). */
package com.google.android.gms.ads;

/**
 * No getCode or getDomain here, unlike the SDK.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
