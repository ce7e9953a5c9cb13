/* Stand-in for RevenueCat's PeriodType (see Purchases). */
package com.revenuecat.purchases;

public enum PeriodType { NORMAL, INTRO, TRIAL, PREPAID }
