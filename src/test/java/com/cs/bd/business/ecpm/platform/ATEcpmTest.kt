/*
 * Checks how ATEcpm reads the ecpm of AnyThink ads.
 */
package com.cs.bd.business.ecpm.platform

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.anythink.core.api.ATAdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ATEcpmTest {

    @Test
    fun ecpmIsScaledAndNonPositiveOrForeignAdsAreMarked() {
        // 0.25 becomes 25, a factor of 100; zero and negative values give 0; an object that is not
        // an ATAdInfo gives null.
        assertEquals(25f, ATEcpm.getAdEcpm("1001", ATAdInfo(0.25), null))
        assertEquals(0f, ATEcpm.getAdEcpm("1001", ATAdInfo(0.0), null))
        assertEquals(0f, ATEcpm.getAdEcpm("1001", ATAdInfo(-1.0), null))
        assertNull(ATEcpm.getAdEcpm("1001", "not an AnyThink ad", null))
    }
}
