/*
 * Category header row: a display name plus AdapterItem's category id and tag.
 */
package com.telnemex.holidaywish.ui.holidays.category

import com.telnemex.holidaywish.ads.AdapterItem

data class CategoryItem(
	val name: String,
	override val categoryId: String,
	override val tag: String?
) : AdapterItem() {
}
