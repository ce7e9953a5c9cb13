/*
 * Builds the onboarding sound recommendation from curated album ids and white-noise settings. The
 * mapping functions turn audio-domain sections and tracks into onboarding models in the curated
 * order, and those lists feed createCustomPlan. createCustomPlan picks an album, derives white
 * noises from that album's sectionId, then fills in volumes and session lengths. A static
 * white-noise list backs every lookup, so a recommendation still resolves when the loaded tracks
 * are empty or incomplete.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.SectionItem
import com.renravo.studyaide.feature.audio.domain.model.Track
import unnamed.ImageUrlResizer

object OnboardingSoundCatalog {

    /** 기본 BGM 음량 */
    const val DEFAULT_BGM_VOLUME = 0.6f
    /** 온보딩에서 허용되는 최대 화이트노이즈 음량 */
    const val MAX_WHITE_NOISE_VOLUME = 0.45f

    /** 
     * Specific BGM Albums for Onboarding (Curated List)
     */
    val ALLOWED_ALBUM_IDS = listOf(632, 625, 620, 628)

    /**
     * Specific White Noise Tracks for Onboarding focus sounds (Curated List)
     */
    val WHITE_NOISE_CONFIGS = listOf(
        OnboardingWhiteNoiseConfig(seq = 10, defaultVolume = 0.35f),
        OnboardingWhiteNoiseConfig(seq = 4,  defaultVolume = 0.30f),
        OnboardingWhiteNoiseConfig(seq = 5,  defaultVolume = 0.30f),
        OnboardingWhiteNoiseConfig(seq = 20, defaultVolume = 0.25f),
        OnboardingWhiteNoiseConfig(seq = 28, defaultVolume = 0.25f),
        OnboardingWhiteNoiseConfig(seq = 26, defaultVolume = 0.30f),
        OnboardingWhiteNoiseConfig(seq = 31, defaultVolume = 0.25f),
        OnboardingWhiteNoiseConfig(seq = 23, defaultVolume = 0.30f)
    )

    /** 온보딩 화면에서 사용하는 정적 화이트노이즈 카탈로그 */
    val WHITE_NOISES = listOf(
        OnboardingWhiteNoise(10, "se27", "카페테리아", "cafeteria", 0.35f),
        OnboardingWhiteNoise(4,  "se4",  "잔잔한 빗소리", "rain", 0.30f),
        OnboardingWhiteNoise(5,  "se5",  "비오는 오후의 골목길", "rain", 0.30f),
        OnboardingWhiteNoise(20, "se23", "숲속의 새소리 1", "birds", 0.25f),
        OnboardingWhiteNoise(28, "se21", "모닥불", "bonfire", 0.25f),
        OnboardingWhiteNoise(26, "se20", "아침의 바다", "beach", 0.30f),
        OnboardingWhiteNoise(31, "se28", "풀벌레 소리", "insect", 0.25f),
        OnboardingWhiteNoise(23, "se30", "낙엽 밟는 소리", "leaf", 0.30f)
    )

    /**
     * Each goal maps to an id in ALLOWED_ALBUM_IDS, so the recommendation can only hit an album
     * that mapToOnboardingAlbums keeps.
     */
    fun getRecommendedAlbumIdForGoal(goal: OnboardingGoal): Int = when (goal) {
        OnboardingGoal.EXAM -> 632
        OnboardingGoal.WORK -> 620
        OnboardingGoal.READING -> 628
        OnboardingGoal.CREATIVE -> 625
    }

    fun getRecommendedBgmVolume(goal: OnboardingGoal, bgmSectionId: Int): Float = when (goal) {
        OnboardingGoal.EXAM -> 0.65f
        OnboardingGoal.WORK -> 0.6f
        OnboardingGoal.READING -> 0.55f
        OnboardingGoal.CREATIVE -> 0.6f
    }

    fun getRecommendedWhiteNoisesForGoal(
        goal: OnboardingGoal,
        bgmSectionId: Int,
        whiteNoises: List<OnboardingWhiteNoise> = emptyList()
    ): List<OnboardingWhiteNoise> {
        // An empty list falls back to the static catalog, and findWhiteNoise still consults that
        // catalog for names missing from a non-empty list.
        val source = whiteNoises.ifEmpty { WHITE_NOISES }
        // Known section ids take precedence over the goal. For example, a READING goal with an
        // album of sectionId 5 gets "se23", not "se4". Any section other than 1, 2, 4 or 5 falls
        // through to the goal-based choice.
        if (bgmSectionId == 1) return listOf(findWhiteNoise(source, "se5"))
        if (bgmSectionId == 2) return listOf(findWhiteNoise(source, "se27"))
        if (bgmSectionId == 4) return listOf(findWhiteNoise(source, "se21"))
        if (bgmSectionId == 5) return listOf(findWhiteNoise(source, "se23"))

        return when (goal) {
            OnboardingGoal.EXAM -> listOf(findWhiteNoise(source, "se27"))     // 카페
            OnboardingGoal.WORK -> listOf(findWhiteNoise(source, "se27"))     // 카페
            OnboardingGoal.READING -> listOf(findWhiteNoise(source, "se4"))   // 빗소리
            OnboardingGoal.CREATIVE -> listOf(findWhiteNoise(source, "se21")) // 모닥불
        }
    }

    /** 파일명으로 화이트노이즈를 찾되, 목록에 없으면 정적 카탈로그에서 검색 */
    private fun findWhiteNoise(list: List<OnboardingWhiteNoise>, fileName: String): OnboardingWhiteNoise {
        // Entries in the passed list win, which keeps loaded titles and volumes. first throws
        // NoSuchElementException when neither list has the name, but every name used above exists
        // in WHITE_NOISES.
        return list.find { it.fileName == fileName } ?: WHITE_NOISES.first { it.fileName == fileName }
    }

    /**
     * Reached only when albums is empty. Its id lies outside ALLOWED_ALBUM_IDS, and sectionId 0
     * sends the white-noise choice to the goal branch.
     */
    private val PLACEHOLDER_ALBUM = OnboardingBgmAlbum(
        id = -1,
        sectionId = 0,
        sectionTitle = "",
        title = "",
        coverImage = "",
        thumbnailImage = "",
        durationSecs = 0,
        releaseDate = ""
    )

    /**
     * 목표에 맞는 추천 앨범을 찾되, 없으면 첫 앨범, 목록이 비어 있으면 플레이스홀더를 사용
     */
    private fun getRecommendedAlbumForGoal(
        albums: List<OnboardingBgmAlbum>,
        goal: OnboardingGoal,
        painPoints: Set<OnboardingPainPoint>
    ): OnboardingBgmAlbum {
        val targetId = getRecommendedAlbumIdForGoal(goal)
        // Tries the goal's album, then whichever album comes first.
        return albums.firstOrNull { it.id == targetId } 
            ?: albums.firstOrNull() 
            ?: PLACEHOLDER_ALBUM
    }

    fun createCustomPlan(
        albums: List<OnboardingBgmAlbum>,
        goal: OnboardingGoal,
        painPoints: Set<OnboardingPainPoint>,
        selectedAlbumId: Int? = null,
        focusMinutesOverride: Int? = null,
        breakMinutesOverride: Int? = null,
        notificationTime: String = "20:00",
        isNotificationEnabled: Boolean = true,
        whiteNoises: List<OnboardingWhiteNoise> = emptyList()
    ): OnboardingCustomPlan {
        // A selected id that is missing from albums falls back to the goal-based album.
        val recommendedAlbum = if (selectedAlbumId != null) {
            albums.firstOrNull { it.id == selectedAlbumId } ?: getRecommendedAlbumForGoal(albums, goal, painPoints)
        } else {
            getRecommendedAlbumForGoal(albums, goal, painPoints)
        }

        // White noises follow the album actually chosen, so an explicit selection can change them
        // too.
        val selectedWhiteNoises = getRecommendedWhiteNoisesForGoal(
            goal,
            recommendedAlbum.sectionId,
            whiteNoises
        )

        // 지정된 값이 없으면 목표별 기본 세션 길이를 사용
        val focusDuration = focusMinutesOverride ?: goal.defaultFocusMinutes
        // Overrides are kept as given, including zero, with no range check.
        val breakDuration = breakMinutesOverride ?: goal.defaultBreakMinutes

        val bgmVolume = getRecommendedBgmVolume(goal, recommendedAlbum.sectionId)

        // Example: goal READING, no overrides, and an album with sectionId 5 give
        // whiteNoiseVolumes of "se23" to 0.25 and a bgmVolume of 0.55. sessionCount is always 4.
        return OnboardingCustomPlan(
            goal = goal,
            primaryBgmAlbum = recommendedAlbum,
            recommendedWhiteNoises = selectedWhiteNoises,
            focusMinutes = focusDuration,
            breakMinutes = breakDuration,
            sessionCount = 4,
            dailyNotificationTime = notificationTime,
            isNotificationEnabled = isNotificationEnabled,
            bgmVolume = bgmVolume,
            // 초기 whiteNoiseVolumes는 이미 설정된 기본 볼륨(defaultVolume)을 사용합니다.
            whiteNoiseVolumes = selectedWhiteNoises.associate { it.fileName to it.defaultVolume }
        )
    }

    fun getDefaultVolumeForSeq(seq: Int): Float {
        // An unknown seq gets 0.3, the same default that OnboardingWhiteNoise uses.
        return WHITE_NOISE_CONFIGS.find { it.seq == seq }?.defaultVolume ?: 0.3f
    }

    // 섹션 목록의 앨범을 허용된 앨범 ID 순서대로 이미지가 포함된 UI용 모델로 변환
    fun mapToOnboardingAlbums(sections: List<SectionItem>): List<OnboardingBgmAlbum> {
        // Index albums (with their section) by album id
        val albumMap = sections.flatMap { section -> 
            section.albums.orEmpty().map { album -> album.id to (album to section) }
        }.toMap()
        
        // The output follows ALLOWED_ALBUM_IDS order, not section order. Ids found in no section
        // are dropped, and an id that appears in several sections keeps the last one, because
        // toMap keeps the last one.
        return ALLOWED_ALBUM_IDS.mapNotNull { seq ->
            // Fast lookup in the indexed map
            albumMap[seq]?.let { (album, section) ->
                val coverUrl = album.coverImage
                // Both image urls are resized from the same cover, at 500 and 200. A null
                // releaseDate becomes an empty string.
                OnboardingBgmAlbum(
                    id = album.id,
                    sectionId = section.id,
                    sectionTitle = section.title,
                    title = album.title,
                    coverImage = album.coverImage,
                    thumbnailImage = ImageUrlResizer.resize(500, coverUrl),
                    durationSecs = album.durationSecs,
                    releaseDate = album.releaseDate ?: "",
                    isPremium = album.isPremium,
                    smallThumbnailImage = ImageUrlResizer.resize(200, coverUrl)
                )
            }
        }
    }
 
    // Track을 Onboarding용 WhiteNoise 모델로 변환
    fun mapToOnboardingWhiteNoises(tracks: List<Track>): List<OnboardingWhiteNoise> {
        // Index tracks by seq
        val trackMap = tracks.associateBy { it.seq }

        // The output follows WHITE_NOISE_CONFIGS order and takes each volume from the config
        // rather than the track. Configs with no matching track are skipped, and a null fileName
        // or iconType becomes an empty string.
        return WHITE_NOISE_CONFIGS.mapNotNull { config ->
            trackMap[config.seq]?.let { track ->
                OnboardingWhiteNoise(
                    seq = track.seq,
                    fileName = track.fileName ?: "",
                    title = track.title,
                    iconType = track.iconType ?: "",
                    defaultVolume = config.defaultVolume
                )
            }
        }
    }
}
