/*
 * Stand-in for Google Mobile Ads, which is not served and needs Google Play services: ads "load"
 * and "show" at once on this machine, so the app's ad paths (rewards included) run. No network.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
