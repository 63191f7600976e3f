// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central): MaxReward, the
// reward handed to onUserRewarded.
package com.applovin.mediation;

/**
 * Empty, unlike MAX's reward, which gives getLabel and getAmount.
 */
public interface MaxReward {
}
