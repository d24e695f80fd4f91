/*
 * Stand-in for Google Mobile Ads' ad request, which is not served here. Nothing is sent anywhere,
 * so the builder keeps none of the settings it is given.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
