// Stand-in for the ad SDK's start-up c.b.B, which no registry serves under this name.
// Ads are not rebuilt here: the start-up does nothing.
package c.b;

public class B {

    public static void a(Object config) {
    }
}
