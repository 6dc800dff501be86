// Stand-in for the billing client's abstract BillingClient (the type BillingManager keeps).
package com.android.billingclient.api;

public abstract class a_2 {
}
