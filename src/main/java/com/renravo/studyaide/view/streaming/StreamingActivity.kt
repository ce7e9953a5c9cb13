/*
 * Shows a paged list of streaming tracks for one tag, whose id and name onCreate passes to
 * initialize. initialize looks up the views, sets up the RecyclerView, adapter, play and shuffle
 * buttons and the scroll view's end listener, then requests the first page. Each later page is
 * requested when the scroll view reports its end, guarded by isLoading and isLastPage. Track pages
 * go to the adapter through addTracks. A failure shows an indefinite Snackbar whose retry action
 * repeats the same request, and the exception is sent to Crashlytics. Every request chain is
 * handed to disposables, on which onDestroy calls dispose.
 */
package com.renravo.studyaide.view.streaming

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ServiceLocator
import api.StreamingService
import api.TrackService
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renravo.studyaide.R
import com.renravo.studyaide.view.custom.CustomScrollView
import g2.a_2
import listener.OnClickAdapter
import model.StreamingTrack
import recycler.StreamingAdapter

class StreamingActivity: AppCompatActivity() {
    /**
     * Set to true when onScrolledToEnd starts a next-page request and cleared by that request's
     * success callback, so repeated end-of-scroll events don't start overlapping requests.
     */
    private var isLoading = false
    /**
     * Once true, onScrolledToEnd stops requesting pages until initialize resets it.
     */
    private var isLastPage = false
    private lateinit var mRecyclerView: RecyclerView
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: StreamingAdapter? = null
    private val firstPage = 1
    /**
     * Total page count reported by the latest response.
     */
    private var pageCount = 1
    /**
     * Page number sent to fetchPage. It is advanced before loadNextPage runs, so a retry after a
     * failure asks for the same page again.
     */
    private var currentPage = 1

    private var tagId = 0

    private lateinit var tagName: String

    private var contentLayout: ConstraintLayout? = null
    private lateinit var btnPlay: MaterialButton
    private lateinit var btnShuffle: MaterialButton
    private lateinit var mHeaderTitle: TextView
    private lateinit var scrollView: CustomScrollView

    // 메모리 누수를 방지함.
    private val disposables = a_2()

    private fun loadFirstPage() {
        disposables.b(ServiceLocator.instance().get(StreamingService::class.java)
            .fetchPage(tagId, currentPage)
            .e(s2.a_2.a())
            .b(f2.a_2.a())
            .c({ streamingPage ->
                adapter?.addTracks(streamingPage.tracks())

                pageCount = streamingPage.pageCount()

                // Example: a first response with pageCount 3 and currentPage 1 tells the adapter
                // more pages can follow. With pageCount 1 the list is marked as the last page at
                // once, and scrolling to the end does nothing.
                if (currentPage <= pageCount && pageCount > 1) {
                    adapter?.notifyPageInserted()
                } else {
                    isLastPage = true
                }

                // The content layout is made visible here, once the first page has arrived.
                contentLayout!!.visibility = View.VISIBLE
            }, ::onFirstPageError))
    }

    /**
     * The view parameter only fits the Snackbar action signature. The retry reuses the current
     * tagId and currentPage.
     */
    private fun retryFirstPage(view: View) {
        loadFirstPage()
    }

    private fun onFirstPageError(e: Throwable) {
        Snackbar.make(findViewById(R.id.main), R.string.error_1001, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry, ::retryFirstPage)
            .show()

        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun loadNextPage() {
        disposables.b(ServiceLocator.instance().get(StreamingService::class.java)
            .fetchPage(tagId, currentPage)
            .e(s2.a_2.a())
            .b(f2.a_2.a())
            .c({ streamingPage ->
                isLoading = false

                adapter?.addTracks(streamingPage.tracks())

                // 마지막 페이지일 때
                if (currentPage != pageCount) {
                    adapter?.notifyPageInserted()
                } else {
                    isLastPage = true
                }

                pageCount = streamingPage.pageCount()
            }, ::onNextPageError))
    }

    private fun retryNextPage(view: View) {
        loadNextPage()
    }

    private fun onNextPageError(e: Throwable) {
        Snackbar.make(findViewById(R.id.main), R.string.error_1001, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry, ::retryNextPage)
            .show()

        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * shuffle reaches only the error path, so a retry keeps the user's choice between play and
     * shuffle.
     */
    private fun loadTracks(shuffle: Boolean) {
        disposables.b(ServiceLocator.instance().get(TrackService::class.java)
            .fetchTracks(tagId)
            .e(s2.a_2.a())
            .b(f2.a_2.a())
            .c({ _ ->
                // 받은 트랙 목록은 아직 사용하지 않음.
            }, { e -> onTracksError(shuffle, e); }))
    }

    private fun retryTracks(shuffle: Boolean, view: View) {
        loadTracks(shuffle
        )
    }

    private fun onTracksError(shuffle: Boolean, e: Throwable) {
        Snackbar.make(findViewById(R.id.main), R.string.error_1004, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { view ->
                retryTracks(shuffle, view)
            }
            .show()

        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun onTrackClicked(track: StreamingTrack) {
        Log.d("StreamingActivity", "track clicked: => ${track.title()}")
    }

    /**
     * Must run after setContentView, because every view here is found by id. It resets the paging
     * state and the adapter before loading, so each call starts again from firstPage for the given
     * tag.
     */
    fun initialize(tagId: Int, tagName: String) {
        this.tagId = tagId
        this.tagName = tagName

        currentPage = firstPage
        isLastPage = false
        isLoading = false

        mHeaderTitle = findViewById(R.id.header_title)

        mRecyclerView = findViewById(R.id.recyclerview)
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        scrollView = findViewById(R.id.scroll_view)

        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))

        adapter = StreamingAdapter(this)

        adapter?.setOnTrackClickListener(::onTrackClicked)

        mRecyclerView.adapter = adapter

        contentLayout = findViewById(R.id.streaming_content_layout)

        btnPlay = findViewById(R.id.btn_play)
        btnShuffle = findViewById(R.id.btn_shuffle)

        btnPlay.setOnClickListener(OnClickAdapter(this::onPlayClicked))
        btnShuffle.setOnClickListener(OnClickAdapter(this::onShuffleClicked))

        scrollView.smoothScrollTo(0, 0)
        // Reaching the end of the scroll view drives paging through onScrolledToEnd.
        scrollView.setScrollEndingListener(this::onScrolledToEnd)

        adapter?.reset()

        mHeaderTitle.text = "#$tagName"

        loadFirstPage()
    }

    private fun onPlayClicked(view: View) {
        loadTracks(false)
    }

    private fun onShuffleClicked(view: View) {
        loadTracks(true)
    }

    /**
     * Example: at currentPage 1 with no request pending, an end event sets isLoading, moves to
     * page 2 and requests it. Further end events are ignored until that response clears isLoading.
     */
    private fun onScrolledToEnd() {
        if (!isLoading && !isLastPage) {
            isLoading = true
            currentPage++

            loadNextPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_streaming)

        // The tag id and name are fixed here. The name appears in the header with a leading #.
        initialize(5, "스터디에이드")
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!disposables.e()) {
            disposables.dispose()
        }
    }
}
