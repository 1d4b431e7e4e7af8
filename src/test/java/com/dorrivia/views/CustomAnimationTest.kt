/*
 * Starts three alpha animation sets on three views through CustomAnimation, ends them 200 ms
 * later, and expects only the first two views at the sets' end value.
 */
package com.dorrivia.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CustomAnimationTest {

    @Test
    fun endAt200msFinishesTheStartedSets() {
        // Paused, animation frames follow the main looper clock advanced by idleMainLooper.
        ShadowChoreographer.setPaused(true)
        val views = List(3) { View(RuntimeEnvironment.getApplication()) }
        // Each call builds a new set with no target, so the test relies on startAnimation
        // attaching a view.
        val fade = { AnimatorSet().apply { play(ObjectAnimator.ofFloat(null, "alpha", 0.5f)) } }
        val model = CustomAnimation().apply {
            animation1 = fade()
            animation2 = fade()
            animation3 = fade()
        }
        model.startAnimation(views[0], views[1], views[2])
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        model.endAnimation()
        // View alpha starts at 1, so 1f means the third view was never animated.
        assertEquals(listOf(0.5f, 0.5f, 1f), views.map { it.alpha })
    }
}
