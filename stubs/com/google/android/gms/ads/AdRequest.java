/*
 * Stand-in for the ad service's request, which no package served here holds: a plain object
 * made by new AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
