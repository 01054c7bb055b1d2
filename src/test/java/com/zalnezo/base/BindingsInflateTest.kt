/*
 * Finds every generated binding class under the main source tree, calls each one's
 * inflate(LayoutInflater) by reflection, and collects both the failures and any public view fields
 * left null. All problems go into one list, so a single run reports every broken layout.
 */
package com.zalnezo.base

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every committed binding class inflates its layout, and each view it binds is there.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // An activity's inflater, as the screens use: it also builds <fragment> tags.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        // The path is relative to the working directory, so the test must run from the module
        // root. Each file path becomes a class name, for example a/b/databinding/XBinding.java
        // becomes a.b.databinding.XBinding.
        val classes = File("src/main/java").walk()
            .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.relativeTo(File("src/main/java")).path.removeSuffix(".java").replace('/', '.') }
            .toList()
        // Guards against an empty walk, such as one started from the wrong working directory,
        // which would pass with nothing checked.
        assertTrue(classes.size > 150)
        val missing = ArrayList<String>()
        for (name in classes) {
            val type = Class.forName(name)
            val binding = try {
                // Reflection wraps what inflate throws, so the catch records e.cause, which is the
                // real error (often bind's missing-view message).
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: Exception) {
                missing.add("$name: ${e.cause ?: e}")
                continue
            } ?: run { missing.add("$name: no binding"); continue }
            // Only public instance fields whose type is a View are checked, which leaves out the
            // static members and the private root.
            type.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .filter { it.get(binding) == null }
                .forEach { missing.add("${type.simpleName}.${it.name}") }
        }
        assertTrue(missing.joinToString("\n"), missing.isEmpty())
    }
}
