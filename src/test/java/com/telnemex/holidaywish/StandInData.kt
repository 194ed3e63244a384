package com.telnemex.holidaywish

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import java.io.File
import java.nio.file.Files

/** Points the Firestore and Storage stand-ins at data that a test writes. */
object StandInData {
    /**
     * One temporary directory for the test process, shared by every test that writes data.
     */
    private val root: File = Files.createTempDirectory("holidaywish").toFile()
    val storageDir = File(root, "storage")
    private val documentsFile = File(root, "firestore.json")

    fun documents(documents: Map<String, Any>) {
        documentsFile.writeText(Gson().toJson(documents))
        // Firestore and Storage take their paths from these properties; Start points them at the
        // sample instead.
        System.setProperty(FirebaseFirestore.FILE_PROPERTY, documentsFile.path)
        System.setProperty(FirebaseStorage.DIR_PROPERTY, storageDir.path)
    }

    /** A file that can't be read, so that every Firestore read fails. */
    fun unreadable() {
        // Only the file changes; it takes effect where documents() has already pointed Firestore
        // at it.
        documentsFile.writeText("{ not json")
    }

    fun storageFile(path: String, bytes: ByteArray) {
        File(storageDir, path).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
    }
}
