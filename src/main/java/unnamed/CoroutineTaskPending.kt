/*
 * CoroutineTask's cases (see CoroutineTask.kt) that wait for other parts of the app, as the first
 * commit has them: 3 the stored BGM album and white noises applied at start (SoundLoader, which
 * SettingsInitializer's launches start), 10 distinct work items run in parallel, 11 an event
 * source's flow collected, 13 showing a notification with a request code. Each runs a lambda or
 * owner whose body no file holds (ApplySoundBlock 7 and 8, WorkItemTask 19, EventCollector 8,
 * Notifier). Each goes back into CoroutineTask.kt once its classes are in the build. This file
 * stays out of the build.
 */

package unnamed

/** The cases of CoroutineTask (see CoroutineTask.kt) that this file holds. */
internal class CoroutineTaskPending {
    /**
     * Builds case 13. The request code is stored in label, and case 13 reads it back from there.
     * It stays valid because case 13 never suspends and so never overwrites label. The content
     * goes to stateE, the requester to stateF, the context to stateG and the fallback text to
     * stateH.
     */
    constructor(
        content: NotificationContent?,
        requester: NotificationRequester?,
        context: Context?,
        requestCode: Int,
        text: String?,
        completion: Continuation?,
    ) : this(13, requestCode, content, requester, context, text, completion)

    fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            3 -> {
                // Case 3. It reads the stored album id and white noise list from preferences and
                // applies both at once through two async blocks. It waits first for the album job
                // and then for the noise job, and finally marks loading as finished. Any exception
                // other than cancellation is logged, and loading is still marked finished.
                val loader = stateH as SoundLoader
                val preferences = loader.preferences
                val scope = stateE as CoroutineScope?
                if (label !in 0..4) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (label != 4) {
                        val deferred: Deferred
                        if (label == 3) {
                            deferred = stateG as DeferredCoroutine
                            ResultUtils.throwOnFailure(result)
                        } else {
                            val albumId: Int?
                            val whiteNoises: Any?
                            if (label == 2) {
                                albumId = stateF as Int?
                                ResultUtils.throwOnFailure(result)
                                whiteNoises = result
                            } else {
                                val storedAlbumId: Any?
                                if (label == 1) {
                                    ResultUtils.throwOnFailure(result)
                                    storedAlbumId = result
                                } else {
                                    // Labels 1 and 2 resume with the first value of the album id
                                    // flow and of the white noise flow.
                                    val albumFlow = preferences.bgmAlbumIdFlow
                                    stateE = scope
                                    label = 1
                                    storedAlbumId = FlowTerminals.first(albumFlow, this)
                                    if (storedAlbumId === suspended) {
                                        return suspended
                                    }
                                }
                                albumId = storedAlbumId as Int?
                                val noiseFlow = preferences.whiteNoisesFlow
                                stateE = scope
                                // The album id is kept in stateF because label 2 needs it after
                                // the noise flow suspends.
                                stateF = albumId
                                label = 2
                                whiteNoises = FlowTerminals.first(noiseFlow, this)
                                if (whiteNoises === suspended) {
                                    return suspended
                                }
                            }
                            // A null list is replaced by an empty one, so the noise block always
                            // receives a list.
                            var list = whiteNoises as List<*>?
                            if (list == null) {
                                list = EmptyList.INSTANCE
                            }
                            list.toString()
                            // Both jobs start before any waiting, so they run concurrently in the
                            // receiver scope. The noise Deferred is kept in stateG for label 3.
                            val albumJob = CoroutineUtils.async(scope, null, ApplySoundBlock(albumId, loader, null, 7), 3)
                            deferred = CoroutineUtils.async(scope, null, ApplySoundBlock(list, loader, null, 8), 3)
                            stateE = null
                            stateF = null
                            stateG = deferred
                            label = 3
                            // The album job is waited for first, at label 3, and the noise job's
                            // result afterwards, at label 4.
                            if (albumJob.join(this) === suspended) {
                                return suspended
                            }
                        }
                        stateE = null
                        stateF = null
                        stateG = null
                        label = 4
                        if (deferred.await(this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    // Reached after both jobs finish; the catch below also calls finishLoading, so
                    // loading is marked finished either way.
                    loader.finishLoading()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    val tree = Logging.tree
                    tree.tag(loader.tag)
                    tree.error(e, "Error loading initial BGM or white noise")
                    loader.finishLoading()
                }
                return KotlinUnit.INSTANCE
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Case 10. It drops duplicate work items, keeping first occurrences in their
                    // original order. It starts an async WorkItemTask for each remaining item in
                    // the receiver scope and waits for all of them.
                    val scope = stateE as CoroutineScope
                    val items = stateF as ArrayList<*>
                    val seen = MutableItemSet(items.size)
                    val distinct = ArrayList<Any?>(items.size)
                    for (index in 0 until items.size) {
                        val item = items[index]
                        // Only items for which the set's add returns true are kept, so the order
                        // in which items are first seen is preserved.
                        if (seen.add(item as WorkItem)) {
                            distinct.add(item)
                        }
                    }
                    val handler = stateG as WorkItemHandler
                    val callback = stateH as WorkItemCallback
                    val jobs = ArrayList<Any?>(distinct.size)
                    for (index in 0 until distinct.size) {
                        val item = distinct[index] as WorkItem
                        jobs.add(CoroutineUtils.async(scope, null, WorkItemTask(handler, item, callback, null, 19), 3))
                    }
                    label = 1
                    if (AwaitUtils.awaitAll(jobs, this) === suspended) {
                        return suspended
                    }
                }
                return KotlinUnit.INSTANCE
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Case 11 collects the event source's flow into an EventCollector built from
                    // the target, the state and the loader. It is not expected to finish with a
                    // value, so nothingValue follows the collect.
                    val events = (stateE as EventSource).events
                    val target = stateF as EventTarget
                    val eventState = stateG as EventState
                    val loader = stateH as SoundLoader
                    val collector = EventCollector(8, target, eventState, loader)
                    label = 1
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                NothingErrors.nothingValue()
                return null
            }
            13 -> {
                // Case 13 never suspends. If content is present, it is shown with the request code
                // held in label. Otherwise the text in stateH is shown, with a request code and a
                // channel chosen by Notifier from the code and the text.
                val requestCode = label
                val context = stateG as Context
                ResultUtils.throwOnFailure(result)
                val content = stateE as NotificationContent?
                if (content != null) {
                    Notifier.showContent(context, content, requestCode)
                } else {
                    val text = stateH as String
                    Notifier.showText(requestCode, context, text, Notifier.requestCodeFor(requestCode, text), Notifier.channelFor(text))
                }
                return KotlinUnit.INSTANCE
            }
        }
    }

    fun create(value: Any?, completion: Continuation): Continuation {
        val h = stateH
        when (caseId) {
            3 -> {
                val coroutine = CoroutineTask(h as SoundLoader?, completion, 3)
                coroutine.stateE = value
                return coroutine
            }
            10 -> {
                val coroutine = CoroutineTask(stateF as ArrayList<*>?, stateG as WorkItemHandler?, h as WorkItemCallback?, completion, 10)
                coroutine.stateE = value
                return coroutine
            }
            11 -> return CoroutineTask(
                stateE as EventSource?, stateF as EventTarget?, stateG as EventState?, h as SoundLoader?,
                completion, 11
            )
            // label is passed back as the request code, and case 13 never changes it.
            13 -> return CoroutineTask(
                stateE as NotificationContent?, stateF as NotificationRequester?, stateG as Context?, label,
                h as String?, completion
            )
        }
    }
}
