// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central): MaxError. The
// stand-in network always fills, so it never makes one.
package com.applovin.mediation;

/**
 * Unlike MAX's error, has no mediated-network error getters.
 */
public interface MaxError {
    int getCode();

    String getMessage();
}
