/*
 * Runs one of two jobs chosen by kind. Kind 0 stores the controller's prepared result on a pending
 * operation and then runs that operation with blocks for its work and its completion. Kind 1 loads
 * a packed size for a named item on the loader's dispatcher, converts both halves, and pushes the
 * result to the selection only if it changed and still belongs to the current selection.
 */
package unnamed

import kotlin.coroutines.Continuation

class UpdateSelectionJob : SuspendLambda {
    private val kind: Int
    /**
     * A var because kind 0 leaves it null; it must hold an OperationScope before invokeSuspend
     * runs for that kind.
     */
    private var owner: Any?
    private val name: Any?
    private val id: Long
    private val state: Any?
    private val flow: Any?
    private val track: Any?

    constructor(
        owner: SizeLoader,
        name: String,
        id: Long,
        state: SliderState,
        flow: SelectionState,
        track: UnitConverter,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        this.owner = owner
        this.name = name
        this.id = id
        this.state = state
        this.flow = flow
        this.track = track
    }

    constructor(
        operation: PendingOperation,
        controller: ContentController,
        request: OperationRequest,
        id: Long,
        job: ContextException,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 0
        this.owner = null
        this.name = operation
        this.state = controller
        this.flow = request
        this.id = id
        this.track = job
    }

    suspend fun invokeSuspend(): kotlin.Unit {
        when (kind) {
            0 -> {
                val request = flow as OperationRequest
                val controller = state as ContentController
                val operation = name as PendingOperation
                val scope = owner as OperationScope
                operation.result = controller.prepare(request, id)
                val job = track as ContextException
                val block = OperationBlock(controller, operation, job, scope)
                val onComplete = CompletionBlock(7, controller, operation, request)
                operation.run(block, onComplete)
            }
            else -> {
                val selection = flow as SelectionState
                val name = this.name as String
                val playlist = track as UnitConverter
                val loader = owner as SizeLoader

                var result: SliderState? = null
                // An empty name or an unspecified id skips the load, which leaves result null and
                // gives the job nothing to do.
                if (name.isNotEmpty() && !SliderState.isUnspecified(id)) {
                    val task = LoaderCall(id, null, loader, name)
                    result = CoroutineBuilders.runInContext(
                        loader.dispatcher,
                        DispatchedBlock(loader, task, null, 16)
                    ) as SliderState?
                }

                if (result != null) {
                    // 상위 32비트와 하위 32비트를 각각 변환한 뒤 다시 묶는다
                    val raw = result.packed
                    // For example a packed value 0x0000000A00000014 splits into 10 and 20 before
                    // each half is converted.
                    val upperBound = raw shr 32
                    val lowerBound = raw and 0xFFFFFFFFL
                    val highCount = playlist.convert(upperBound.toInt())
                    val lowCount = playlist.convert(lowerBound.toInt())
                    val adjustedDifficulty = ZDelayHelper.packFloats(highCount, lowCount)

                    // A size that is unchanged after conversion causes no update.
                    if (!SliderState.matches(adjustedDifficulty, state)) {
                        val playlistId = selection.snapshot().value.key
                        // These checks drop the result when the selection moved to another name or
                        // converter while the load ran.
                        if (playlistId == name) {
                            val currentSelectedTrack = selection.converter
                            if (playlist === currentSelectedTrack) {
                                val activeTrack = selection.snapshot().value
                                val updatedActiveTrack = SelectionState.copyWith(activeTrack, adjustedDifficulty)
                                selection.onChange.invoke(updatedActiveTrack)
                                // lastSize takes the value just sent, so it matches what onChange
                                // received.
                                selection.lastSize = SliderState(adjustedDifficulty)
                            }
                        }
                    }
                }
            }
        }
    }
}
