/*
 * Holds the advertising app and ad-unit identifiers as public string constants for other classes
 * to read.
 */
package com.torvoto.android.hundredchart;

public class AdUtil {
	public static final String appId  = "YOUR_ADMOB_APP_ID"; 
	
	public static final String bannerId  = "YOUR_ADMOB_BANNER_UNIT_ID";
	public static final String intersId  = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";	

	
}
