/*
 * Function object whose invocation finishes the wrapped MainActivity.
 */
package com.example.instantar

class MainActivityFinishRefAlt(private val receiver: MainActivity) : () -> Unit {
    fun callFinish() {
        receiver.finish()
    }
    override fun invoke() { callFinish() }
}
