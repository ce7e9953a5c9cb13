/*
 * Keeps the app's premium state in step with RevenueCat. refreshPremiumStatus and
 * syncExistingPurchases each suspend until an SDK callback fires. Both success callbacks pass the
 * CustomerInfo to applyCustomerInfo, which derives the premium flag, premium type, entitlement
 * snapshot and purchase-history flag. It writes the flag and type to SharedPreferences only when
 * they change. Errors are logged, some also as Sentry breadcrumbs, and still resume the caller, so
 * the previous state stays as it was. context must be assigned before preferences or localized
 * price suffixes can be used.
 */
package unnamed

import android.content.Context
import com.renravo.studyaide.R
import com.revenuecat.purchases.CustomerInfo
import android.app.Activity
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * 프리미엄(구독) 상태를 관리하는 중앙 저장소.
 *
 * RevenueCat SDK와 연동하여 구독 상태를 확인하고,
 * 변경 사항이 있을 때만 SharedPreferences와 상태 값을 업데이트합니다 (Change-Check Logic).
 */
object PremiumRepository {

    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * While this is null, preference writes are skipped through the safe calls in prefs, and
     * priceSuffix falls back to its literal Korean suffixes.
     */
    internal var context: Context? = null

    /**
     * Starts as false, so the app reads as non-premium until the first CustomerInfo has been
     * applied.
     */
    private val _premium = MutableStateFlow(false)
    val premium: StateFlow<Boolean> = _premium

    private val _premiumType = MutableStateFlow<PremiumType>(PremiumNone)
    val premiumType: StateFlow<PremiumType> = _premiumType

    private val _subscription = MutableStateFlow<PremiumStatus?>(null)
    val subscription: StateFlow<PremiumStatus?> = _subscription

    /** 구매 내역도 없고 프리미엄도 아닐 때 true */
    /** The current plan's store price with its period ("$29.99 / year"), as the subscription screen shows it. */
    private val _productPrice = MutableStateFlow<String?>(null)
    val productPrice: StateFlow<String?> = _productPrice

    private val _hasPurchases = MutableStateFlow(true)
    val hasPurchases: StateFlow<Boolean> = _hasPurchases

    private fun addBreadcrumb(message: String, level: SentryLevel = SentryLevel.INFO) {
        // Any Exception raised while building or submitting the breadcrumb is logged here and
        // swallowed, so Sentry trouble cannot break the purchase callbacks that call this.
        try {
            val breadcrumb = Breadcrumb().apply {
                this.category = "RevenueCatRepo"
                this.message = message
                this.level = level
            }
            Sentry.getCurrentScopes().addBreadcrumb(breadcrumb)
        } catch (e: Exception) {
            Timber.tag("RevenueCatRepo").w(e, "Sentry Breadcrumb 추가 실패")
        }
    }

    /**
     * This is re-evaluated on every access, so it starts working as soon as context is assigned.
     */
    internal val prefs get() = context?.getSharedPreferences("com.renravo.studyaide.pref_premium", Context.MODE_PRIVATE)

    /**
     * Callers treat null as "abort quietly". A Throwable raised while reaching the singleton is
     * caught and also turned into null, so this getter does not crash the app.
     */
    val purchasesOrNull: Purchases?
        get() {
            return try {
                if (Purchases.isConfigured) Purchases.sharedInstance
                else {
                    Timber.tag("RevenueCatRepo").w("Purchases SDK가 아직 초기화되지 않았습니다.")
                    null
                }
            } catch (e: Throwable) {
                Timber.tag("RevenueCatRepo").w(e, "Purchases 싱글톤 인스턴스 참조 중 예외 발생")
                null
            }
        }

    // ── 구독 상태 업데이트 ─────────────────────────────────────────────────────

    private fun applyCustomerInfo(customerInfo: CustomerInfo) {
        // Only the "premium_features" entitlement counts. If it is absent, isPremium is false and
        // productId is null, so the type resolves to PremiumNone and the snapshot becomes null.
        val entitlement = customerInfo.entitlements["premium_features"]
        val isPremium = entitlement?.isActive == true
        val productId = entitlement?.productIdentifier

        // For example, an active entitlement with product "premium" becomes PremiumLifetime,
        // "monthly" becomes PremiumSubscription("monthly"), and an inactive one becomes
        // PremiumNone whatever its product.
        val newType: PremiumType = if (!isPremium) PremiumNone
        else when (productId ?: "") {
            "premium" -> PremiumLifetime
            else      -> PremiumSubscription(productId ?: "")
        }

        // 전체 entitlement 상태 캐시
        _subscription.value = entitlement?.let {
            // The snapshot is replaced on every call, even when nothing changed, unlike the
            // premium flag and type below.
            PremiumStatus(
                isActive         = it.isActive,
                willRenew        = it.willRenew,
                expirationDate   = it.expirationDate,
                productId        = it.productIdentifier,
                inGracePeriod    = null,
                isTrialActive    = it.periodType == PeriodType.TRIAL
            )
        }

        // 가격 문자열 조회 (상품 ID로 직접 조회)
        if (entitlement != null && productId != null) {
            // The lookup runs asynchronously on the SDK's callback; its result is the price the
            // subscription screen shows.
            fetchProductPrice(productId) { newPrice ->
                Timber.tag("RevenueCatRepo").d("상품 가격 조회 결과: $productId $newPrice")
                _productPrice.value = newPrice
            }
        }

        // 구매 내역과 프리미엄 여부가 모두 없는지 업데이트
        _hasPurchases.value = !(customerInfo.allPurchasedProductIds.isNotEmpty() || isPremium)
        // Change-check: the value and its preference are written only when they differ from the
        // current state, so repeated refreshes with the same result cause no writes.
        if (_premium.value != isPremium) {
            _premium.value = isPremium
            // apply() saves asynchronously; a failure is logged, and the in-memory value has
            // already been updated.
            try { prefs?.edit()?.putBoolean("prefIsPremium", isPremium)?.apply() }
                catch (e: Throwable) { Timber.tag("RevenueCatRepo").w(e, "프리미엄 상태 저장 실패") }
            Timber.tag("RevenueCatRepo").d("프리미엄 상태 변경: $isPremium")
        }
        if (_premiumType.value != newType) {
            _premiumType.value = newType
            try {
                // The stored string encodes the type, e.g. PremiumSubscription("yearly") is saved
                // as "sub:yearly" and PremiumLifetime as "lifetime".
                val typeStr = when (newType) {
                    is PremiumNone         -> "none"
                    is PremiumSubscription -> "sub:${newType.productId}"
                    is PremiumLifetime     -> "lifetime"
                }
                prefs?.edit()?.putString("prefPremiumType", typeStr)?.apply()
            } catch (e: Throwable) { Timber.tag("RevenueCatRepo").w(e, "프리미엄 유형 저장 실패") }
            Timber.tag("RevenueCatRepo").d("프리미엄 유형 변경: $newType")
        }
    }

    /**
     * 상품 ID → 표시용 문자열 ("/ 월", "/ 년" 등)
     */
    private fun priceSuffix(productId: String): String = when {
        // The match ignores case, so "Monthly" and "MONTHLY" also get the monthly suffix.
        productId.equals("monthly", true) -> context?.getString(R.string.subscription_price_monthly_suffix) ?: "/ 월"
        productId.equals("yearly",  true) -> context?.getString(R.string.subscription_price_yearly_suffix)  ?: "/ 년"
        productId == "premium"            -> ""
        else                              -> ""
    }

    // ── RevenueCat 응답 콜백 클래스들 ──────────────────────────────────────────

    private class CustomerInfoCallback(private val cont: CancellableContinuation<Unit>) : ReceiveCustomerInfoCallback {
        /**
         * The state is applied before the caller resumes, so code after refreshPremiumStatus sees
         * the updated values.
         */
        override fun onReceived(customerInfo: CustomerInfo) {
            applyCustomerInfo(customerInfo)
            // The isActive check prevents resuming a continuation that was already cancelled or
            // resumed.
            if (cont.isActive) cont.resume(Unit)
        }
        override fun onError(error: PurchasesError) {
            Timber.tag("RevenueCatRepo").w("구독 상태 확인 실패: ${error.message} (${error.code})")
            // Only network and unknown errors become Sentry error breadcrumbs; all other codes are
            // just logged. The caller resumes either way.
            if (error.code == PurchasesErrorCode.NetworkError || error.code == PurchasesErrorCode.UnknownError) {
                addBreadcrumb("구독 상태 확인 실패 (네트워크 또는 Google Play 연결): ${error.message}", SentryLevel.ERROR)
            }
            if (cont.isActive) cont.resume(Unit)
        }
    }

    private class SyncExistingPurchasesCallback(private val cont: CancellableContinuation<Unit>) : SyncPurchasesCallback {
        override fun onSuccess(customerInfo: CustomerInfo) {
            addBreadcrumb("기존 구독 동기화 성공")
            applyCustomerInfo(customerInfo)
            if (cont.isActive) cont.resume(Unit)
        }
        override fun onError(error: PurchasesError) {
            Timber.tag("RevenueCatRepo").w("기존 구독 동기화 실패: ${error.message}")
            // Unlike the refresh callback, this records store problems rather than unknown errors
            // as breadcrumbs.
            if (error.code == PurchasesErrorCode.NetworkError || error.code == PurchasesErrorCode.StoreProblemError) {
                addBreadcrumb("구독 동기화 실패 (네트워크/스토어): ${error.message}", SentryLevel.ERROR)
            }
            if (cont.isActive) cont.resume(Unit)
        }
    }

    private class OfferingsCallback(
        private val productId: String,
        private val onResult: (String) -> Unit,
    ) : ReceiveOfferingsCallback {

        /**
         * The first package across all offerings whose store product ID or package identifier
         * equals productId sets the price. If nothing matches, onResult is never called.
         */
        override fun onReceived(offerings: Offerings) {
            var detectedPrice: String? = null
            offerings.all.values.forEach { offering ->
                offering.availablePackages.forEach { pkg ->
                    val product = pkg.product
                    val id = product.id
                    if ((id == productId || pkg.identifier == productId) && detectedPrice == null) {
                        // For example, for "yearly" this is the formatted store price, then a
                        // space, then the yearly suffix from priceSuffix.
                        detectedPrice = "${product.price.formatted} ${priceSuffix(productId.substringBefore(":"))}"
                    }
                }
            }
            detectedPrice?.let { onResult(it) }
        }

        override fun onError(error: PurchasesError) {
            Timber.tag("RevenueCatRepo").w("상품 가격 조회 실패: ${error.message}")
            // On failure the callback gets only the suffix for the part of the ID before any
            // colon, e.g. "monthly:base" yields the monthly suffix.
            onResult.invoke(priceSuffix(productId.substringBefore(":")))
        }
    }

    /**
     * onResult receives either the store price with its suffix, or just the suffix when the SDK is
     * unavailable, throws synchronously, or reports an error.
     */
    private fun fetchProductPrice(productId: String, onResult: (String) -> Unit) {
        val purchases = purchasesOrNull ?: run {
            onResult.invoke(priceSuffix(productId.substringBefore(":")))
            return
        }
        try {
            purchases.getOfferings(OfferingsCallback(productId, onResult))
        } catch (e: Exception) {
            Timber.tag("RevenueCatRepo").w(e, "fetchProductPrice 예외 발생")
            onResult.invoke(priceSuffix(productId.substringBefore(":")))
        }
    }

    /** 서버에서 최신 구독 상태 확인 */
    suspend fun refreshPremiumStatus() {
        val purchases = purchasesOrNull ?: run {
            Timber.tag("RevenueCatRepo").w("refreshPremiumStatus 중단: Purchases 미초기화"); return
        }
        // The coroutine suspends until CustomerInfoCallback resumes it. A synchronous exception
        // resumes it right away, so that failure does not leave the caller suspended.
        suspendCancellableCoroutine<Unit> { cont ->
            try { purchases.getCustomerInfo(CustomerInfoCallback(cont)) }
            catch (e: Exception) {
                Timber.tag("RevenueCatRepo").e(e, "getCustomerInfo 예외 발생")
                if (cont.isActive) cont.resume(Unit)
            }
        }
    }

    /** 기존 구매 내역 동기화 */
    suspend fun syncExistingPurchases() {
        // The breadcrumb is added before the SDK check, so even attempts that abort leave a trace.
        addBreadcrumb("syncExistingPurchases 시작")
        val purchases = purchasesOrNull ?: run {
            Timber.tag("RevenueCatRepo").w("syncExistingPurchases 중단: Purchases 미초기화"); return
        }
        // The caller resumes with Unit on success and on failure alike, so failures are only
        // visible through the logs and breadcrumbs.
        suspendCancellableCoroutine<Unit> { cont ->
            try { purchases.syncPurchases(SyncExistingPurchasesCallback(cont)) }
            catch (e: Exception) {
                Timber.tag("RevenueCatRepo").e(e, "syncPurchases 예외 발생")
                if (cont.isActive) cont.resume(Unit)
            }
        }
    }

    // ── 구매 / 복원 (the upgrade prompt and the subscription screen) ─────────────

    /** The outcome of [purchase]: premium after it, or the store's error message, or cancelled. */
    data class PurchaseOutcome(val isPremium: Boolean, val errorMessage: String?, val userCancelled: Boolean)

    /**
     * The plans on offer: the current offering's packages (monthly, yearly, lifetime), or an empty
     * list when the SDK is not configured or the offerings cannot be had.
     */
    suspend fun fetchPlans(): List<Package> {
        val purchases = purchasesOrNull ?: return emptyList()
        return suspendCancellableCoroutine { cont ->
            try {
                purchases.getOfferings(object : ReceiveOfferingsCallback {
                    override fun onReceived(offerings: Offerings) {
                        if (cont.isActive) cont.resume(offerings.current?.availablePackages ?: emptyList())
                    }
                    override fun onError(error: PurchasesError) {
                        Timber.tag("RevenueCatRepo").w("오퍼링 조회 실패: ${error.message}")
                        if (cont.isActive) cont.resume(emptyList())
                    }
                })
            } catch (e: Exception) {
                Timber.tag("RevenueCatRepo").w(e, "getOfferings 예외 발생")
                if (cont.isActive) cont.resume(emptyList())
            }
        }
    }

    /**
     * Buys [pkg] through the store. A completed purchase applies the new CustomerInfo (so premium
     * follows the entitlement, not the purchase call); a failure leaves the state as it was and
     * hands back the store's message.
     */
    suspend fun purchase(activity: Activity, pkg: Package): PurchaseOutcome {
        addBreadcrumb("purchase 시작: ${pkg.identifier}")
        val purchases = purchasesOrNull
            ?: return PurchaseOutcome(_premium.value, "Purchases SDK is not configured", false)
        return suspendCancellableCoroutine { cont ->
            try {
                purchases.purchase(PurchaseParams.Builder(activity, pkg).build(), object : PurchaseCallback {
                    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                        applyCustomerInfo(customerInfo)
                        if (cont.isActive) cont.resume(PurchaseOutcome(_premium.value, null, false))
                    }
                    override fun onError(error: PurchasesError, userCancelled: Boolean) {
                        Timber.tag("RevenueCatRepo").w("구매 실패: ${error.message} (${error.code})")
                        if (!userCancelled) addBreadcrumb("구매 실패: ${error.message}", SentryLevel.ERROR)
                        if (cont.isActive) cont.resume(PurchaseOutcome(_premium.value, error.message, userCancelled))
                    }
                })
            } catch (e: Exception) {
                Timber.tag("RevenueCatRepo").e(e, "purchase 예외 발생")
                if (cont.isActive) cont.resume(PurchaseOutcome(_premium.value, e.message ?: e.toString(), false))
            }
        }
    }

    /** Restores earlier purchases from the store and applies them; true when premium afterwards. */
    suspend fun restorePurchases(): Boolean {
        addBreadcrumb("restorePurchases 시작")
        val purchases = purchasesOrNull ?: return _premium.value
        suspendCancellableCoroutine<Unit> { cont ->
            try { purchases.restorePurchases(CustomerInfoCallback(cont)) }
            catch (e: Exception) {
                Timber.tag("RevenueCatRepo").e(e, "restorePurchases 예외 발생")
                if (cont.isActive) cont.resume(Unit)
            }
        }
        return _premium.value
    }
}
