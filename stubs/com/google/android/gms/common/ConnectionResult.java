// Stand-in for Google Play services (com.google.android.gms, Google's Maven only, not served here):
// ConnectionResult.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
