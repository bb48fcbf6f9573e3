// Stand-in for the Banner 1.4.x library (com.youth.banner; not served by any registry): the
// style and indicator gravity values Banner takes.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
