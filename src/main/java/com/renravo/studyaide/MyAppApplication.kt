package com.renravo.studyaide

import android.app.Application
import com.google.firebase.FirebaseApp

/** The application: holds the instance that the rest of the app reaches statically. */
class MyAppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Firebase's init provider does this on a device; doing it here too is harmless there.
        FirebaseApp.initializeApp(this)
    }

    companion object {
        lateinit var instance: MyAppApplication
    }
}
