/*
 * Stand-in for Google Mobile Ads' SDK entry point, which is not served here. initialize does
 * nothing: no ad service is contacted.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	public static void initialize(Context context, String applicationId) {
	}
}
