package com.ms.banner.listener;

import java.util.List;

/**
 * Stand-in for the com.ms.banner library (not served): told which page was tapped.
 */
public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
