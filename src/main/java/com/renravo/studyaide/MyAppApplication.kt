package com.renravo.studyaide

import android.app.Application

/** The application: holds the instance that the rest of the app reaches statically. */
class MyAppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyAppApplication
    }
}
