/*
 * Measures and empties the app's cache directories. getCacheSize sums getFolderSize over the
 * internal cache and, when external storage is mounted, the external cache, then turns the byte
 * count into text with formatSize. clearCache removes the same two directories with
 * deleteDirectory and ignores its result.
 */
package com.lorsato.salmon.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CacheUtils {

    /**
     * Deletes depth-first and stops at the first file or subdirectory that cannot be removed,
     * returning false. A null argument or a non-directory also gives false, a missing directory
     * counts as already deleted, and the directory itself is removed last.
     */
    private fun deleteDirectory(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (!dir.exists()) {
            return true
        }
        if (!dir.isDirectory) {
            return false
        }
        dir.listFiles()?.run {
            forEach {
                if (it.isFile) {
                    if (!it.delete()) {
                        return false
                    }
                } else if (it.isDirectory) {
                    if (!deleteDirectory(it)) {
                        return false
                    }
                }
            }
        }
        return dir.delete()
    }

    fun getFolderSize(file: File?): Long {
        var size = 0L
        // A null file throws at the non-null assertion and lands in the catch, so it yields 0; a
        // failure part way through returns the bytes counted so far.
        try {
            val fileList = file!!.listFiles()
            if (fileList != null) {
                for (i in fileList.indices) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory) {
                        size += getFolderSize(fileList[i])
                    } else {
                        size += fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("CacheUtils", ">>> getFolderSize", e)
        }

        return size
    }

    fun clearCache(context: Context) {
        deleteDirectory(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDirectory(context.externalCacheDir)
        }
    }

    /**
     * Takes a byte count and steps up by 1024 per unit, rounding half-up to two places: 1536 gives
     * "1.50KB", 5242880 gives "5.00MB", and anything under 1024 bytes is "0K".
     */
    fun formatSize(s: Double): String {
        var kbsize = s
        kbsize /= 1024
        if (kbsize < 1) {
            return "0K"
        }
        val mbsize = kbsize / 1024
        if (mbsize < 1) {
            //如果原字节数除于1024之后，少于1兆，则可以以KB的格式显示
            val bd = BigDecimal(kbsize.toString())
            val setScale = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            return setScale.toPlainString() + "KB"
        }
        val gbsize = mbsize / 1024
        if (gbsize < 1) {
            //原字节数除于1024之后，少于1G，可以以M为单位显示
            val bd = BigDecimal(mbsize.toString())
            val setScale = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            return setScale.toPlainString() + "MB"
        }
        val tbsize = gbsize / 1024
        if (tbsize < 1) {
            //原字节数除于1024之后，少于1T，可以以G为单位显示
            val bd = BigDecimal(gbsize.toString())
            val setScale = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            return setScale.toPlainString() + "GB"
        } else {
            val bd = BigDecimal(tbsize)
            val setScale = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
            return setScale.toPlainString() + "TB"
        }
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return formatSize(cacheSize.toDouble())
    }
}
