/*
 * Turns a throwable into text: its toString line, then one line per stack frame with class, file
 * name, method and line number. Only this throwable's own frames are written; CrashHandler uses
 * the result for crash reports.
 */
package com.lorsato.salmon.utils

object ExceptionFormatter {

    fun formatStackTrace(throwable: Throwable): String {
        val stackTrace = throwable.stackTrace
        val sb = StringBuilder()
        sb.append(throwable.toString()).append("\n")
        for (element in stackTrace) {
            sb.append("class:")
                .append(element.className)
                .append("  ,  fileName：")
                .append(element.fileName)
                .append(",  methodName：")
                .append(element.methodName)
                .append(" , lineNumber：")
                .append(element.lineNumber.toString())
                .append("\n")
        }
        return sb.toString()
    }
}
