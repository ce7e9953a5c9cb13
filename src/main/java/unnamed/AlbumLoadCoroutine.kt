/*
 * Two flow-collector extensions follow the same path: lock the album's mutex, read the shared
 * cache, fetch only on a miss, release the lock, then emit. The second converts the album with
 * toPlayListItem before emitting. Failures other than cancellation are logged and rethrown.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

import java.util.concurrent.CancellationException

// 用于加载专辑信息的协程方法
// 每个专辑ID使用独立的锁,缓存未命中时在IO调度器上加载并写入缓存
suspend fun FlowCollector<BgmAlbum?>.loadAlbum(sourceRepository: AlbumRepository2, albumId: Int) {
	try {
		val lockedMutex = AlbumRepository2.albumLocks.computeIfAbsent(albumId) { Mutex() }
		lockedMutex.lock()
		val value = try {
			// The lock spans the fetch, so a waiting caller for the same id then reads the cached
			// album rather than fetching again.
			AlbumRepository2.albumCache[albumId] ?: withContext(Dispatchers.IO) {
				sourceRepository.fetchAlbum(albumId)
			}.also { AlbumRepository2.albumCache[albumId] = it }
		} finally {
			lockedMutex.unlock()
		}
		// Emitting after unlock keeps a slow collector from holding the album's lock.
		emit(value)
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		Timber.tag("ApiRepositoryImpl").e(e, "Error fetching album detail for album $albumId: ${e.message}")
		throw e
	}
}

// 根据专辑ID获取播放列表单元
suspend fun FlowCollector<PlayListItem?>.loadPlayListItem(sourceRepository: AlbumRepository2, albumId: Int) {
	try {
		val lockedMutex = AlbumRepository2.albumLocks.computeIfAbsent(albumId) { Mutex() }
		lockedMutex.lock()
		val value = try {
			AlbumRepository2.albumCache[albumId] ?: withContext(Dispatchers.IO) {
				sourceRepository.fetchAlbum(albumId)
			}.also { AlbumRepository2.albumCache[albumId] = it }
		} finally {
			lockedMutex.unlock()
		}
		emit(value.toPlayListItem())
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		Timber.tag("ApiRepositoryImpl").e(e, "Error fetching PlayListItem for album $albumId: ${e.message}")
		throw e
	}
}
