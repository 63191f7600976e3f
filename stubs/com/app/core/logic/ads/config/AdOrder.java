// Stand-in for the H5 ad loader's order entry (its real class is unknown): one entry of a config's H5 ad order, which
// this stand-in loader does not read.
package com.app.core.logic.ads.config;

public class AdOrder {
}
