/*
 * Checks how PremiumRepository turns the billing customer into its premium flows and stored
 * premium flag. Each test configures Purchases and hands PremiumRepository the context, then
 * refreshes and reads premium, premiumType, subscription and hasPurchases. The repository is a
 * shared object and the flag lives in shared preferences, so state carries between tests unless
 * reset.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.PaidPurchasesForTest
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Called first in each test, so the refresh calls act on a freshly configured Purchases with
     * the context set.
     */
    private fun configureStandIn() {
        Purchases.configure(PurchasesConfiguration.Builder(context, "").build())
        PremiumRepository.context = context
    }

    /**
     * An absent key reads as false, so a never-written store counts as not premium.
     */
    private fun storedPremiumFlag() = context.getSharedPreferences("com.renravo.studyaide.pref_premium", Context.MODE_PRIVATE)
        .getBoolean("prefIsPremium", false)

    /** The billing stand-in answers unpaid, so the app is not premium. */
    @Test
    fun unpaidStandInIsNotPremium() = runBlocking {
        configureStandIn()

        PremiumRepository.refreshPremiumStatus()
        PremiumRepository.syncExistingPurchases()

        assertFalse(PremiumRepository.premium.value)
        assertEquals(PremiumNone, PremiumRepository.premiumType.value)
        assertNull(PremiumRepository.subscription.value)
        assertTrue(PremiumRepository.hasPurchases.value)
        assertFalse(storedPremiumFlag())
    }

    /** A customer with the active "premium_features" entitlement (made in test code only) is premium. */
    @Test
    fun paidTestCustomerIsPremium() = runBlocking {
        configureStandIn()
        PaidPurchasesForTest("yearly").install()
        try {
            PremiumRepository.refreshPremiumStatus()

            assertTrue(PremiumRepository.premium.value)
            assertEquals(PremiumSubscription("yearly"), PremiumRepository.premiumType.value)
            assertEquals("yearly", PremiumRepository.subscription.value!!.productId)
            assertFalse(PremiumRepository.hasPurchases.value)
            assertTrue(storedPremiumFlag())
        } finally {
            // Reconfiguring and refreshing, even after a failed assertion, puts the shared
            // repository and flag back to not premium for later tests; the check below confirms
            // it.
            configureStandIn()
            PremiumRepository.refreshPremiumStatus()
        }
        assertFalse(PremiumRepository.premium.value)
    }
}
