/*
 * Builds AudioPlayerService's shuffle queue: a random order of the current playlist's BGM indices
 * in AudioPlayerService.queueOrder, played from queuePosition 0.
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService

class ShuffleQueue {

    /**
     * Reshuffles every BGM index of the playlist and starts the queue over at position 0. With
     * more than one track, previousIndex is kept off the first slot so a track is not played twice
     * in a row.
     */
    fun reshuffle(previousIndex: Int) {
        val size = AudioPlayerService.playList?.bgm?.size ?: 0
        val order = (0 until size).shuffled().toMutableList()
        if (order.size > 1 && order[0] == previousIndex) {
            val swap = 1 + (0 until order.size - 1).random()
            order[0] = order[swap]
            order[swap] = previousIndex
        }
        AudioPlayerService.queueOrder = order
        AudioPlayerService.queuePosition = 0
    }
}
