package com.brivilin.housekeeperhm.util

/**
 * Format checks for the input fields.
 */
object RegexUtil {
    /** Mainland mobile number: 11 digits starting with 13-19. */
    fun isMobile(text: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(text)

    /** Landline with optional area code and extension, or a 400/800 number. */
    fun isTel(text: String): Boolean =
        Regex("^(0\\d{2,3}-?)?[2-9]\\d{6,7}(-\\d{1,6})?$|^[48]00-?\\d{3}-?\\d{4}$").matches(text)

    /** 18-character resident ID number: area, birth date, sequence and check character. */
    fun isIDCard(text: String): Boolean =
        Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$").matches(text)

    fun isEmail(text: String): Boolean = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(text)

    /** 8 to 20 letters and digits, at least one of each. */
    fun isPassword(text: String): Boolean = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z0-9]{8,20}$").matches(text)
}
