/*
 * One-argument function object that passes the given Mode to switchMode on the wrapped
 * MainActivity.
 */
package com.example.instantar

class MainActivitySwitchModeRef(private val receiver: MainActivity) : (MainActivity.Mode) -> Unit {
    fun callSwitchMode(mode: MainActivity.Mode) {
        receiver.switchMode(mode)
    }
    override fun invoke(mode: MainActivity.Mode) { callSwitchMode(mode) }
}
