// Stand-in for Google Play services' com.google.android.gms.tasks.Task and its listeners (a Play
// services library on a device). Only the members the app calls; listeners run on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> internal constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var done = false
    private var result: T? = null
    private var error: Exception? = null
    private val successListeners = mutableListOf<OnSuccessListener<T>>()
    private val failureListeners = mutableListOf<OnFailureListener>()

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        successListeners += listener
        if (done) dispatch()
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        failureListeners += listener
        if (done) dispatch()
        return this
    }

    internal fun succeed(value: T) = finish(value, null)

    internal fun fail(e: Exception) = finish(null, e)

    private fun finish(value: T?, e: Exception?) {
        if (done) return
        done = true
        result = value
        error = e
        dispatch()
    }

    /** Hands the outcome to every listener not yet called, each once, on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch() {
        val e = error
        if (e == null) {
            val pending = successListeners.toList().also { successListeners.clear() }
            failureListeners.clear()
            pending.forEach { l -> handler.post { l.onSuccess(result as T) } }
        } else {
            val pending = failureListeners.toList().also { failureListeners.clear() }
            successListeners.clear()
            pending.forEach { l -> handler.post { l.onFailure(e) } }
        }
    }
}
