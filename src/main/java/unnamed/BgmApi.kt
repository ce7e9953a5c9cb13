/*
 * Declares two endpoint paths: the section list, and a single album whose id fills {albumId}
 * through @Path. Both answer an RxJava Single (Retrofit's RxJava 2 call adapter).
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BgmApi {
    @GET("/studyaide/bgm/sections/")
    fun getSections(): Single<SectionResponse>

    @GET("/studyaide/bgm/albums/{albumId}/")
    fun getAlbum(@Path("albumId") albumId: Int): Single<BgmAlbum>
}
