/*
 * Function object whose invocation forwards to startDownload() on the wrapped MainActivity.
 */
package com.example.instantar

class MainActivityStartDownloadRef(private val receiver: MainActivity) : () -> Unit {
    fun callStartDownload() {
        receiver.startDownload()
    }
    override fun invoke() { callStartDownload() }
}
