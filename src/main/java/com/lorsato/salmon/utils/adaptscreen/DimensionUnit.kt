/*
 * These are the source units Float.toPixels accepts, each mapped to its own pixel conversion.
 */
package com.lorsato.salmon.utils.adaptscreen

/**
 * 单位
 */
enum class DimensionUnit {
    PX, DP, SP, PT
}
