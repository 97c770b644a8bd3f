// Stand-in for Play Billing's SkuDetails: none is ever made, as the stand-in client loads no product details.
package com.android.billingclient.api;

public class SkuDetails {
}
