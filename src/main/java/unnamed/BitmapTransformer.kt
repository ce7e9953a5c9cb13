/*
 * Runs one of two suspending jobs, chosen by kind, as a label-driven state machine that saves its
 * locals into fields before each suspending call and reloads them on resume. Kind 0 turns a
 * Transformer's drawable into a bitmap and applies each BitmapTransformation in order. It then
 * wraps the final bitmap in a new Transformer that keeps the source's sampling flag, data source
 * and cache key. Kind 1 copies from a ChannelSource into the scope's channel in a write-then-flush
 * loop, and closes the source on every exit. The fields are shared by both kinds, so a field's
 * meaning depends on kind.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BitmapTransformer : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the job: 0 for bitmap transformations, 1 for channel copying. Each constructor fixes
     * it, and create keeps it.
     */
    val kind: Int
    /**
     * Resume point: 0 before the first run, 1 after a transformation or a write, 2 after a flush
     * (kind 1 only). Any other value fails.
     */
    var label: Int = 0
    /**
     * Position and size of the transformation list (kind 0), saved so the loop continues at
     * position + 1 after a resume.
     */
    var index: Int = 0
    var count: Int = 0
    /**
     * Receiver given to create: a TaskScope for kind 0, a ChannelWriterScope for kind 1.
     */
    var scope: Any? = null
    /**
     * These fields hold kind 0's list and options. Kind 1 reuses them to park the closeable,
     * context, settings, channel and holder across suspensions.
     */
    var resource: Any? = null
    var transformations: Any? = null
    var savedOptions: Any? = null
    var options: Any? = null
    var owner: Any? = null
    /**
     * Set once per instance: the Transformer, listener and LoadRequest for kind 0, or the channel,
     * context and settings for kind 1.
     */
    val input: Any?
    val listener: Any?
    val request: Any?

    constructor(
        owner: ItemRow,
        result: Transformer,
        options: ImageOptions,
        transformations: List<*>,
        listener: ImageEventListener,
        request: LoadRequest,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.kind = 0
        this.owner = owner
        this.input = result
        this.options = options
        this.transformations = transformations
        this.listener = listener
        this.request = request
    }

    // Channel-writing variant: the shared fields hold the channel, its context and the transfer settings.
    constructor(
        channel: ChannelSource,
        context: CoroutineScope2,
        settings: TransferSettings,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.kind = 1
        this.input = channel
        this.listener = context
        this.request = settings
    }

    /**
     * Builds a new instance of the same kind from the constructor values and stores the receiver
     * in scope, so each run starts at label 0 with fresh state.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> {
        when (kind) {
            0 -> {
                val inst = BitmapTransformer(
                    owner as ItemRow,
                    input as Transformer,
                    options as ImageOptions,
                    transformations as List<*>,
                    listener as ImageEventListener,
                    request as LoadRequest,
                    completion
                )
                inst.scope = value
                return inst
            }
            else -> {
                val inst = BitmapTransformer(
                    input as ChannelSource,
                    listener as CoroutineScope2,
                    request as TransferSettings,
                    completion
                )
                inst.scope = value
                return inst
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as TaskScope, p2 as Continuation<*>) as BitmapTransformer).invokeSuspend(Unit)
            else -> return (create(p1 as ChannelWriterScope, p2 as Continuation<*>) as BitmapTransformer).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var imageOptions = this.options as ImageOptions
                val drawableResult = input as Transformer
                var position = 0
                val total: Int
                val list: List<*>
                val taskScope: TaskScope
                var bitmap: Bitmap
                // A non-zero label means a transformation suspended. The list, options, scope and
                // counters are reloaded from the fields, and the resumed result becomes the
                // current bitmap.
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    total = count
                    val previous = index
                    imageOptions = savedOptions as ImageOptions
                    list = resource as List<*>
                    taskScope = scope as TaskScope
                    ResultChecks.throwOnFailure(result)
                    bitmap = result as Bitmap
                    ContextChecks.ensureActive(taskScope.coroutineContext)
                    // Moves past the finished transformation; for example, with index 1 and count
                    // 3 the loop continues at position 2.
                    position = previous + 1
                } else {
                    ResultChecks.throwOnFailure(result)
                    taskScope = scope as TaskScope
                    val drawable = drawableResult.drawable
                    if (drawable is BitmapDrawable) {
                        bitmap = drawable.bitmap
                        // A null config is checked as ARGB_8888. A config outside
                        // TransformConfigs.valid makes the drawable be redrawn into a new bitmap.
                        val config = bitmap.config
                        // Reuse the bitmap only when its config can be transformed.
                        if (!ArrayLookup.contains(config ?: Bitmap.Config.ARGB_8888, TransformConfigs.valid)) {
                            bitmap = DrawableConverter.toBitmap(
                                drawable,
                                imageOptions.config,
                                imageOptions.size,
                                imageOptions.scale,
                                imageOptions.allowInexactSize
                            )
                        }
                    } else {
                        // Drawables that are not a BitmapDrawable are always rendered into a new
                        // bitmap using the options' config, size, scale and inexact-size flag.
                        bitmap = DrawableConverter.toBitmap(
                            drawable,
                            imageOptions.config,
                            imageOptions.size,
                            imageOptions.scale,
                            imageOptions.allowInexactSize
                        )
                    }
                    list = transformations as List<*>
                    // With an empty list, total is 0, so the loop returns the converted bitmap
                    // with no transformation applied.
                    total = list.size
                }
                while (true) {
                    // Once every transformation has run, the bitmap is wrapped in a BitmapDrawable
                    // built with the request context's resources.
                    if (position >= total) {
                        val resources = (request as LoadRequest).context.resources
                        val drawable = BitmapDrawable(resources, bitmap)
                        return Transformer(
                            drawable,
                            drawableResult.isSampled,
                            drawableResult.dataSource,
                            drawableResult.diskCacheKey
                        )
                    }
                    val transformation = list[position] as BitmapTransformation
                    val size = imageOptions.size
                    // Every local the loop needs is saved and label set to 1 before transform. A
                    // suspended call comes back only through invokeSuspend, which must rebuild the
                    // loop from these fields.
                    scope = taskScope
                    resource = list
                    savedOptions = imageOptions
                    index = position
                    count = total
                    label = 1
                    val transformed = transformation.transform(bitmap, size, this)
                    if (transformed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    bitmap = transformed as Bitmap
                    // Checked after every transformation, so a cancelled job stops between steps
                    // and does not run the rest of the list.
                    ContextChecks.ensureActive(taskScope.coroutineContext)
                    position++
                }
            }
            else -> {
                // Kind 1 keeps the channel as a Closeable so the same reference is closed on
                // success and on failure.
                val writerScope = scope as ChannelWriterScope
                val channel: ChannelSource
                val context: CoroutineScope2
                val settings: TransferSettings
                val holder: IntHolder
                val position: Int
                val total: Int
                val closeable: Closeable?
                val resumed = label
                // Label 1 means a write suspended and its flush is still owed. Label 2 means a
                // flush suspended and the loop may continue. Both reload the saved locals.
                if (resumed != 0) {
                    if (resumed != 1 && resumed != 2) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    total = count
                    position = index
                    holder = owner as IntHolder
                    channel = options as ChannelSource
                    settings = savedOptions as TransferSettings
                    context = transformations as CoroutineScope2
                    closeable = resource as Closeable?
                } else {
                    ResultChecks.throwOnFailure(result)
                    channel = input as ChannelSource
                    closeable = channel
                    context = listener as CoroutineScope2
                    settings = request as TransferSettings
                    // A new IntHolder is shared with every ChannelWriteBlock, and the loop ends
                    // once its value drops below zero.
                    holder = IntHolder()
                    position = 0
                    total = 0
                }
                try {
                    // A resumed write gets its flush here, under label 2, before the loop
                    // condition is checked again, so every write is followed by a flush.
                    if (resumed == 1) {
                        ResultChecks.throwOnFailure(result)
                        scope = writerScope
                        resource = closeable
                        transformations = context
                        savedOptions = settings
                        options = channel
                        owner = holder
                        index = position
                        count = total
                        label = 2
                        if (writerScope.channel.flush(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (resumed == 2) {
                        ResultChecks.throwOnFailure(result)
                    }
                    // Keep copying while the channel is open, the job is active and no end was signalled.
                    while (channel.isOpen && ContextChecks.isActive(context) && holder.value >= 0) {
                        // A fresh block is made on each pass from the same holder, channel,
                        // settings and context.
                        val block = ChannelWriteBlock(holder, channel, settings, context, 11)
                        scope = writerScope
                        resource = closeable
                        transformations = context
                        savedOptions = settings
                        options = channel
                        owner = holder
                        index = position
                        count = total
                        label = 1
                        // State is saved under label 1 first, so a suspended write resumes into
                        // the flush branch above.
                        if (WriteSessions.write(writerScope.channel, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        scope = writerScope
                        resource = closeable
                        transformations = context
                        savedOptions = settings
                        options = channel
                        owner = holder
                        index = position
                        count = total
                        // Label 2 makes a suspended flush resume straight into the loop condition.
                        label = 2
                        if (writerScope.channel.flush(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // On failure, the source is closed before rethrowing, and any close error is
                    // attached to the original as suppressed so neither is lost.
                    if (closeable != null) {
                        try {
                            closeable.close()
                        } catch (closeError: Throwable) {
                            Throwables.addSuppressed(e, closeError)
                        }
                    }
                    throw e
                }
                // After a normal finish the source is closed too. A close error is thrown in place
                // of returning Unit.
                var failure: Throwable? = null
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        failure = closeError
                    }
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
        }
    }
}
