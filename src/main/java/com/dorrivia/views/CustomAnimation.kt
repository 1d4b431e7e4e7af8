/*
 * Runs three animator sets on three views in a staggered sequence, starting the first at once and
 * the others 200 and 400 ms later, while endAnimation ends all three; the sets must be assigned
 * before either method is called.
 */
package com.dorrivia.views

import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomAnimation : ViewModel() {

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var animation1: AnimatorSet
    lateinit var animation2: AnimatorSet
    lateinit var animation3: AnimatorSet

    fun startAnimation(iv1: View, iv2: View, iv3: View) {
        // AnimatorSet.setTarget passes the view to every child animator in the set.
        animation1.setTarget(iv1)
        animation2.setTarget(iv2)
        animation3.setTarget(iv3)
        startAnimation1()
        startAnimation2()
        startAnimation3()
    }

    fun endAnimation() {
        animation1.end()
        animation2.end()
        animation3.end()
    }

    private fun startAnimation1() {
        animation1.start()
    }

    private fun startAnimation2() {
        GlobalScope.launch(Dispatchers.Main) {
            // The delay suspends without blocking the main thread.
            delay(200)
            animation2.start()
        }
    }

    private fun startAnimation3() {
        // Animators need a Looper thread, so start on the main dispatcher
        GlobalScope.launch(Dispatchers.Main) {
            delay(400)
            animation3.start()
        }
    }
}
