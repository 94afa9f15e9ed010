/*
 * Contract for supplying a name that identifies an activity.
 */
package com.lorsato.salmon.base

interface ActivityNameProvider {
    fun getActivityName(): String
}
