/*
 * Declares two endpoint paths: the section list, and a single album whose id fills {albumId}
 * through b16.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse

interface BgmApi {
    @q83("/studyaide/bgm/sections/")
    fun getSections(): qg7<SectionResponse>

    @q83("/studyaide/bgm/albums/{albumId}/")
    fun getAlbum(@b16("albumId") albumId: Int): qg7<BgmAlbum>
}
