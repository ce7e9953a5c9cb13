/* Stand-in for RevenueCat's PurchasesErrorCode (see Purchases): the codes the app's code names. */
package com.revenuecat.purchases;

public enum PurchasesErrorCode { UnknownError, StoreProblemError, NetworkError, PurchaseNotAllowedError }
