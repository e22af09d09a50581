/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): starting the SDK needs nothing,
 * and each rewarded video instance is a local stand-in.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
