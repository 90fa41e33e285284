package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.SurfaceRenderFactory
import unnamed.AppContext
import unnamed.FeatureFlags
import unnamed.AdGameStateHolder
import unnamed.PlayerCoreFactory
import unnamed.VideoPlayerConfig
import unnamed.VideoPlayerManager
import unnamed.KeyPool
import unnamed.StringDecoder
import unnamed.AnswerVideoController
import unnamed.ExamWebBridge
import unnamed.PlayerCore

import xyz.doikki.videoplayer.player.MyVideoView

abstract class BaseAnswerVideoView constructor(context: Context, webView: WebView, videoInitBean: VideoInitBean) : FrameLayout(context), AnswerVideoController, MyVideoView.Il1l, MyVideoView.iIiil1 {
    private var autoNextTimer: Observable<Long>? = null
    private var isWaitingLoad: Boolean = false
    private var disableTouchAreas = ArrayList<DisableTouchAreaBean>(2)
    private var idleTimer: Observable<Long>? = null
    var currentExam: ExamGroupDto.ExamItem? = null
    var pausedByUser = false
    var previousExam: ExamGroupDto.ExamItem? = null
    private var autoNextDisposable: Disposable? = null
    private val maxCount = 5
    var playMode = 0
    private val examQueue: LinkedBlockingQueue<ExamGroupDto.ExamItem> = LinkedBlockingQueue()
    var nextExam: ExamGroupDto.ExamItem? = null
    private var isLastExam: Boolean = false
    private var examSubmitted = false
    private var videoEnabled: Boolean = true
    private var canAnswer: Boolean = true
    private var autoCountdownEnabled = true
    var videoReady = AtomicBoolean(false)
    var answerReady = AtomicBoolean(false)
    var cancelFlag = AtomicBoolean(false)
    val lock = Object()
    private var autoPlay: Boolean = false
    private var isPlayFinished: Boolean = false
    private var controlsVisible = true
    private var idleDisposable: Disposable? = null
    var videoView: MyVideoView<PlayerCore>? = null
    var coverImage: ImageView? = null
    var webView: WebView? = null

    init {
        this.webView = webView
        initViews()
        loadInitData(videoInitBean, true)
    }

    private fun initViews() {
        VideoPlayerManager.setConfig(VideoPlayerConfig.newBuilder().setDebugEnabled(FeatureFlags.isDebugMode()).setPlayerFactory(PlayerCoreFactory.create()).setRenderFactory(SurfaceRenderFactory.create()).build())
        videoView = MyVideoView<PlayerCore>(context)
        videoView?.I1IlII(6)
        videoView?.lliIIliliI(false)
        videoView?.i1IIIill(this)
        videoView?.II11Il1(this)
        videoView?.let { v ->
            addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        coverImage = ImageView(context)
        coverImage?.let { ci ->
            ci.setScaleType(ImageView.ScaleType.CENTER_CROP)
            ci.setImageResource(R.drawable.gz_answer_defult_video_cover)
            addView(ci, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    override fun iiIl() {
    }

    override fun onVideoInit(bean: VideoInitBean?) {
    }

    override fun iiI1lIllI() {
    }

    override fun ii1l1(value: Int) {
    }

    fun loadInitData(bean: VideoInitBean, activate: Boolean) {
        val initExamQueue: MutableList<ExamGroupDto.ExamItem>? = bean.examGroupInfo?.exams
        if (null != initExamQueue && 0 < initExamQueue.size) {
            examQueue.clear()
            examQueue.addAll(bean.examGroupInfo?.exams as MutableCollection<out ExamGroupDto.ExamItem>)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val initMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean

        examQueue.poll()?.let { currentExam = it }
        examQueue.poll()?.let {
            nextExam = it
            val nextVideoUrl = it.playUrl
            if (!nextVideoUrl.isNullOrEmpty()) {
                AppContext.getInstance().preload(nextVideoUrl, it.examId)
            }
        }
        if (activate) {
            KeyPool.getInstance().activateAll()
        }
    }

    override fun onAnswerCallback(answerWebCallbackBean: AnswerWebCallbackBean?) {
        if (null != answerWebCallbackBean) {
            with(answerWebCallbackBean) {
                AdGameStateHolder.getInstance().setAnswerExamTotal(answerExamTotal)
                AdGameStateHolder.getInstance().setCorrectTotal(correctTotal)
                AdGameStateHolder.getInstance().setCorrectEachChallenge(currChallengeCorrect)
                AdGameStateHolder.getInstance().setNeedShowExcitationAd(showVideoAd)
            }
            isLastExam = answerWebCallbackBean.isTheLastExam
            answerWebCallbackBean.exams?.forEach { exam ->
                if (exam != null) {
                    examQueue.offer(exam)
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val exams = answerWebCallbackBean.exams
            val examsMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    (if (exams == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(exams)))
            // advance only once both the video and the answer callback are done
            synchronized(lock) {
                answerReady.set(true)
                if (videoReady.get()) {
                    advanceExam()
                }
            }
        }
    }

    open fun advanceExam() {
        videoReady.set(false)
        answerReady.set(false)
        cancelFlag.set(false)
        examSubmitted = false
        previousExam = currentExam
        if (null == nextExam) {
            nextExam = examQueue.poll()
        }
        currentExam = nextExam
        nextExam = examQueue.poll()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val current = currentExam
        val currentMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (current == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(current)))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val next = nextExam
        val nextMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (next == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(next)))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val queueMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JsonUtils.formatJson(JSON.toJSONString(examQueue))
        currentExam?.let {
            bindExam(it, false)
            val currentVideoUrl = it.playUrl
            if (!currentVideoUrl.isNullOrEmpty()) {
                if (videoEnabled) {
                    loadVideo(currentVideoUrl, VIDEO_AUTO_PLAY, it)
                }
            }
        }
        if (null != nextExam) {
            nextExam?.let {
                val nextVideoUrl = it.playUrl
                if (!nextVideoUrl.isNullOrEmpty()) {
                    AppContext.getInstance().preload(nextVideoUrl, it.examId)
                }
            }
        }
    }

    override fun onResume() {
        pausedByUser = false
    }

    override fun onPause() {
        pausedByUser = true
    }

    abstract fun bindExam(item: ExamGroupDto.ExamItem, fromLoad: Boolean)

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            3 -> {
                if (pausedByUser) {
                    pauseVideo()
                } else {
                    post { hideCover() }
                }
            }

            5 -> {
                dispatchPlayMode()
            }
        }
    }

    // continues after playback has finished, depending on the current play mode
    private fun dispatchPlayMode() {
        when (playMode) {
            VIDEO_AUTO_PLAY -> {
                loadVideo(KeyPool.getInstance().pickKeyC(), VIDEO_MANUAL_PLAY)
                if (autoCountdownEnabled) {
                    startAutoNextTimer()
                }
            }
            VIDEO_MANUAL_PLAY -> {
                loadVideo(KeyPool.getInstance().pickKeyC(), VIDEO_MANUAL_PLAY)
            }
            VIDEO_BLOCK_PLAY -> {
                synchronized(lock) {
                    videoReady.set(true)
                    if (answerReady.get()) {
                        advanceExam()
                    }
                }
            }
            VIDEO_WAIT_PLAY -> {
                synchronized(lock) {
                    videoReady.set(true)
                    if (answerReady.get()) {
                        advanceExam()
                    }
                }
            }
            VIDEO_REPEAT_PLAY -> {
                ExamWebBridge.pushExamGroupStats(
                    webView,
                    currentExam,
                    maxCount,
                    maxCount,
                    isAnswerEnabled(),
                    isAutoPlay(),
                    isPlayFinishedFlag(),
                    true)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    fun loadVideo(key: String, playMode: Int, currentExam: ExamGroupDto.ExamItem? = null) {
        val callback = videoView?.liIil1lI1()
        // true when the player already holds this URL
        val isCallbackProcess = callback == key
        this.playMode = playMode
        val videoInfo = if (playMode == VIDEO_AUTO_PLAY) {
            AppContext.getInstance().getCachedPlayUrl(key)
        } else {
            AppContext.getInstance().getPlayUrl(key)
        }
        if (isCallbackProcess) {
            videoView?.iiIlil()
        } else {
            showCover()
            videoView?.li1i1li(videoInfo, key)
        }
        if (playMode == VIDEO_AUTO_PLAY) {
            ExamWebBridge.pushExamGroup(webView, currentExam, autoPlay)
            if (controlsVisible)
                startIdleTimer()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val videoMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoInfo
    }

    private fun hideCover() {
        coverImage?.visibility = GONE
    }

    private fun showCover() {
        coverImage?.visibility = VISIBLE
    }

    private fun startIdleTimer() {
        if (null == idleTimer) {
            idleTimer = Observable.timer(30L, TimeUnit.SECONDS)
        }
        idleDisposable?.dispose()
        idleDisposable = idleTimer?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                    if (!examSubmitted && videoEnabled) {
                        showGuide(true)
                    }
                }
    }

    fun startAutoNextTimer() {
        if (null == autoNextTimer) {
            autoNextTimer = Observable.timer(60L, TimeUnit.SECONDS)
        }
        autoNextDisposable?.dispose()
        autoNextDisposable = autoNextTimer?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                    replayCurrentExam()
                }
    }

    fun cancelIdleTimer() {
        idleDisposable?.dispose()
    }

    fun cancelAutoNextTimer() {
        autoNextDisposable?.dispose()
    }

    fun replayCurrentExam() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val replayMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentExam
        currentExam?.let {
            val currentVideoUrl = it.playUrl
            if (!currentVideoUrl.isNullOrEmpty()) {
                loadVideo(currentVideoUrl, VIDEO_AUTO_PLAY, it)
            }
        }
    }

    open fun pauseVideo() {
        cancelAutoNextTimer()
        videoView?.pause()
    }

    open fun resumeVideo() {
        if (videoEnabled) {
            videoView?.lilI1II1I()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelIdleTimer()
        cancelAutoNextTimer()
        videoView?.lli1lI1l()
        webView = null
    }

    fun getMaxCount(): Int {
        return maxCount
    }

    fun getExamQueue(): LinkedBlockingQueue<ExamGroupDto.ExamItem> {
        return examQueue
    }

    fun isAutoPlay(): Boolean {
        return autoPlay
    }

    fun setAutoPlay(value: Boolean) {
        autoPlay = value
    }

    fun isPlayFinishedFlag(): Boolean {
        return isPlayFinished
    }

    fun setPlayFinishedFlag(value: Boolean) {
        isPlayFinished = value
    }

    fun isControlsVisible(): Boolean {
        return controlsVisible
    }

    fun setControlsVisible(value: Boolean) {
        controlsVisible = value
    }

    override fun updateAnswerEnabled(enabled: Boolean) {
        canAnswer = enabled
    }

    fun setAnswerEnabled(value: Boolean) {
        canAnswer = value
    }

    fun isAnswerEnabled(): Boolean {
        return canAnswer
    }

    fun resetPlayFlags() {
        examSubmitted = false
        videoReady.set(false)
    }

    fun isExamSubmitted(): Boolean {
        return examSubmitted
    }

    fun setExamSubmitted(value: Boolean) {
        examSubmitted = value
    }

    fun isVideoEnabled(): Boolean {
        return videoEnabled
    }

    override fun updateVideoEnabled(value: Boolean) {
        videoEnabled = value
    }

    fun isLastExam(): Boolean {
        return isLastExam
    }

    fun setLastExam(value: Boolean) {
        isLastExam = value
    }

    fun isAutoCountdownEnabled(): Boolean {
        return autoCountdownEnabled
    }

    fun setAutoCountdownEnabled(value: Boolean) {
        autoCountdownEnabled = value
    }

    override fun forwardTouchEvent(event: MotionEvent) {
        super.dispatchTouchEvent(event)
    }

    fun isWaitingLoad(): Boolean {
        return isWaitingLoad
    }

    fun setWaitingLoad(value: Boolean) {
        isWaitingLoad = value
    }

    override fun provideDisableTouchAreas(): List<DisableTouchAreaBean> {
        return disableTouchAreas
    }

    fun getDisableTouchAreas(): ArrayList<DisableTouchAreaBean> {
        return disableTouchAreas
    }

    fun setDisableTouchAreas(areas: ArrayList<DisableTouchAreaBean>) {
        disableTouchAreas = areas
    }

    companion object {
        const val VIDEO_AUTO_PLAY = 1
        const val VIDEO_MANUAL_PLAY = 2
        const val VIDEO_BLOCK_PLAY = 3
        const val VIDEO_WAIT_PLAY = 4
        const val VIDEO_PREVIEW_PLAY = 5
        const val VIDEO_LOOP_PLAY = 6
        const val VIDEO_REPEAT_PLAY = 7

        @Deprecated("无效字段，前端没有传值")
        @JvmStatic
        fun legacyNoop() {}
    }
}
