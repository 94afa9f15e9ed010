/*
 * Common type for all category list models, tying them to the adapter's ViewTyped contract.
 */
package com.lorsato.salmon.exhibition.category.model

import com.lorsato.salmon.base.adapter.ViewTyped

interface ICategoryModelType : ViewTyped
