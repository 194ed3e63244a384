/*
 * Identifies an image by name and type, builds its path from the type's folder and the name, and
 * gives value equality, so instances with equal name and type compare and hash alike.
 */
package com.telnemex.holidaywish.glide

class HwImage(val name: String, val type: Type) {

    enum class Type(val folder: String) {
        Icon("icons")
    }

    /**
     * For example, name "star.png" with Type.Icon gives "/icons/star.png".
     */
    fun buildPath() = "/${type.folder}/$name"

    override fun equals(other: Any?): Boolean {
        return this === other || (other is HwImage && name == other.name && type == other.type)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString() = "HwImage(" +
            "name=$name, " +
            "type=$type" +
            ")"

}
