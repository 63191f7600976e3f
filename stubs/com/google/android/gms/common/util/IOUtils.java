// Stand-in for Google Play services (com.google.android.gms, Google's Maven only, not served here):
// IOUtils.toByteArray reads a stream to its end.
package com.google.android.gms.common.util;

import java.io.IOException;
import java.io.InputStream;

public final class IOUtils {
    private IOUtils() {
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
