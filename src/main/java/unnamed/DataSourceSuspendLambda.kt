/*
 * Runs one data-source action chosen by a fixed index, with several indices mapping to the same
 * action.
 */
package unnamed

class DataSourceSuspendLambda(val source: DataSource, val sourceIndex: Int) {

    suspend fun invokeSuspend() {

        // Any index outside 0 to 6, including a negative one, falls through to refresh.
        when (sourceIndex) {
            0 -> source.refresh()
            1 -> source.load()
            2 -> source.sync()
            3 -> source.load()
            4 -> source.prepare()
            5 -> source.sync()
            6 -> source.prepare()
            else -> source.refresh()
        }
    }
}
