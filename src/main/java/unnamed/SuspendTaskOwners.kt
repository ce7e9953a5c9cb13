/*
 * What SuspendTask's cases 11, 21 and 26 run that no file of the first commit holds, with only the
 * members those cases call: case 11's Uri copy and URL download (FileSources), case 21's background
 * picker state over the API's photo listing (HomeBackgroundState, its draft and four image
 * categories), and case 26's update (IdleUpdater). Nothing in the first commit or the build
 * constructs SuspendTask with these cases.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.io.File

/** Case 11's helpers: a content Uri copied to a readable file, an http(s) URL downloaded to one. */
object FileSources {
    /** Copies what [uri] points at into the app's cache; null when it cannot be opened or read. */
    fun copyUri(context: Context, uri: Uri): File? =
        try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val file = File(context.cacheDir, "source_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
                file.outputStream().use { input.copyTo(it) }
                file
            }
        } catch (e: Exception) {
            Timber.e(e, "Error copying file from URI")
            null
        }

    /** Downloads [url] through the background API's download (backgrounds/ under the app's files). */
    suspend fun download(context: Context, api: UnsplashApi, url: String): File =
        File(api.downloadToInternal(url, url.substringAfterLast('/').substringBefore('?')))
}

/** Case 21's background picker: the photo listing, the stored selection and the picker's draft. */
class HomeBackgroundState(@JvmField val imageRepository: UnsplashApi, @JvmField val settings: SettingsRepository) {
    @JvmField
    val draft: MutableState<ImageDraft> = mutableStateOf(ImageDraft())
}

/** The picker's draft: loading, the listed photos, the categories offered and the chosen one. */
data class ImageDraft(
    val isLoading: Boolean = false,
    val images: List<BackgroundRequest> = emptyList(),
    val categories: List<ImageCategory> = emptyList(),
    val selectedCategory: ImageCategory = DefaultImageCategory,
)

/** A tab of the picker, showing the listed photos whose category is one of [imageCategoryIds]. */
class ImageCategory(val name: String, val imageCategoryIds: List<String>)

/** The preferred photos (the first background's category), also the tab used when nothing matches. */
val DefaultImageCategory = ImageCategory("relax", PrimaryCategory.names)
val SecondImageCategory = ImageCategory("nature", listOf("nature"))
val ThirdImageCategory = ImageCategory("study", listOf("study"))
/** The first background's fallback categories together. */
val FourthImageCategory = ImageCategory("mix", FallbackCategory.names)

/** The listing's photos under the name case 21 reads them by. */
suspend fun UnsplashApi.fetchImages(): List<BackgroundRequest> = fetchInitialUrls()

/** A photo's category, which the picker's categories list by id. */
val BackgroundRequest.categoryId: String? get() = category

/** The stored photo's URL, matched against a listed photo's id or URL. */
val SettingsRepository.selectedImageId: Flow<String?> get() = selectedUnsplashUrl

/**
 * Case 26's update, run with the Activity once the timer stops. The first commit holds no body for
 * it and nothing implements it.
 */
interface IdleUpdater {
    fun runUpdate(activity: Activity)
}
