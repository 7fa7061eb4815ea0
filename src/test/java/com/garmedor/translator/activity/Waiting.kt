package com.garmedor.translator.activity

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper holds now, without moving its clock. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper (and lets the IO threads work) until check holds, at most tries rounds of 10 ms. */
fun waitFor(what: String, tries: Int = 500, check: () -> Boolean) {
    repeat(tries) {
        idle()
        if (check()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}
