/*
 * Wraps both fling speeds in one Velocity and passes it to owner.dataFlow.receiveWithTimeout.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

internal suspend fun flingJob(owner: PlaybackController, startVelocityX: Float, startVelocityY: Float) {
    val startVelocity = Velocity(startVelocityX, startVelocityY)
    owner.dataFlow.receiveWithTimeout(startVelocity)
}
