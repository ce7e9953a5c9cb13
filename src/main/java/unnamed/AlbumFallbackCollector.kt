/*
 * Picks one album from a section response and loads it into the view model, falling back to album
 * 632 when the chosen album does not end up loaded. The requested albumId is tried first.
 * Otherwise, useAllSections chooses between a random album from any section and the first album of
 * the first section. An AdConfig (a BooleanRef) passed to AlbumResultCollector carries the loaded
 * flag that decides the fallback. Cancellation is rethrown and other failures are only logged.
 * AlbumIntentLoader hands it the sections for an album id from a link or a notification.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef as AdConfig
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber as AppLogger

class AlbumFallbackCollector(
    private val viewModel: AudioPlayerViewModel,
    private val albumId: Int?,
    private val useAllSections: Boolean
): FlowCollector<SectionResponse> {
    override suspend fun emit(value: SectionResponse) {
        val repo = viewModel.playerGateway
        
        val TAG = viewModel.logTag
        
        // An empty response loads nothing and never reaches the fallback.
        if (value.sections.isEmpty()) return
        
        var targetAlbumData: Pair<String, BgmAlbum>? = null
        
        // 1단계: 지정된 albumId가 들어 있는 첫 섹션의 앨범 탐색
        if (albumId != null) {
            // If the id appears in several sections, the first match in section order wins, paired
            // with that section's title.
            targetAlbumData = value.sections.flatMap { section ->
                section.albums.orEmpty().filter { it.id == albumId }.map { section.title to it }
            }.firstOrNull()
        }
        
        // 2단계: 지정 앨범이 없을 때의 대체 선택
        if (targetAlbumData == null) {
            if (useAllSections) {
                // 전체 섹션의 (섹션 제목, 앨범) 쌍 중 무작위 선택
                val candidates = buildList {
                    value.sections.forEach { section ->
                        section.albums.orEmpty().forEach { album ->
                            add(section.title to album)
                        }
                    }
                }
                targetAlbumData = if (candidates.isNotEmpty()) candidates.random() else null
            } else {
                // 첫 섹션의 첫 앨범 선택
                val firstSection = value.sections.first()
                
                targetAlbumData = if (!firstSection.albums.isNullOrEmpty()) {
                    firstSection.title to firstSection.albums.first()
                } else {
                    null
                }
            }
        }
        
        // 선택할 앨범이 없으면 종료
        if (targetAlbumData == null) return
        
        val (sectionTitle, targetAlbum) = targetAlbumData

        // A new cfg is created per emission, and its loaded flag is read after collection ends.
        val cfg = AdConfig()

        try {
            repo.loadAlbum(targetAlbum.id).collect(
                AlbumResultCollector(2, sectionTitle, viewModel, cfg)
            )
        } catch (e: Exception) {
            // Rethrowing cancellation lets it propagate. Other exceptions are logged and execution
            // continues to the fallback check.
            if (e is CancellationException) throw e
            AppLogger.tag(TAG)
            AppLogger.e(e, "선택된 앨범(${targetAlbum.id}) 로드 실패")
        }
        
        // No fallback runs when the album loaded, or when the chosen album was already 632, so the
        // default is never loaded twice.
        if (cfg.element || targetAlbum.id == 632) return
        
        AppLogger.tag(TAG)
        AppLogger.w("선택된 앨범(${targetAlbum.id}) 로드 실패로 기본 앨범(632)으로 폴백합니다.")
        try {
            repo.loadAlbum(632).collect(ViewActionEmitter(viewModel, 1))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLogger.tag(TAG)
            AppLogger.e(e, "기본 앨범(632) 폴백 로드 실패")
        }
    }
}
