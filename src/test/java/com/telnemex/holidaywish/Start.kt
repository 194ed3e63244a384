package com.telnemex.holidaywish

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test): starts the app on the sample data of stubs/, prints
 * the texts on screen and writes pictures of it (and of the open drawer) under app/target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val sample = File("../stubs/sample").canonicalFile
        System.setProperty(FirebaseFirestore.FILE_PROPERTY, File(sample, "firestore.json").path)
        System.setProperty(FirebaseStorage.DIR_PROPERTY, File(sample, "storage").path)

        val main = Host.launchApp()
        // Waits until more than three texts are shown before printing them.
        Host.waitFor { Host.texts(main).size > 3 }
        Host.texts(main).forEach { println("screen: $it") }

        picture(main, "target/start.png")

        // Passing false opens the drawer without animation, so it is fully open at once.
        main.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        // The flag image loads in the background, so the test waits for its drawable before
        // printing the name and drawing.
        Host.waitFor { main.findViewById<ImageView>(R.id.flag).drawable != null }
        println("drawer: " + main.findViewById<TextView>(R.id.name).text)
        picture(main, "target/start-drawer.png")
    }

    /**
     * Draws the decor view at its laid-out size into an ARGB bitmap; NATIVE graphics mode gives
     * real pixels. The path is relative to the working directory, and target/ must exist already,
     * since outputStream creates no folders.
     */
    private fun picture(main: Activity, path: String) {
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen picture: " + File(path).canonicalPath)
    }
}
