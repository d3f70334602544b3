/*
 * Function object that calls finish() on the held MainActivity when invoked.
 */
package com.example.instantar

class MainActivityFinishRef(private val receiver: MainActivity) : () -> Unit {
    fun callFinish() {
        receiver.finish()
    }
    override fun invoke() { callFinish() }
}
