package unnamed

import androidx.lifecycle.ViewModel

/** The base of the app's view models; an AndroidX ViewModel, so viewModelScope is available. */
abstract class BaseViewModel : ViewModel()
