package app.shared.base.core.ad.model;

/**
 * One entry of an H5 ad-slot list; it is only passed on to the H5 ad loader.
 */
public final class AdSlot {
}
