/*
 * @Parcelize generates the Parcelable code from the three constructor properties: message text,
 * message id and holiday id.
 */
package com.telnemex.holidaywish.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageInfo(val message: String, val messageId: String, val holidayId: String) : Parcelable
