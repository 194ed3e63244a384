/*
 * Turns raw Firestore documents and nested maps into the app's model objects, and resolves image
 * file names into Firebase Storage references through the injected StorageRepository. Language
 * documents go through buildLanguage, then convertCategories, then convertHolidayItems, then
 * parseHolidayItem. Holiday documents go through convertHoliday, which uses readMessages,
 * parseMessages and parseTags. Entries marked as not to be shown are filtered out at each level,
 * as decided by DisplayUtil. Map shapes are taken on unchecked casts, so a field of the wrong type
 * throws while the data is being read.
 */
package com.telnemex.holidaywish.repository

import com.telnemex.holidaywish.common.util.DateUtil
import com.telnemex.holidaywish.glide.HwImage
import com.telnemex.holidaywish.model.firestore.CardImage
import com.telnemex.holidaywish.model.firestore.CardImages
import com.telnemex.holidaywish.model.firestore.Category
import com.telnemex.holidaywish.model.firestore.HolidayData
import com.telnemex.holidaywish.model.firestore.HolidayListItem
import com.telnemex.holidaywish.model.firestore.Language
import com.telnemex.holidaywish.model.firestore.Message
import com.telnemex.holidaywish.model.firestore.Tag
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.storage.StorageReference
import timber.log.Timber
import java.util.Locale

class FirebaseDataConverter(val storageRepository: StorageRepository) {

    fun convertCardImages(ds: DocumentSnapshot): CardImages {
        // Each section maps an image key to a map of file names keyed "small" and "large".
        // ds.data!! throws if the snapshot has no data.
        val backgrounds = toCardImages(ds.data!!["backgrounds"] as Map<String, Map<String, String>>) {
            storageRepository.getFrameStorageRef(it)
        }
        val borders = toCardImages(ds.data!!["borders"] as Map<String, Map<String, String>>) {
            storageRepository.getBorderStorageRef(it)
        }
        val stickers = toCardImages(ds.data!!["stickers"] as Map<String, Map<String, String>>) {
            storageRepository.getStickerStorageRef(it)
        }
        return CardImages(backgrounds, borders, stickers)
    }

    fun convertCategories(categoryList: Map<String, Any>): List<Category> {
        // Hidden categories are dropped before any of their items are parsed.
        return categoryList.asSequence()
                .filter { (_, value) -> DisplayUtil.isDataDisplayed(value as Map<String, Any>) }
                .map { entry ->
                    val (key, value) = entry
                    value as Map<String, Any>
                    // The sort key is "c" plus the raw sortBy value, so sortBy 3 gives "c3".
                    Category(key, value["name"] as String, "c${value["sortBy"]}",
                            convertHolidayItems(value, entry), value["display"] as String?)
                }
                .toList()
    }

    // Items without a "category" value default to their own key.
    fun convertHolidayItems(category: Map<String, Any>, entry: Map.Entry<String, Any>): List<HolidayListItem> {
        // Items whose parsing failed come back with a blank name from parseHolidayItem and are
        // removed by the first filter. The display filter runs after that.
        return (category["items"] as Map<String, Map<String, String>>).entries
                .map { (itemKey, value) -> parseHolidayItem(value, itemKey) }
                .filter { it.name.isNotBlank() }
                .filter { DisplayUtil.isDisplayValid(it.display) }
    }

    fun convertHoliday(ds: DocumentSnapshot): HolidayData {
        val messages: List<Message> = readMessages(ds)
        // Both tags and attributes are optional, and an absent field gives an empty collection.
        val tags = if (ds.contains("tags")) {
            parseTags(ds.get("tags") as Map<String, Any>)
        } else {
            emptyList()
        }
        val attributes = if (ds.contains("attributes")) {
            ds.get("attributes") as Map<String, String>
        } else {
            emptyMap()
        }
        // A missing name becomes an empty string, while a missing icon stays null.
        return HolidayData(ds.id, ds.getString("name") ?: "", ds.getString("icon"), messages, tags, attributes)
    }

    fun convertLanguage(ds: DocumentSnapshot): Language {
        return buildLanguage(ds.id, ds.data!!)
    }

    fun buildLanguage(id: String, data: Map<String, Any>): Language {
        return Language(
                id,
                data["name"] as String,
                storageRepository.getIconStorageRef(data["flag"] as String?),
                convertCategories(data["categoryList"] as Map<String, Any>),
                data["display"] as String?
        )
    }

    /**
     * Both the small and the large file names are required, because the !! throws if either is
     * absent. Each name is turned into a reference by the folder-specific lambda.
     */
    fun toCardImages(data: Map<String, Map<String, String>>, toStorageRef: ((name: String) -> StorageReference)): List<CardImage> {
        return data.asSequence().map { (key, value) ->
            CardImage(key,
                    toStorageRef(value["small"]!!),
                    toStorageRef(value["large"]!!))
        }.toList()
    }

    fun readMessages(snapshot: DocumentSnapshot): List<Message> {
        return if (snapshot.contains("messages")) {
            parseMessages(snapshot.get("messages") as Map<String, Any?>)
        } else {
            // A missing messages field is logged as an error, not thrown, so the holiday still
            // loads with no messages.
            Timber.e(IllegalStateException("No messages for: ${snapshot.id}"))
            emptyList()
        }
    }

    fun parseMessages(messages: Map<String, Any?>): List<Message> {
        // A message is kept only if its display value is valid and it has text.
        return messages.asSequence()
                .filter { (_, value) ->
                    DisplayUtil.isDisplayValid((value as Map<String, String>)["display"] as String?)
                }
                .filter { (_, value) ->
                    (value as Map<String, String>)[Columns.text()] != null // skip messages without text
                }.map { (key, value) ->
                    value as Map<String, Any>
                    // The ?: "" fallback is never reached, because the filter above already
                    // requires text. Tags are lowercased with the default locale and collected
                    // into a set, so ["Xmas", "xmas"] becomes {"xmas"}.
                    Message(key, value[Columns.text()] as String? ?: "",
                            if (value.containsKey(Columns.tags()))
                                (value[Columns.tags()] as List<String>).asSequence()
                                        .map { it.lowercase(Locale.getDefault()) }
                                        .toSet()
                            else
                                emptySet(),
                            value[Columns.display()] as String?
                    )
                }.toList()
    }

    fun parseTags(tags: Map<String, Any>): List<Tag> {
        return tags.asSequence()
                .map { (key, value) ->
                    value as Map<String, String>
                    // Only the tag key is lowercased. The inner map is kept as it is.
                    Tag(key.lowercase(Locale.getDefault()), value)
                }.toList()
    }

    fun parseHolidayItem(item: Map<String, String>, key: String): HolidayListItem {
        // A missing or non-string name, or a failure in DateUtil.parseDate, throws here.
        return try {
            HolidayListItem(item["name"] as String,
                    if (item.containsKey("category")) item["category"] as String else key,
                    DateUtil.parseDate(item["date"]),
                    item["sortBy"],
                    item["icon"]?.let { HwImage(it, HwImage.Type.Icon) },
                    item["tag"],
                    item["display"])
        } catch (e: Exception) {
            // Any failure produces this blank placeholder, which convertHolidayItems then filters
            // out by its empty name.
            HolidayListItem("", "", null, null, null, null, null)
        }
    }
}
