/*
 * Extension helpers for JSON, phone numbers, page and image URLs, money amounts and dates. The
 * money functions treat input as cents unless isYuan is true, divide by 100, and truncate toward
 * zero with ROUND_DOWN.
 */
package com.lorsato.salmon.utils

import android.webkit.URLUtil
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

fun Any.toJson(): String = GsonUtils.toJson(this)

fun String.isValidPhone(): Boolean {
    // Only the leading 1 and the length of 11 are checked.
    return startsWith("1") && length == 11
}


fun String.jsonToMap(): Map<String, Any> {
    return Gson().fromJson<Map<String, Any>>(this, Map::class.java)
}


fun String.toHtml(): String {
    return "http://h5.shop.example/activity/mall-h5/index/index.html#$this"
}

fun String.toLoadUrl(): String {
    // Strings that are not http or https URLs are treated as paths on the CDN and get its base
    // prefixed.
    return if (!(URLUtil.isHttpUrl(this) || URLUtil.isHttpsUrl(this))) "http://cdn.shop.example/${this}" else this
}


private fun getDouble(number: Number, isYuan: Boolean = false): Double = if (isYuan) {
    number.toDouble()
} else {
    number.toDouble() / 100
}

fun Number.formatMoney(
    isYuan: Boolean = false, trans2W: Boolean = false,
    scale: Int = 2
): String {
    // For example, 1234567 cents gives 12345.67: at 10000 or more it becomes "1.2W" with trans2W
    // (one place, truncated) and "12345.67" otherwise, while 50 cents gives "0.5". Negative
    // amounts never take the W branch.
    val result = getDouble(this, isYuan)
    if ((result / 10000).toLong() > 0) {
        if (trans2W) {
            return try {
                (BigDecimal.valueOf(result / 10000).setScale(1, BigDecimal.ROUND_DOWN)
                    .stripTrailingZeros().toPlainString() + "W")
            } catch (e: Exception) {
                this.toString()
            }
        }
        return BigDecimal.valueOf(result).setScale(scale, BigDecimal.ROUND_DOWN)
            .stripTrailingZeros().toPlainString()
    }
    val string = BigDecimal.valueOf(result).setScale(scale, BigDecimal.ROUND_DOWN)
        .stripTrailingZeros().toPlainString()
    // Catches amounts that truncate to zero, such as 0.004 with scale 2, so they print as "0".
    return if (string.toDouble() == 0.0) {
        "0"
    } else {
        string
    }
}

fun formatCentsMoney(money: Long, isYuan: Boolean = false): String {
    // Unlike formatMoney, this keeps trailing zeros: 1200 cents gives "12.00" and 5 gives "0.05".
    if (money == 0L) {
        return "0.00"
    }

    return (BigDecimal.valueOf(
        if (isYuan) {
            money.toDouble()
        } else {
            money.toDouble() / 100f
        }
    ).setScale(2, BigDecimal.ROUND_DOWN)).toPlainString()

}

fun Number.formatMoneyNoW(isYuan: Boolean): String {
    return (BigDecimal.valueOf(
        if (isYuan) {
            this.toDouble()
        } else {
            this.toDouble() / 100f
        }
    ).setScale(2, BigDecimal.ROUND_DOWN)).stripTrailingZeros().toPlainString()

}

fun formatDateTime(time: Long, pattern: String): String {
    // Formats epoch milliseconds in the device's default time zone.
    return SimpleDateFormat(pattern, Locale.CHINA).format(time)
}

fun String.getSizeByLoadUrl(defaultWidth: Int, defaultHeight: Int): MutableList<Int> {
    val size = mutableListOf<Int>().apply {
        add(defaultWidth)
        add(defaultHeight)
    }
    // Only CDN URLs with a size marker are parsed. The first "size<W>x<H>" match wins, so
    // "size800x600" gives [800, 600], and anything else returns the defaults. Digits beyond the
    // Int range throw NumberFormatException.
    if (!(this.contains("http://cdn.shop.example/") && this.contains("size"))) {
        return size
    }
    val pattern = "size" + "(\\d+x\\d+)"
    val matches = Regex(pattern).findAll(this)
    if (!matches.iterator().hasNext()) {
        return size
    }
    val result = matches.iterator().next()
    //匹配上的值形如"size1000x1000"
    val sizeStr = result.value.replace("size", "")
    val list = sizeStr.split("x")
    if (list.size < 2) {
        return size
    }
    size.clear()
    size.add(list[0].toInt())
    size.add(list[1].toInt())
    return size
}

fun String.hidePhone(): String {
    // Masks the middle four digits of each 11-digit run, so "13812345678" becomes "138****5678".
    return replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
}

fun String?.nullToEmpty(): String {
    return this ?: ""
}
