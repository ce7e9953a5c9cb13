/*
 * SettingsInitializer's task launches (see SettingsInitializer.kt) as the first commit has them:
 * after its writes, run started SettingsTask's 25 kinds, an R8-merged lambda whose bodies no file
 * holds, and CoroutineTask case 3 (the stored album and white noises, built in CoroutineTask.kt,
 * where it takes the player's AudioPlayerViewModel, not this BackgroundManager) into the given
 * scope without waiting for them. They go back into run once SettingsTask is in the build; this
 * file stays out of the build.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SettingsInitializerPending(private val viewModel: BackgroundManager) {
    fun startTasks(scope: CoroutineScope) {
        // Each launch returns immediately. The call order sets start order, not completion order,
        // and all tasks share the scope's lifetime.
        scope.launch(block = SettingsTask(viewModel, null, 10))
        scope.launch(block = SettingsTask(viewModel, null, 17))
        scope.launch(block = SettingsTask(viewModel, null, 18))
        scope.launch(block = SettingsTask(viewModel, null, 19))
        scope.launch(block = SettingsTask(viewModel, null, 20))
        scope.launch(block = SettingsTask(viewModel, null, 21))
        scope.launch(block = SettingsTask(viewModel, null, 22))
        scope.launch(block = SettingsTask(viewModel, null, 23))
        scope.launch(block = SettingsTask(viewModel, null, 24))
        scope.launch(block = SettingsTask(viewModel, null, 0))
        scope.launch(block = SettingsTask(viewModel, null, 1))
        scope.launch(block = SettingsTask(viewModel, null, 2))
        scope.launch(block = SettingsTask(viewModel, null, 3))
        scope.launch(block = SettingsTask(viewModel, null, 4))
        scope.launch(block = SettingsTask(viewModel, null, 5))
        scope.launch(block = SettingsTask(viewModel, null, 6))
        scope.launch(block = SettingsTask(viewModel, null, 7))
        scope.launch(block = SettingsTask(viewModel, null, 8))
        scope.launch(block = SettingsTask(viewModel, null, 9))
        scope.launch(block = SettingsTask(viewModel, null, 11))
        scope.launch(block = SettingsTask(viewModel, null, 12))
        // Only task 13 and CoroutineTask 3 run on the IO dispatcher. The rest use the scope's own
        // dispatcher.
        scope.launch(Dispatchers.IO, block = SettingsTask(viewModel, null, 13))
        scope.launch(Dispatchers.IO, block = CoroutineTask(viewModel, null, 3))
        scope.launch(block = SettingsTask(viewModel, null, 14))
        scope.launch(block = SettingsTask(viewModel, null, 15))
        scope.launch(block = SettingsTask(viewModel, null, 16))
    }
}
