package cn.cd.gfdz.smartconstruction.workers

import app.image2.ImageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The ID-number rule the registration and edit screens check sex and age against (getAgeAndGender). */
@RunWith(RobolectricTestRunner::class)
class IdCardRulesTest {
    private val rules = object : ImageHelper {}
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    private val month = Calendar.getInstance().get(Calendar.MONTH) + 1

    @Test
    fun sexFromTheOrderDigitAndAgeInYearsSinceBirth() {
        // 18 digits: the 17th digit is odd for a man; a birth month already reached gives the full years.
        assertEquals(Pair(year - 1990, "男"), rules.getAgeAndGender("110101199001011234"))
        // An even digit is a woman; a birth month not yet reached this year gives one year less.
        assertEquals(Pair(if (month >= 12) year - 1990 else year - 1990 - 1, "女"), rules.getAgeAndGender("11010119901231124X"))
        // 15 digits: the year is 19 + two digits and the 15th digit gives the sex.
        assertEquals(Pair(year - 1990, "男"), rules.getAgeAndGender("110101900101123"))
        assertNull(rules.getAgeAndGender(""))
        assertNull(rules.getAgeAndGender("null"))
    }
}
