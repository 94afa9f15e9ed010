/*
 * Gives each adapter item the layout id that serves as its view type.
 */
package com.lorsato.salmon.base.adapter

interface ViewTyped {
    val viewType: Int
}
