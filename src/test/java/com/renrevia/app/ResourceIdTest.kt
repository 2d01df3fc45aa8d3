/*
 * Scans the source tree for R.type.name references outside R.java files. It looks each one up by
 * reflection in the app's R class, then the common module's, and asserts that the resource table
 * maps the int found back to the same type and name. Names found in neither class are skipped, and
 * styleable entries are left out because they are not resource ids.
 */
package com.renrevia.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every resource the code names through the hand-written R classes must have that id in the
 * linked resource table, or inflate() and the `when (v.id)` branches would miss.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceIdTest {
    @Test
    fun handWrittenIdsAreTheLinkedIds() {
        val resources = RuntimeEnvironment.getApplication().resources
        // The path is relative, so it is resolved from the test's working directory; the
        // lookbehind skips android.R references.
        val used = File("src/main/java").walk().filter { it.isFile && it.name != "R.java" }
            .flatMap { Regex("""(?<!android\.)\bR\.(\w+)\.(\w+)""").findAll(it.readText()) }
            .map { it.groupValues[1] to it.groupValues[2] }.toSet()
        var checked = 0
        for ((type, name) in used.filter { it.first != "styleable" }) {
            // The app's R class is tried first; the first class that has the field wins.
            val id = listOf("com.renrevia.app.R\$$type", "com.renrevia.common.R\$$type").firstNotNullOfOrNull {
                runCatching { Class.forName(it).getField(name).getInt(null) }.getOrNull()
            } ?: continue
            // Dots in entry names become underscores, the way field names are made: a style named
            // Theme.App is R.style.Theme_App.
            val linked = resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id).replace('.', '_')
            assertEquals("id 0x${Integer.toHexString(id)}", "$type/$name", linked)
            checked++
        }
        // With a wrong source path the scan would find nothing and pass with zero checks; a
        // minimum count guards against that.
        assertTrue("names checked: $checked", checked > 500)
    }
}
