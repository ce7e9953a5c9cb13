package unnamed

import androidx.activity.ComponentActivity

/** The base of the app's screens (splash, home, in-app web view): a Compose-ready activity. */
open class BaseActivity : ComponentActivity()
