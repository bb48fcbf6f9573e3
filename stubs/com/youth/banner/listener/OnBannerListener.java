// Stand-in for the Banner 1.4.x library (com.youth.banner; not served by any registry): told
// which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
