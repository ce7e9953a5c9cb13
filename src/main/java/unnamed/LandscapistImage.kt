/*
 * Loads an image through Coil inside Compose and reports each load state to caller-supplied
 * callbacks. LandscapistImage wraps the model in a request-building lambda and passes it to
 * loadImageContent. In inspection mode with a preview painter, loadImageContent draws that
 * painter. Otherwise it wraps the built request and the loader in io7 and calls requestImage.
 * requestImage adds a size resolver when the request has none, remembers a suspend call that runs
 * the request, and hands both to com.skydoves.landscapist.c.a. requestSizedImage reuses this path
 * with a fixed request size.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntSize
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import com.skydoves.landscapist.ImageOptions

@Composable
fun LandscapistImage(
  imageModel: () -> Any?,
  modifier: Modifier,
  imageLoader: @Composable () -> ImageLoader = { LocalContext.current.imageLoader },
  component: jp3 = xx3.E { },
  imageOptions: ImageOptions = ImageOptions(),
  onImageStateChanged: (Any?) -> Unit = {},
  loading: (@Composable (Any?) -> Unit)? = null,
) {
  val context = LocalContext.current
  val lifecycleOwner = sr4.a.current
  // The request is built lazily each time the content composes.
  val request = remember(context, imageModel, lifecycleOwner) {
    {
      ImageRequest.Builder(context)
        .data(imageModel())
        .lifecycle(lifecycleOwner)
        .build()
    }
  }

  // previewPlaceholder is always null from here, so the inspection-mode branch of loadImageContent
  // is never taken on this path.
  loadImageContent(
    request = request,
    modifier = modifier,
    imageLoader = imageLoader,
    component = component,
    imageOptions = imageOptions,
    onImageStateChanged = onImageStateChanged,
    previewPlaceholder = null,
    loading = loading,
    failure = null,
  )
}

@Composable
fun loadImageContent(
  request: () -> ImageRequest,
  modifier: Modifier,
  imageLoader: @Composable () -> ImageLoader = { LocalContext.current.imageLoader },
  component: jp3 = xx3.E { },
  imageOptions: ImageOptions,
  onImageStateChanged: (Any?) -> Unit = {},
  previewPlaceholder: Painter? = null,
  loading: (@Composable (Any?) -> Unit)?,
  failure: (@Composable (Any?) -> Unit)?,
) {
  // Both conditions are required: in inspection mode without a placeholder, the real request is
  // still issued.
  if (LocalInspectionMode.current && previewPlaceholder != null) {
    Image(
      painter = previewPlaceholder,
      contentDescription = imageOptions.contentDescription,
      modifier = modifier,
      alignment = imageOptions.alignment,
      contentScale = imageOptions.contentScale,
      alpha = imageOptions.alpha,
      colorFilter = imageOptions.colorFilter,
    )
  } else {
    // request() and imageLoader() run during composition, so every composition of this branch
    // builds a new ImageRequest and reads the loader again.
    requestImage(
      request = io7(request()),
      modifier = modifier,
      imageOptions = imageOptions,
      imageLoader = io7(imageLoader()),
    ) { imageState ->
      onImageStateChanged(imageState)
      // The state callback always runs before the optional loading content, once for each state
      // the content receives.
      loading?.invoke(imageState)
    }
  }
}

@Composable
fun requestImage(
  request: io7,
  modifier: Modifier = Modifier,
  imageOptions: ImageOptions,
  imageLoader: io7,
  content: @Composable (Any?) -> Unit,
) {
  val context = LocalContext.current
  // The cast throws if the io7 holds anything other than an ImageRequest.
  val imageRequest = request.a as ImageRequest

  // A request without its own size resolver gets one from the image options.
  val sizedRequest = remember(imageRequest, imageOptions) {
    if (imageRequest.defined.sizeResolver == null) {
      val sizeResolver: SizeResolver =
        if (imageOptions.requestSize.width > 0 && imageOptions.requestSize.height > 0) {
          SizeResolver(
            Size(
              Dimension.Pixels(imageOptions.requestSize.width),
              Dimension.Pixels(imageOptions.requestSize.height),
            ),
          )
        } else if (imageOptions.contentScale == kf3.I) {
          SizeResolver(Size.ORIGINAL)
        } else {
          ca1()
        }
      // newBuilder keeps every other setting of the request and replaces only its size resolver.
      imageRequest.newBuilder().size(sizeResolver).build()
    } else {
      imageRequest
    }
  }

  // The cast yields null when the request brought its own resolver or a fixed or original size was
  // chosen. It is non-null only for the ca1 branch.
  val constraintsSizeResolver = remember(request, imageOptions) {
    sizedRequest.sizeResolver as? ca1
  }

  val executeImageRequest = remember(sizedRequest, context, imageLoader) {
    suspend {
      ((imageLoader.a as? ImageLoader) ?: context.imageLoader).execute(sizedRequest)
    }
  }

  com.skydoves.landscapist.c.a(
    imageRequest,
    executeImageRequest,
    modifier,
    imageOptions,
    constraintsSizeResolver,
    content,
  )
}

@Composable
fun requestSizedImage(
  requestSize: IntSize,
  request: io7,
  imageOptions: ImageOptions,
  imageLoader: io7,
) {
  // The content is empty, so states are not surfaced. The given size replaces any in the options
  // and takes effect only if the request has no resolver of its own.
  requestImage(
    request = request,
    imageOptions = imageOptions.copy(requestSize = requestSize),
    imageLoader = imageLoader,
  ) { }
}
