/*
 * Holds one shared static object; nothing here assigns it, so it starts null.
 */
package app.core.ui.helper;

/**
 * The configuration the application hands to the ad SDK at start-up. No placements are set.
 */
public class AdPlacements {
    public static Object config;
}
